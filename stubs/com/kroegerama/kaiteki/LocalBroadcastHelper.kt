/*
 * Stand-in for com.kroegerama.kaiteki.LocalBroadcastHelper (android-kaiteki core), which no
 * registry serves: a base class for an app's local broadcasts, on androidx's LocalBroadcastManager.
 */
package com.kroegerama.kaiteki

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class LocalBroadcastHelper(context: Context) {

    private val manager = LocalBroadcastManager.getInstance(context)

    /** Runs [block] for each broadcast of [action] until [owner] is destroyed. */
    fun registerReceiverForLifecycle(owner: LifecycleOwner, action: String, block: Intent.() -> Any?) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.block()
            }
        }
        manager.registerReceiver(receiver, IntentFilter(action))
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    manager.unregisterReceiver(receiver)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /** Sends [action] with the extras that [block] puts on the intent; true when a receiver got it. */
    @JvmOverloads
    fun sendBroadcast(action: String, block: Intent.() -> Unit = {}): Boolean =
        manager.sendBroadcast(Intent(action).apply(block))
}
