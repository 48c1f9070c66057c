/*
 * Gathers static view layout tweaks, callback registration and a message digest factory under one
 * shared instance.
 */
package app.view.helpers

import android.view.View
import android.view.ViewGroup

import java.security.MessageDigest
import java.security.Provider

import callbacks.Callback
import callbacks.CallbackRegistry

import navigation.Navigator

import registries.Registries

import w8.kj0
import w8.mo
import w8.ti0
import w8.uj1
import w8.yy1

class ViewLayoutHelper : yy1, kj0 {

    /**
     * A null provider uses the default provider search, and an unknown algorithm name throws.
     */
    override fun f(s: String, provider: Provider?): MessageDigest =
        if (provider == null) MessageDigest.getInstance(s) else MessageDigest.getInstance(s, provider)
    override fun zza_3(): mo? = null

    companion object{
        @JvmField
        val instance:ViewLayoutHelper = ViewLayoutHelper()
        /**
         * Throws ClassCastException unless the shared registry is a CallbackRegistry.
         */
        @JvmStatic
        fun registerCallback(callback: Callback, navigator: Navigator){
            (Registries.callbackRegistry as CallbackRegistry).register(navigator, callback)
        }
        /**
         * INVISIBLE alone would keep the space, so height is also set to 0, and reassigning
         * layoutParams makes the change take effect. The view's params must be MarginLayoutParams
         * or the cast throws.
         */
        @JvmStatic
        fun hideAndCollapse(view: View) {
            view.visibility=View.INVISIBLE
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.height=0
            view.layoutParams = params
        }

        @JvmStatic
        fun clearTopMargin(view: View) {
            val params =  view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin=0
            view.layoutParams = params
            view.parent.requestLayout()
        }


        @JvmField
        val sharedAdapter = ti0(0)

        @JvmField
        val sharedCallback =uj1(0)

    }
    
}
