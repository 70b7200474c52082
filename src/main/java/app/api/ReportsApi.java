/*
 * Files a story report. User, story and reason travel as headers, which Retrofit drops when null,
 * and otherText goes as an optional query value. The response body is a Report.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.Report;
import gmbh.wapp.specs.hyped.models.ReportReason;

import kotlin.coroutines.Continuation;

public interface ReportsApi {

	@POST("reports")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object reportStory(@Header("userId") Long userId, @Header("storyId") Long storyId, @Header("reason") ReportReason reportReason, @Query("otherText") String otherText, Continuation<Response<Report>> continuation);
}
