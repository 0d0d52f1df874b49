package layouts;

import android.view.View;

/** Binding of a root with two looked-up views (the slider item and ITEM_FIVE). */
public final class TripleViewBinding {
    /**
     * root is the inflated layout; first and second are views looked up inside it.
     */
    public final View root;
    public final View first;
    public final View second;
    public final int kind;

    public TripleViewBinding(View root, View first, View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
