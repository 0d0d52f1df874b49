/*
 * Lazily creates a single SdkInstance through ServiceFactory on first use, exposing it as the
 * service provider and initializing it.
 */
package app.services

import android.content.Context
import com.onesignal.common.services.IServiceProvider

object ServiceLocator {
    private val lazyServices: Lazy<SdkInstance> = lazy(ServiceFactory)

    val services: IServiceProvider
        get() = lazyServices.value as IServiceProvider

    fun init(context: Context): Boolean = lazyServices.value.initWithContext(context, null)
}
