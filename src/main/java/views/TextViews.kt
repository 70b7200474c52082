@file:JvmName("TextViews")

package views

import android.widget.EditText
import ext.textOf

/** [textOf] under the name the new-story sheet reads its text with. */
fun text(editText: EditText): String = textOf(editText)
