/*
 * Stand-in for android-kaiteki's SharedPreferences live data (com.kroegerama.kaiteki.architecture),
 * which no registry serves.
 */
package com.kroegerama.kaiteki.architecture

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The string stored under [key] (or [default]), updated while observed whenever the key changes. */
fun SharedPreferences.stringLiveData(key: String, default: String): LiveData<String> =
    object : LiveData<String>() {
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) value = getString(key, default) ?: default
        }

        override fun onActive() {
            value = getString(key, default) ?: default
            registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() = unregisterOnSharedPreferenceChangeListener(listener)
    }
