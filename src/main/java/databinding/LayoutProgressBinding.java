package databinding;

import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Views of layout_progress: the progress bar and the status text under it. */
public final class LayoutProgressBinding {
    public final LinearProgressIndicator progressBar;
    public final TextView tvStatus;

    /**
     * Holds the two given views; this binding has no root field.
     */
    public LayoutProgressBinding(LinearProgressIndicator progressBar, TextView tvStatus) {
        this.progressBar = progressBar;
        this.tvStatus = tvStatus;
    }
}
