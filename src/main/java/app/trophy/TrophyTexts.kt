package app.trophy

import gmbh.wapp.specs.hyped.models.Trophy

/** Texts of a trophy that the trophy rows and the trophy dialog show. */
object TrophyTexts {
    /**
     * How far the trophy is: progress of goal and the goal's unit, e.g. "3/10 stories". A missing
     * progress or goal reads as 0.
     */
    @JvmStatic
    fun stateText(trophy: Trophy): CharSequence {
        val unit = trophy.goalUnit?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        return "${trophy.progress ?: 0}/${trophy.goal ?: 0}$unit"
    }
}
