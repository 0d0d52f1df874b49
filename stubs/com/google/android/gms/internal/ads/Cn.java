// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** A native ad view: click on the first asset, and the ad's JSON. */
public interface Cn {
    void e();

    JSONObject a_6();

    JSONObject d_4();
}
