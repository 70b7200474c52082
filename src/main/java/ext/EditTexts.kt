@file:JvmName("EditTexts")

package ext

import android.widget.EditText

/** The text of [editText] as a String, "" when it has none. */
fun textOf(editText: EditText): String = editText.text?.toString().orEmpty()

/** Replaces the text of [editText] with [text]. */
fun setText(editText: EditText, text: CharSequence?) = editText.setText(text)
