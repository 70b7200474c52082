@file:JvmName("EditTextExtensions")

package extensions

import android.widget.EditText
import ext.textOf

/** [textOf] under the name the new-story sheet's publish button calls. */
fun getTextString(editText: EditText): String = textOf(editText)

/** Replaces the text of [editText] with [text], under the name the publish button calls. */
fun setTextString(editText: EditText, text: String) = ext.setText(editText, text)
