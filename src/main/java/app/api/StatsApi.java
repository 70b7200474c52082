package app.api;

import app.coroutines.z_2;

import ea.k_2;
import ea.p_2;

import i8.n_2;

import m8.d_2;

public interface StatsApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	/**
	 * Neither call takes an argument besides the continuation; both carry TokenAuth.
	 */
	@p_2("stats/ratedApp")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object markAppRated(d_2<z_2<n_2>> continuation);

	@p_2("stats/sharedStory")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object markStoryShared(d_2<z_2<n_2>> continuation);
}
