package com.jalribex.pk.common_utils.admob_utils;

import kotlin.jvm.functions.Function0;

/**
 * What runs once consent allows ads: the granted branch of ConsentResultCallback.
 */
public interface InitCallback extends Function0 {
}
