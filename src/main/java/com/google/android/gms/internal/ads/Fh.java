package com.google.android.gms.internal.ads;

import android.view.View;

/** The app's binding of layout_progress (R8 parked it in this package): q = progress bar, r = status text. */
public final class Fh {
    public final View q;
    public final View r;

    public Fh(View q, View r) {
        this.q = q;
        this.r = r;
    }
}
