package app.api;

import app.coroutines.z_2;

import ea.a_2;
import ea.b_2;
import ea.f_2;
import ea.i_2;
import ea.k_2;
import ea.o_2;
import ea.s_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.PaginatedStories;
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir;
import gmbh.wapp.specs.hyped.models.Story;

import i8.n_2;

import java.util.List;

import m8.d_2;

public interface StoriesApi {
	/**
	 * Always 0; the method call keeps it from being a compile-time constant.
	 */
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	/**
	 * useStoryBoost is nullable; the story itself is the a_2 argument.
	 */
	@o_2("stories")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object createStory(@t_2("useStoryBoost") Boolean useStoryBoost, @a_2 Story story, d_2<z_2<Story>> continuation);

	@b_2("stories/{storyId}")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object deleteStory(@s_2("storyId") long storyId, d_2<z_2<n_2>> continuation);

	/**
	 * Takes no arguments and returns a plain list rather than a paginated page.
	 */
	@f_2("stories/@ratingBatch")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getRatingBatch(d_2<z_2<List<Story>>> continuation);

	/**
	 * The paging keys match the other list calls; userId is a nullable i_2 value.
	 */
	@f_2("stories/@paginated")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getStories(@t_2("draw") long draw, @t_2("start") long start, @t_2("length") int length,
			@t_2("search[value]") String searchValue, @t_2("order[0][column]") Integer orderColumn,
			@t_2("order[0][dir]") PaginationParamOrderDir orderDir, @i_2("userId") Long userId,
			d_2<z_2<PaginatedStories>> continuation);
}
