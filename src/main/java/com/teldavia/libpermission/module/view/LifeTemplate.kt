/*
 * An ordered page-lifecycle template: templateOnCreate optionally registers with EventBus and then
 * runs the init hooks in a fixed sequence, and templateOnDestroy unregisters and calls
 * destroyPresenter. Only layoutResId must be implemented.
 */
package com.teldavia.libpermission.module.view

import android.content.Intent

import org.greenrobot.eventbus.EventBus

interface LifeTemplate {


    fun layoutResId(): Int


    fun eventBusEnable(): Boolean {
        return false
    }


    fun initExtra(intent: Intent){

    }


    fun initTitle(){

    }


    fun initPresenter(){

    }


    fun initView(){

    }


    fun initListener(){

    }


    fun initData(){

    }


    fun destroyPresenter(){

    }

    fun templateOnCreate(baseActivity: BaseActivity){

        if (eventBusEnable()) {
            EventBus.getDefault().register(this)
        }

        // A null activity intent is replaced with an empty Intent, so initExtra never receives
        // null.
        initExtra(if (baseActivity.intent == null) Intent() else baseActivity.intent)

        initTitle()

        initPresenter()

        baseActivity.setContentView(layoutResId())

        initView()

        initListener()

        initData()

    }


    fun templateOnDestroy(baseActivity: BaseActivity){
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this)
        }

        destroyPresenter()
    }

}
