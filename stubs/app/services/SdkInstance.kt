// Stand-in for the OneSignal SDK instance (OneSignalImp; OneSignal is not served here): it is its own
// service provider and remembers the application context and app id it was initialised with.
package app.services

import android.content.Context
import com.onesignal.common.services.IServiceProvider

class SdkInstance : IServiceProvider {
    var context: Context? = null
    var appId: String? = null

    fun initWithContext(context: Context, appId: String?): Boolean {
        this.context = context.applicationContext ?: context
        this.appId = appId
        return true
    }
}
