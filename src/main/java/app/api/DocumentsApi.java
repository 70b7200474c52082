/*
 * Fetches one Document filtered by the docType query, with no TokenAuth marker. DEFAULT_VALUE is
 * an interface constant, fixed at 0 through defaultValue when the interface initializes.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import gmbh.wapp.specs.hyped.models.Document;
import gmbh.wapp.specs.hyped.models.DocumentType;

import kotlin.coroutines.Continuation;

public interface DocumentsApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@GET("documents")
	Object getDocuments(@Query("docType") DocumentType docType, Continuation<Response<Document>> continuation);
}
