package viewhelpers;

import android.view.View;

/** The view-binding lookup as LazyInitializer names it; see views.DialogHelper. */
public final class DialogHelper {
    public static View findChildViewById(View rootView, int id) {
        return views.DialogHelper.findChildView(rootView, id);
    }
}
