package app.ui.callbacks

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

object AvatarFactory {

    /**
     * Built on first use, so the colors are parsed only once.
     */
    private val palettes: Lazy<List<Pair<Int, Int>>> = lazy {
        listOf(
            Color.parseColor("#11E1A1") to Color.parseColor("#200075"),

            // Pink & Red
            Color.parseColor("#EC5086") to Color.parseColor("#E1115E"),

            // Pink & Purple
            Color.parseColor("#EC5086") to Color.parseColor("#200075"),

            Color.parseColor("#E1115E") to Color.parseColor("#F79D70"),

            // Red & Blue
            Color.parseColor("#BC2A60") to Color.parseColor("#1D4A71"),

            // Pink & Orange
            Color.parseColor("#EC5086") to Color.parseColor("#FFA477"),
        )
    }

    /**
     * Deterministically creates a gradient “avatar” drawable with initials.
     */
    fun createAvatar(context: Context, name: String?): Drawable {
        // Null and empty names hash alike, so both get the same avatar.
        val h = name.orEmpty().hashCode()

        // 1) pick an orientation based on the low byte of h
        val orientations = GradientDrawable.Orientation.values()
        // Masking to 0..255 keeps this index non-negative for negative hashes; the ushr below
        // likewise always gives a non-negative palette index.
        val orientation = orientations[(h and 0xFF) % orientations.size]

        // 2) pick a color pair based on the upper bits
        val (startColor, endColor) = palettes.value[(h ushr 8) % palettes.value.size]

        // 3) build the gradient
        val baseGradient = GradientDrawable(orientation, intArrayOf(startColor, endColor))

        // 4) extract up to two initials
        val letters = name.orEmpty()
            .split(' ')
            .mapNotNull { it.trim().firstOrNull()?.takeIf(Char::isLetter) }
            .take(2)
            .joinToString("")

        // 5) draw those initials
        val initialsDrawable = InitialsDrawable(context, letters)

        // 6) stack them and align initials center
        return LayerDrawable(arrayOf<Drawable>(baseGradient, initialsDrawable)).apply {
            // Initials take the first character of up to two words, and only if it is a letter;
            // "ann 3d lee" gives "al".
            setLayerGravity(0, Gravity.FILL)
            setLayerGravity(1, Gravity.CENTER)
        }
    }

}
