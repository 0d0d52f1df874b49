// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here).
// There is no ad network to start: initialize only returns. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here; the SDK's initialize starts the ads SDK.
     */
    public static void initialize(Context context) {
    }
}
