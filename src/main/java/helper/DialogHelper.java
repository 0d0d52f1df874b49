package helper;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** View lookup for the bottom-sheet dialog, and the coroutine start steps PackageListUtils uses. */
public final class DialogHelper {
    /** The descendant of root with the given id, or null (root itself is not matched). */
    public static View findViewById(View root, int id) {
        return views.DialogHelper.findChildView(root, id);
    }

    public static Continuation createCoroutineUnintercepted(Function2 block, Continuation receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
