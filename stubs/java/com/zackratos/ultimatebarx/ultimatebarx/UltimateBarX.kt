// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.ultimatebarx), written from the app's calls.
package com.zackratos.ultimatebarx.ultimatebarx

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.util.WeakHashMap

private class Bars(var status: BarConfig = BarConfig(), var navigation: BarConfig = BarConfig())

private val barsByActivity = WeakHashMap<Activity, Bars>()

private fun Activity.bars(): Bars = barsByActivity.getOrPut(this) { Bars() }

/** Sets the status bar from a fresh configuration. */
fun Activity.statusBar(block: BarConfig.() -> Unit) {
    bars().status = BarConfig().apply(block)
    applyBars()
}

/** Sets the navigation bar from a fresh configuration. */
fun Activity.navigationBar(block: BarConfig.() -> Unit) {
    bars().navigation = BarConfig().apply(block)
    applyBars()
}

/** Changes the status bar's current configuration. */
fun Activity.getStatusBar(block: BarConfig.() -> Unit) {
    bars().status.block()
    applyBars()
}

/** Changes the navigation bar's current configuration. */
fun Activity.getNavigationBar(block: BarConfig.() -> Unit) {
    bars().navigation.block()
    applyBars()
}

private fun Activity.colorOf(config: BarConfig, current: Int): Int = when {
    config.transparent -> Color.TRANSPARENT
    config.colorRes != 0 -> ContextCompat.getColor(this, config.colorRes)
    else -> current
}

@Suppress("DEPRECATION")
private fun Activity.applyBars() {
    val bars = bars()
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = colorOf(bars.status, window.statusBarColor)
    window.navigationBarColor = colorOf(bars.navigation, window.navigationBarColor)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.isAppearanceLightStatusBars = bars.status.light
    controller.isAppearanceLightNavigationBars = bars.navigation.light
    // Content goes under the bars when either bar lets it; a bar that fits keeps its room as padding.
    val edgeToEdge = !bars.status.fitWindow || !bars.navigation.fitWindow
    WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
    val content = findViewById<View>(android.R.id.content) ?: return
    val top = if (edgeToEdge && bars.status.fitWindow) statusBarHeight() else 0
    val bottom = if (edgeToEdge && bars.navigation.fitWindow) UltimateBarX.getNavigationBarHeight() else 0
    content.setPadding(content.paddingLeft, top, content.paddingRight, bottom)
}

private fun Activity.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id != 0) resources.getDimensionPixelSize(id) else 0
}
