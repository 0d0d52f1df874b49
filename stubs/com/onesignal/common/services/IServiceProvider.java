// Stand-in for OneSignal's service provider interface (not served here): ServiceLocator only hands it out.
package com.onesignal.common.services;

public interface IServiceProvider {
}
