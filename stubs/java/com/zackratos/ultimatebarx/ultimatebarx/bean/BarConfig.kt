// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.ultimatebarx), written from the app's calls.
package com.zackratos.ultimatebarx.ultimatebarx.bean

/**
 * How one system bar (status or navigation) looks. colorRes 0 keeps the window's current bar
 * colour; light asks for dark icons; fitWindow false lets the content extend under the bar.
 */
class BarConfig {
    var light: Boolean = false
    var fitWindow: Boolean = true
    var colorRes: Int = 0
    internal var transparent: Boolean = false

    /** A see-through bar with the content drawn under it. */
    fun transparent(): BarConfig {
        transparent = true
        fitWindow = false
        colorRes = 0
        return this
    }
}
