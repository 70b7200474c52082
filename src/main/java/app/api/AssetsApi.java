package app.api;

import app.coroutines.z_2;

import ea.f_2;
import ea.k_2;
import ea.p_2;
import ea.s_2;

import gmbh.wapp.specs.hyped.models.AssetType;
import gmbh.wapp.specs.hyped.models.Assets;

import i8.n_2;

import m8.d_2;

public interface AssetsApi {
	@f_2("users/@me/assets")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object getAssets(d_2<z_2<Assets>> continuation);

	/**
	 * The asset type fills the {assetType} path segment; both calls carry TokenAuth.
	 */
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	@p_2("users/@me/assets/{assetType}")
	Object updateAsset(@s_2("assetType") AssetType assetType, d_2<z_2<n_2>> continuation);
}
