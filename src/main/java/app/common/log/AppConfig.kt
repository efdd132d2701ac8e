/*
 * Keeps app settings in one private SharedPreferences file, opened from the application on first
 * use. Writes choose the typed put method from the value's runtime type and commit with apply.
 * Reads choose the getter from the default's type.
 */
package app.common.log

import android.content.Context
import app.main.BaseApplication

/**
 * App 存储类
 */
object AppConfig {

    private val prefs by lazy { BaseApplication.Companion.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE) }

    /**
     * Read only when prefs is first used, after the object is built, so declaring it below prefs
     * is harmless.
     */
    private var name = "AppConfig"

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun putValue(key: String, value: Any) {
        val editor = prefs.edit()
        // An unsupported type throws before apply, so nothing is written.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }.apply()
    }

    fun getValue(key: String, default: Any): Any? {
        prefs.run {
            // A default of another type than the stored value makes the platform getter throw
            // ClassCastException.
            return when (default) {
                is Int -> getInt(key, default)
                is Boolean -> getBoolean(key, default)
                is Float -> getFloat(key, default)
                is Long -> getLong(key, default)
                is String -> getString(key, default)
                else -> throw IllegalArgumentException("SharedPreferences type error")
            }
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return getValue(key, default) as Boolean
    }

    fun getString(key: String, default: String): String {
        return getValue(key, default) as String
    }
}
