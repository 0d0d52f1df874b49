// Stand-in for UMP's ConsentInformation. requestConsentInfoUpdate answers on the main looper, as
// the real one does: it succeeds and no consent form is required, so ads may be requested from
// then on. With the system property "stub.ump.fail" set to "true" the update fails instead
// (a network error), which lets a test take the app's failure path.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private boolean canRequestAds;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * canRequestAds stays false until an update succeeds here; UMP also answers from consent
     * stored in earlier sessions.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        boolean fail = Boolean.getBoolean("stub.ump.fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "Error making request."));
            } else {
                canRequestAds = true;
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public void reset() {
        canRequestAds = false;
    }
}
