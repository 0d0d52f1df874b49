package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_options. */
public final class ActivityOptionsBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final LinearLayout bannerAdFrame;
    public final RecyclerView optionsRecyclerView;

    /**
     * Only stores the given views; nothing is inflated, looked up or null-checked here.
     */
    public ActivityOptionsBinding(ConstraintLayout root, LinearLayout adContainer, LinearLayout bannerAdFrame, RecyclerView optionsRecyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.bannerAdFrame = bannerAdFrame;
        this.optionsRecyclerView = optionsRecyclerView;
    }
}
