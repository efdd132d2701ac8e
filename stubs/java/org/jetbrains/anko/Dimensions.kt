// Stand-in for Anko commons 0.10.x (org.jetbrains.anko), written from the app's calls.
package org.jetbrains.anko

import android.content.Context

/** value dp in pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
