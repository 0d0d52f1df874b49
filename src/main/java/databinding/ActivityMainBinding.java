package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of activity_main. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigationView;
    public final FrameLayout navHostFragmentActivityMain;
    public final FrameLayout nativeFrame;
    /**
     * progressLayout is a nested binding, not a view; its views are reached through it.
     */
    public final LayoutProgressBinding progressLayout;
    public final LinearLayout adContainer;
    public final LinearLayout bannerAdFrame;

    /**
     * Only stores the views it is given; nothing is inflated, looked up or null-checked here.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigationView, FrameLayout navHostFragmentActivityMain, FrameLayout nativeFrame, LayoutProgressBinding progressLayout, LinearLayout adContainer, LinearLayout bannerAdFrame) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
        this.nativeFrame = nativeFrame;
        this.progressLayout = progressLayout;
        this.adContainer = adContainer;
        this.bannerAdFrame = bannerAdFrame;
    }
}
