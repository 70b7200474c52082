package app.session

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The app's vibration feedback. It stays silent while the user has turned vibration off (the
 * "vibration" preference); an unset preference counts as on.
 */
open class Vibro(context: Context, private val sessionManager: SessionManager) {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun vibrate() = play(VibrationEffect.createOneShot(40L, VibrationEffect.DEFAULT_AMPLITUDE))

    fun vibrateShort() = play(VibrationEffect.createOneShot(15L, VibrationEffect.DEFAULT_AMPLITUDE))

    fun vibrateError() = play(VibrationEffect.createWaveform(longArrayOf(0L, 60L, 80L, 60L), -1))

    private fun play(effect: VibrationEffect) {
        if (sessionManager.vibration == false) return
        vibrator?.takeIf { it.hasVibrator() }?.vibrate(effect)
    }
}
