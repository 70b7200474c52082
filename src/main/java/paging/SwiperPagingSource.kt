/*
 * Loads one batch of stories for rating as a single page with no previous or next key, so paging
 * ends after it. Each load is stretched to at least half a second, and failures come back as
 * LoadResult.Error.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.StoriesApi as StoryApi
import gmbh.wapp.specs.hyped.models.Story
import kotlinx.coroutines.delay
import logging.Logger as Logger2

class SwiperPagingSource : PagingSource<Int, Story>() {
    // minimum duration of a load in milliseconds
    val refreshIntervalMillis = 500

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Story> {

        try {
            // The deadline is taken before the request, so a call that takes 200 ms leaves about
            // 300 ms to wait.
            val calculatedTime = System.currentTimeMillis() + refreshIntervalMillis
            val res = getApi(StoryApi::class.java).getRatingBatch()
            if (!res.isSuccessful) return LoadResult.Error(IllegalStateException("Response code was ${res.code()}"))

            val currentTime = System.currentTimeMillis()
            val waitingTime = calculatedTime - currentTime
            // Skips the delay when 10 ms or less remain.
            if (waitingTime > 10) {
                delay(waitingTime)
            }
            val storyList = res.body()
            return LoadResult.Page(data = storyList ?: listOf(), prevKey = null, nextKey = null)
        } catch (e: Exception) {
            Logger2.log(e)
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Story>): Int? {
        // Returning null makes a refresh start again from the initial key.
        return null
    }
}
