// Stand-in for the OneSignal SDK's instance factory (`{ OneSignalImp() }`): makes a new SdkInstance.
package app.services

object ServiceFactory : () -> SdkInstance {
    override fun invoke(): SdkInstance = SdkInstance()
}
