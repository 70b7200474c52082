package voting

import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.Rating

/** The rating of a story the user has just voted on, with the user's vote. */
data class RatingSubmission(@JvmField val rating: Rating, @JvmField val voting: RateStoryVoting)
