package com.jalribex.pk.common_utils.admob_utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty default action of the ad calls made from Java.
 */
public final class NoOpAction implements Function0 {
    @Override
    public Object invoke() {
        // Returns Unit, as Kotlin's () -> Unit expects when called from Java.
        return Unit.INSTANCE;
    }
}
