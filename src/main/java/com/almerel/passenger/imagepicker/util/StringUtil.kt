/*
 * Resolves string resources from a Context, optionally filling format placeholders with integer
 * arguments through String.format.
 */
package com.almerel.passenger.imagepicker.util

import android.content.Context

object StringUtil {
    fun getStringRes(context: Context, stringRes: Int): String {
        return context.resources.getString(stringRes)
    }

    fun getStringRes(context: Context, stringRes: Int, args: Int): String {
        return String.format(context.resources.getString(stringRes), args)
    }

    /**
     * Arguments fill placeholders in order, so "%d of %d" with 3 and 10 gives "3 of 10".
     */
    fun getStringRes(context: Context, stringRes: Int, mediaCount: Int, maxImageCount: Int): String {
        return String.format(context.resources.getString(stringRes), mediaCount, maxImageCount)
    }

}
