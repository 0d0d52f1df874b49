// Stand-in for the ads SDK's bundled copy of Guava's ListenableFuture (not served here); just the members TaskRouter uses.
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
