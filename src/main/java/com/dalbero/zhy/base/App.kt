/*
 * Publishes the application object as instance during attachBaseContext, initialises EnvConfig
 * before the base class starts, and supplies ApiConfig as the HTTP configuration.
 */
package com.dalbero.zhy.base

import agent.api.ApiConfig
import android.content.Context
import app.common.EnvConfig
import app.main.BaseApplication
import app.config.ConfigSource

/**
 * The application the manifest names: picks the environment, then lets BaseApplication set up HTTP
 * with the API config.
 */
open class App : BaseApplication() {

    companion object {
        /**
         * Reading it before attachBaseContext has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Assigned after super, so the base context is already attached when anything reads
        // instance.
        instance = this
    }

    override fun onCreate() {
        // HttpManager reads EnvConfig.apiUrl once, in super.onCreate()
        EnvConfig.INSTANCE.init()
        super.onCreate()
    }

    /**
     * A new ApiConfig on each call.
     */
    override fun getHttpConfig(): ConfigSource = ApiConfig()
}
