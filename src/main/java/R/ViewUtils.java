package R;

import android.view.View;

/**
 * API 26 calls kept apart from their callers, so older devices never load them.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Makes a clickable view focusable as well (View.FOCUSABLE is API 26). */
    public static void setDefaultPointer(View view) {
        view.setFocusable(View.FOCUSABLE);
    }
}
