/*
 * Shop calls under TokenAuth: list the packages, buy one by id, and redeem a receipt. Package is
 * written fully qualified because an unqualified Package would clash with java.lang.Package, which
 * every Java file imports implicitly.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import gmbh.wapp.specs.hyped.models.Receipt;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ShopApi {
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@GET("shop/packages")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getPackages(Continuation<Response<List<gmbh.wapp.specs.hyped.models.Package>>> continuation);

	/**
	 * The PUT has no body, and the package id goes in the packageId header.
	 */
	@PUT("shop/packages")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object purchasePackage(@Header("packageId") String packageId, Continuation<Response<Unit>> continuation);

	@POST("shop/redeemReceipt")
	@Headers(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object redeemReceipt(@Body Receipt receipt, Continuation<Response<Unit>> continuation);
}
