/*
 * Supplies three kinds of lazily computed values for MainActivity, selected by the kind fixed at
 * construction. Kind 0 inflates the main layout and binds its required child views, failing on the
 * first one it cannot find. Kind 1 builds a data source, repository and factory and gets a
 * MainViewModel scoped to the activity. Any other kind clears the activity's backPressedOnce flag
 * and returns Unit.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.LayoutProgressBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalribex.pk.R;
import com.jalribex.pk.feature_main.presentation.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityMainBinding;
import factory.ModelFactory;
import functions.NoArgFunction;
import androidx.lifecycle.ViewModelProvider;
import repository.Repository;
import kotlin.Unit;
import source.DataSource;
import viewmodels.MainViewModel;
import viewfinder.ViewFinder;

public final class MainActivityFactory implements NoArgFunction {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFactory(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int initTrigger = MainActivity.STABLE;
                // Fails with a NullPointerException if the activity is null, before any work is
                // done.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Inflated without a parent, so the root is returned detached and is not added to
                // any view here.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // missingId is set to each id just before that id is looked up, so the throw below
                // names the view whose lookup returned null; for example, if native_frame is
                // absent, missingId still holds R.id.native_frame when control reaches the throw.
                int missingId = R.id.bottom_nav_view;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(inflate, R.id.bottom_nav_view);
                // Leaving this block reports the view missing from the root layout.
                missing: {
                    if (bottomNavigationView != null) {
                        missingId = R.id.nav_host_fragment_activity_main;
                        FrameLayout navHostFrame = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.nav_host_fragment_activity_main);
                        if (navHostFrame != null) {
                            missingId = R.id.native_frame;
                            FrameLayout nativeFrame = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.native_frame);
                            if (nativeFrame != null) {
                                missingId = R.id.progress_layout;
                                View progressView = ViewFinder.findChildViewById(inflate, R.id.progress_layout);
                                if (progressView != null) {
                                    // The progress bar and the status text are children of the
                                    // progress layout, so they are searched under progressView and
                                    // a missing one is reported through missingChildId using
                                    // progressView's resources.
                                    int missingChildId = R.id.progress_bar;
                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(progressView, R.id.progress_bar);
                                    if (progressIndicator != null) {
                                        missingChildId = R.id.tv_status;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(progressView, R.id.tv_status);
                                        if (textView != null) {
                                            ConstraintLayout progressRoot = (ConstraintLayout) progressView;
                                            LayoutProgressBinding progressBinding = new LayoutProgressBinding(progressIndicator, textView);
                                            missingId = R.id.top_container;
                                            LinearLayout topContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.top_container);
                                            if (topContainer != null) {
                                                missingId = R.id.top_right_container;
                                                LinearLayout topRightContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.top_right_container);
                                                if (topRightContainer != null) {
                                                    // All lookups succeeded: the root is cast to
                                                    // ConstraintLayout and bundled with the five direct
                                                    // children and the nested progress binding.
                                                    return new ActivityMainBinding((ConstraintLayout) inflate, bottomNavigationView, navHostFrame, nativeFrame, progressBinding, topContainer, topRightContainer);
                                                }
                                            }
                                            // Reached only when a top container is missing;
                                            // leaving the labeled block sends control to the outer
                                            // throw, with missingId already set to top_container
                                            // or top_right_container.
                                            break missing;
                                        }
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(progressView.getResources().getResourceName(missingChildId)));
                                }
                            }
                        }
                    }
                }
                // Every failed lookup of a direct child of the root ends here.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                int initTrigger = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A fresh data source, repository and factory are built on each call.
                DataSource dataSource = new DataSource(6);
                Repository repository = new Repository(dataSource);
                ModelFactory modelFactory = new ModelFactory(repository, 1);
                MainActivity mainActivity = this.activity.self;
                // ViewModelProvider returns the instance already stored for this owner and class
                // if there is one, so the factory is used only on first creation and later calls
                // get the same MainViewModel.
                return (MainViewModel) new ViewModelProvider(mainActivity, modelFactory).get(MainViewModel.class);
            }
            default: {
                int initTrigger = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Clearing this flag is the only effect of this kind; Unit is returned because the
                // function must return a value.
                this.activity.backPressedOnce = false;
                return Unit.INSTANCE;
            }
        }
    }
}
