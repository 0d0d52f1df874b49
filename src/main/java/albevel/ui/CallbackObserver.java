package albevel.ui;

import functions.OneArgFunction;

import androidx.lifecycle.Observer;

import app.ui.PackageObserver;

/**
 * Adapts a OneArgFunction to the observer interface; caseId only decides which callback type the
 * stored function is cast to.
 */
public final class CallbackObserver implements Observer {

    public final int caseId;

    public final OneArgFunction callback;

    public CallbackObserver(int i, OneArgFunction oneArgFunction) {
        this.caseId = i;
        this.callback = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                ((MultiCallback) this.callback).invoke(obj);
                return;
            case 1:
                ((PackageObserver) this.callback).invoke(obj);
                return;
            default:
                ((MultiCallback) this.callback).invoke(obj);
                return;
        }
    }

    public final OneArgFunction getCallback() {
        switch (this.caseId) {
            case 0:
                return (MultiCallback) this.callback;
            case 1:
                return (PackageObserver) this.callback;
            default:
                return (MultiCallback) this.callback;
        }
    }

    // Two observers are equal when they wrap equal callbacks.
    @Override
    public final boolean equals(Object obj) {
        switch (this.caseId) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof CallbackObserver) ? ((MultiCallback) this.callback).equals(((CallbackObserver) obj).getCallback()) : false;
            case 1:
                return (obj instanceof Observer) && (obj instanceof CallbackObserver) ? ((PackageObserver) this.callback).equals(((CallbackObserver) obj).getCallback()) : false;
            default:
                return (obj instanceof Observer) && (obj instanceof CallbackObserver) ? ((MultiCallback) this.callback).equals(((CallbackObserver) obj).getCallback()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.caseId) {
            case 0:
                return ((MultiCallback) this.callback).hashCode();
            case 1:
                return ((PackageObserver) this.callback).hashCode();
            default:
                return ((MultiCallback) this.callback).hashCode();
        }
    }
}
