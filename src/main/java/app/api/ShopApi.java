package app.api;

import app.coroutines.z_2;

import ea.a_2;
import ea.f_2;
import ea.i_2;
import ea.k_2;
import ea.o_2;
import ea.p_2;

import gmbh.wapp.specs.hyped.models.Receipt;

import i8.n_2;

import java.util.List;

import m8.d_2;

public interface ShopApi {
	/**
	 * Always 0; the method call keeps it from being inlined as a constant.
	 */
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	/**
	 * Package is written fully qualified so it does not resolve to java.lang.Package.
	 */
	@f_2("shop/packages")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getPackages(d_2<z_2<List<gmbh.wapp.specs.hyped.models.Package>>> continuation);

	@p_2("shop/packages")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object purchasePackage(@i_2("packageId") String packageId, d_2<z_2<n_2>> continuation);

	@o_2("shop/redeemReceipt")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object redeemReceipt(@a_2 Receipt receipt, d_2<z_2<n_2>> continuation);
}
