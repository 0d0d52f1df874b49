package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/** Tells onError of a failed image load and onLoaded of a loaded one; the view target still shows it. */
public final class ImageRequestListener implements RequestListener<Drawable> {
    public final Function1 onError;
    public final Function1 onLoaded;

    public ImageRequestListener(Function1 onError, Function1 onLoaded) {
        this.onError = onError;
        this.onLoaded = onLoaded;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onError.invoke(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // onLoaded sees the drawable before the target is given it.
        onLoaded.invoke(resource);
        // Returning false leaves showing the drawable to the view target; true would make Glide
        // skip the target.
        return false;
    }
}
