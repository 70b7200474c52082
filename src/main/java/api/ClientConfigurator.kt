package api

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The API client generator's decorator: the app's hooks into how ApiHolder builds its Moshi,
 * OkHttpClient and Retrofit.
 */
interface ClientConfigurator {
    fun onAttach(builder: Moshi.Builder)

    fun configure(builder: OkHttpClient.Builder)

    fun onDetach(provider: Retrofit.Builder)
}
