/*
 * Builds scene-transition options from one child view, pairing it with its own transitionName so
 * the launched activity can animate a matching shared element.
 */
package com.almerel.passenger.imagepicker.util

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

fun Activity.toOptionCompat(parentView: View, targetId: Int): ActivityOptionsCompat {
    val thumbView = parentView.findViewById<View>(targetId)
    return ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            Pair(thumbView, thumbView.transitionName)
    )
}
