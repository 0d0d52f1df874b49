package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalribex.pk.R;

/** Views of the web layout: the page in its swipe-to-refresh, both loading indicators, the FAB and the ad slot. */
public final class WebBinding {
    public final LinearLayout root;
    public final WebView webView;
    public final SwipeRefreshLayout swipeRefresh;
    public final CircularProgressIndicator circularProgress;
    public final LinearProgressIndicator linearProgress;
    public final ExtendedFloatingActionButton fab;
    public final LinearLayout adContainer;

    /**
     * Private: instances come only from inflate.
     */
    private WebBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        // findViewById gives null for an id absent from the layout, so these fields can be null.
        this.webView = root.findViewById(R.id.webView);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.circularProgress = root.findViewById(R.id.circularProgress);
        this.linearProgress = root.findViewById(R.id.linearProgress);
        this.fab = root.findViewById(R.id.fab);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static WebBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false: the view comes back detached, and the root's layout_*
        // attributes are not applied.
        return new WebBinding(inflater.inflate(R.layout.activity_web, null, false));
    }
}
