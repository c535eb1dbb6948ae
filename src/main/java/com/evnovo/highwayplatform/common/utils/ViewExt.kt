package com.evnovo.highwayplatform.common.utils

import android.content.Context
import android.view.View

/**
 * View/Context extensions: clickNoRepeat ignores clicks within [interval] ms of the last handled one.
 */
private var lastClickTime = 0L

fun View.clickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(it)
        }
    }
}

fun Context.dip2px(dpValue: Float): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()
