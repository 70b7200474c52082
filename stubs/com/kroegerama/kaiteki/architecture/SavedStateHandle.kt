/*
 * Stand-in for android-kaiteki's SavedStateHandle delegate (com.kroegerama.kaiteki.architecture),
 * which no registry serves.
 */
package com.kroegerama.kaiteki.architecture

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in this SavedStateHandle under [key], or under the property's name when null. */
fun <T> SavedStateHandle.field(key: String? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<T>(key ?: property.name) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(key ?: property.name, value)
    }
