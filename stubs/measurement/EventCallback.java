// Stand-in for the measurement SDK's event listener (AppMeasurementSdk.OnEventListener, not served here).
package measurement;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
