package bindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_packages: the list of one period's packages. */
public final class PackagesBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    /**
     * Both references are fixed at construction. Nothing is looked up or checked here.
     */
    public PackagesBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
