package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/** Hands a loaded bitmap to onLoaded. */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final Function1 onLoaded;

    public BitmapTarget(Function1 onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The transition is ignored; the bitmap is handed on at once.
        onLoaded.invoke(resource);
    }

    /**
     * Nothing is released here; onLoaded must not keep the bitmap after a clear, as Glide may
     * reuse it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
