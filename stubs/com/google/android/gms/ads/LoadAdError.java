// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports. Every stand-in
// load fails with code 3 (no fill), as the real SDK does when no ad is available.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
