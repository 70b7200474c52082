package app.api;

import app.coroutines.z_2;

import ea.f_2;
import ea.i_2;
import ea.k_2;
import ea.p_2;
import ea.s_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.RateStoryVoting;
import gmbh.wapp.specs.hyped.models.Rating;

import m8.d_2;

public interface RatingsApi {
	/**
	 * Always 0; the method call keeps it from being a compile-time constant.
	 */
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	/**
	 * storyId fills the path segment; the vote is sent as the "voting" i_2 value.
	 */
	@p_2("stories/{storyId}/rating")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object rateStory(@s_2("storyId") long storyId, @i_2("voting") RateStoryVoting ratedStoryVoting, d_2<z_2<Rating>> continuation);

	@f_2("ratings")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getRating(@t_2("storyId") long storyId, d_2<z_2<Rating>> continuation);
}
