/*
 * Two endpoints under users/@me/assets, both marked for TokenAuth. One fetches the Assets model.
 * The other sends a bodiless PUT to the path segment named by an AssetType and returns only a
 * status.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import gmbh.wapp.specs.hyped.models.AssetType;
import gmbh.wapp.specs.hyped.models.Assets;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AssetsApi {
	@GET("users/@me/assets")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getAssets(Continuation<Response<Assets>> continuation);

	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	@PUT("users/@me/assets/{assetType}")
	Object updateAsset(@Path("assetType") AssetType assetType, Continuation<Response<Unit>> continuation);
}
