package bindings;

import android.view.View;

/** Binding of a layout that is one view (the text item and the button item). */
public final class SingleViewBinding {
    public final View root;
    public final int kind;
    public final View view;

    /**
     * The references are kept as given. Nothing is looked up or checked here.
     */
    public SingleViewBinding(View root, int kind, View view) {
        this.root = root;
        this.kind = kind;
        this.view = view;
    }
}
