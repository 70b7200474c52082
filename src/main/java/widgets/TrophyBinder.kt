package widgets

import android.view.View
import app.trophy.TrophyTexts
import app.ui.binding.HighlightCardBinding
import coil.Coil
import coil.request.ImageRequest
import com.teldarex.R
import gmbh.wapp.specs.hyped.models.Trophy

/** Fills the trophy teaser card of the profile and the trophies screen. */
object TrophyBinder {

    /**
     * Shows [trophy] on the card: its icon, its name as title, how far it is as label and the
     * share of its goal on the ring around the icon. Without a trophy the card is hidden.
     */
    @JvmStatic
    fun bind(card: HighlightCardBinding, trophy: Trophy?) {
        card.root.visibility = if (trophy == null) View.GONE else View.VISIBLE
        if (trophy == null) return
        val request = ImageRequest.Builder(card.icon.context)
            .data(trophy.iconSrc)
            .target(card.icon)
            .placeholder(R.drawable.image_fallback)
            .error(R.drawable.image_fallback)
            .build()
        Coil.imageLoader(card.icon.context).enqueue(request)
        card.title.text = trophy.name
        card.label.text = TrophyTexts.stateText(trophy)
        val goal = trophy.goal ?: 0
        card.progress.progress = if (goal > 0) ((trophy.progress ?: 0) * 100 / goal).coerceIn(0, 100) else 0
    }

    /** [bind] under the name the profile's teaser collector calls. */
    @JvmStatic
    fun bindTrophy(card: HighlightCardBinding, trophy: Trophy?) = bind(card, trophy)
}
