// Stand-in for the analytics connector's listener (AnalyticsConnectorListener.onMessageTriggered), which
// the obfuscated build parked under this name; not served here.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface qa {
    void x(int id, Bundle extras);
}
