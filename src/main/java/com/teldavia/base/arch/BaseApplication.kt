/*
 * Abstract Application base; its onCreate only calls the framework implementation.
 */
package com.teldavia.base.arch

import android.app.Application

/**
 * abstract Application
 *
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
