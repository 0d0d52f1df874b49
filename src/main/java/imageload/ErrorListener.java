package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/** Hands a failed load's exception to onError and lets the target handle the failure too. */
public final class ErrorListener implements RequestListener<Bitmap> {
    public final int kind;
    public final Function1 onError;

    public ErrorListener(int kind, Function1 onError) {
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Glide may report a failure with a null GlideException, and onError gets that null as is.
        onError.invoke(e);
        // Returning false lets Glide also call the target's onLoadFailed, so any error drawable is
        // still shown.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
