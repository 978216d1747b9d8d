// Stand-in for the ad SDK's splash base activity (an ad service: not rebuilt): runs its
// subclass's steps in order and shows no splash ad.
package com.talrevo.dst.aty.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

abstract class ZMSplashVMActivity<VM : ViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setZMLayoutId())
        mViewModel = initZMViewMode()
        initZMView(savedInstanceState)
        initZMData()
        getZMAllConfig()
        startZMObserve()
    }

    abstract fun setZMLayoutId(): Int

    abstract fun initZMViewMode(): VM

    abstract fun initZMView(savedInstanceState: Bundle?)

    abstract fun initZMData()

    abstract fun getZMAllConfig()

    abstract fun startZMObserve()

    /** Would show the SDK's splash ad; the stand-in has none. */
    fun initZMSplsh() {
    }
}
