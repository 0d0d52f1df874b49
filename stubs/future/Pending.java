// Stand-in for the ads SDK's bundled Guava future wrapper (not served here); just the members TaskRouter uses.
package future;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A PendingResult backed by a Guava future. */
public final class Pending<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements PendingResult<V> {
    public Pending(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
