package app.api;

import app.coroutines.z_2;

import ea.b_2;
import ea.f_2;
import ea.i_2;
import ea.k_2;
import ea.o_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.PaginatedStories;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;

import i8.n_2;

import m8.d_2;

public interface FavouredStoriesApi {
	/**
	 * Favouring and unfavouring use the same storyId key.
	 */
	@o_2("favouredStories")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object favourStory(@t_2("storyId") long storyId, d_2<z_2<n_2>> continuation);

	/**
	 * Bracketed keys are literal names and must match exactly. userId goes through i_2 and may be
	 * null, unlike the t_2 values.
	 */
	@f_2("favouredStories/@paginated")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getFavouredStories(@t_2("draw") long draw, @t_2("start") long start, @t_2("length") int length,
			@t_2("search[value]") String searchValue, @t_2("order[0][column]") Integer orderColumn,
			@t_2("order[0][dir]") PaginationParamOrderDir orderDir, @i_2("userId") Long userId,
			d_2<z_2<PaginatedStories>> continuation);

	@b_2("favouredStories")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object unfavourStory(@t_2("storyId") long storyId, d_2<z_2<n_2>> continuation);
}
