package decode;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded animated image as a Glide resource. Its size counts two ARGB_8888 frames; recycling stops
 * the animation.
 */
public final class AnimatedResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        // Example: 100 x 50 px gives 100 * 50 * 4 * 2 = 40,000 bytes.
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        // Stopped and its callbacks cleared, so a recycled drawable no longer animates or calls
        // back.
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
