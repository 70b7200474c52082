@file:JvmName("TextInputUtils")

package util

import android.widget.EditText

/** [ext.textOf] under the name the login screen's submit button calls. */
fun textOf(editText: EditText): String = ext.textOf(editText)
