/*
 * Holds the settings for one animation as an immutable value with a default for every field, so
 * callers name only the fields that differ. With the defaults, from runs to 1, scale goes from 1
 * to 0.9 on both axes, and the duration is 1000.
 */
package com.jalribex.pk.common_utils.animation_utils.models

import com.jalribex.pk.common_utils.animation_utils.enums.AnimationInterpolator
import com.jalribex.pk.common_utils.animation_utils.enums.AnimationTypes

data class AnimationModel(
    val from: Float = 0f,
    val to: Float = 1f,
    val interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR,
    val animation: AnimationTypes = AnimationTypes.NONE,
    val fromX: Float = 1f,
    val toX: Float = .9f,
    val fromY: Float = 1f,
    val toY: Float = .9f,
    val pivotX: Float = 160f,
    val pivotY: Float = 100f,
    val duration: Long = 1000,
    val infinite: Boolean = false,
    val reverse: Boolean = true,
    val fillAfter: Boolean = true,
)
