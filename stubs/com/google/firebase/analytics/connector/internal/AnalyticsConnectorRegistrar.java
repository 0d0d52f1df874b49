// Stand-in for the Firebase Analytics connector registrar (play-services-measurement-api, not served
// here): its component factory makes the connector for the Context found in the container.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Connector _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container.get(Context.class));
    }

    /** The analytics connector made for one application context. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }
}
