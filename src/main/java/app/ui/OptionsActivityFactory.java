/*
 * Supplies three kinds of lazily computed values for OptionsActivity, selected by the kind fixed
 * at construction. Kind 0 inflates the options layout and binds its top containers and list,
 * failing on the first view it cannot find. Kind 1 gets a MainViewModel scoped to the activity.
 * Any other kind builds an OptionsAdapter around the activity and its view model.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalribex.pk.R;
import com.jalribex.pk.feature_main.presentation.activities.OptionsActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityOptionsBinding;
import factory.ModelFactory;
import functions.NoArgFunction;
import app.options.OptionsAdapter;
import androidx.lifecycle.ViewModelProvider;
import repository.Repository;
import source.DataSource;
import viewmodels.MainViewModel;
import viewfinder.ViewFinder;

public final class OptionsActivityFactory implements NoArgFunction {
    public final int kind;
    public final OptionsActivity activity;

    public OptionsActivityFactory(OptionsActivity optionsActivity, int kind) {
        this.kind = kind;
        this.activity = optionsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int initTrigger = OptionsActivity.STABLE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_options, null, false);
                // missingId is updated just before each lookup, so a failed lookup is reported by
                // the id that was being searched for.
                int missingId = R.id.top_container;
                LinearLayout topContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.top_container);
                if (topContainer != null) {
                    missingId = R.id.top_right_container;
                    LinearLayout topRightContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.top_right_container);
                    if (topRightContainer != null) {
                        missingId = R.id.options_rv;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.options_rv);
                        if (recyclerView != null) {
                            return new ActivityOptionsBinding((ConstraintLayout) inflate, topContainer, topRightContainer, recyclerView);
                        }
                    }
                }
                // The message gives the full resource name of the first required view that was not
                // found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                int initTrigger = OptionsActivity.STABLE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DataSource dataSource = new DataSource(6);
                Repository repository = new Repository(dataSource);
                ModelFactory modelFactory = new ModelFactory(repository, 1);
                OptionsActivity optionsActivity = this.activity.self;
                // Scoped to this activity, so this is a separate instance from any MainViewModel
                // owned by another activity.
                return (MainViewModel) new ViewModelProvider(optionsActivity, modelFactory).get(MainViewModel.class);
            }
            default: {
                int initTrigger = OptionsActivity.STABLE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Reads the view model through the activity's own delegate, so each new adapter
                // built here gets the instance the activity uses.
                MainViewModel viewModel = (MainViewModel) this.activity.viewModel$delegate.getValue();
                OptionsActivity optionsActivity = this.activity.self;
                OptionsAdapter optionsAdapter = new OptionsAdapter(optionsActivity, viewModel);
                return optionsAdapter;
            }
        }
    }
}
