package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Resumes a continuation through its dispatcher, unless its job was cancelled meanwhile. */
public final class CoroutineUtils {
    /** onCancellation is not used by this coroutines version (its cancellation handling is built in). */
    public static void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        // Dispatches the resume; a job cancelled first gets CancellationException instead of
        // result.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
