package com.dalbero.zhy.base

import agent.api.ApiConfig
import android.content.Context
import android.content.Intent
import app.common.EnvConfig
import app.main.BaseApplication
import com.dalbero.zhy.util.network.NetworkService
import e.A.a.config.ConfigSource

/**
 * The application the manifest names: picks the environment, then lets BaseApplication set up HTTP
 * with the API config, and starts NetworkService, which relays connectivity changes.
 */
open class App : BaseApplication() {

    companion object {
        lateinit var instance: App
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        instance = this
    }

    override fun onCreate() {
        // HttpManager reads EnvConfig.apiUrl once, in super.onCreate()
        EnvConfig.INSTANCE.init()
        super.onCreate()
        startService(Intent(this, NetworkService::class.java))
    }

    override fun getHttpConfig(): ConfigSource = ApiConfig()
}
