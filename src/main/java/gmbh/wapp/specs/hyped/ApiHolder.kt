package gmbh.wapp.specs.hyped

import api.ClientConfigurator
import app.api.AuthApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient
import retrofit.json.MoshiConverterFactory
import retrofit2.Retrofit
import java.util.Date

/**
 * The API client generator's holder of the app's one API client: a Moshi, an OkHttpClient (with
 * ApiAuthInterceptor, then the decorator's interceptors) and a Retrofit on [baseUrl], each built on
 * first use, and one instance per API interface. Setting the decorator or the base URL drops them
 * all, so the next call builds them anew.
 */
object ApiHolder {

    /** The API server's address; runs and tests point it at their server before the first call. */
    @JvmStatic
    var baseUrl: String = "http://localhost:8080/"
        set(value) {
            field = value
            invalidate()
        }

    @JvmStatic
    var decorator: ClientConfigurator? = null
        set(value) {
            field = value
            invalidate()
        }

    private var currentMoshi: Moshi? = null
    private var currentClient: OkHttpClient? = null
    private var currentRetrofit: Retrofit? = null

    /** Built APIs by interface. */
    @JvmField
    val apiCache: MutableMap<Class<*>, Any> = mutableMapOf()

    val moshi: Moshi
        @Synchronized get() = currentMoshi ?: Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .also { decorator?.onAttach(it) }
            .build().also { currentMoshi = it }

    val client: OkHttpClient
        @Synchronized get() = currentClient ?: OkHttpClient.Builder()
            .addInterceptor(ApiAuthInterceptor.INSTANCE)
            .also { decorator?.configure(it) }
            .build().also { currentClient = it }

    val retrofit: Retrofit
        @Synchronized get() = currentRetrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory(moshi, false, false, false))
            .also { decorator?.onDetach(it) }
            .build().also { currentRetrofit = it }

    @JvmStatic
    @Synchronized
    fun invalidate() {
        currentMoshi = null
        currentClient = null
        currentRetrofit = null
        apiCache.clear()
    }

    @Synchronized
    fun <T> getApi(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return apiCache.getOrPut(type) { retrofit.create(type) as Any } as T
    }

    inline fun <reified T> getApi(): T = getApi(T::class.java)

    // The names callers use for getApi.
    inline fun <reified T> service(): T = getApi(T::class.java)

    inline fun <reified T> get(): T = getApi(T::class.java)

    fun <T> get(type: Class<T>): T = getApi(type)

    inline fun <reified T> createService(): T = getApi(T::class.java)

    val authApi: AuthApi
        get() = getApi(AuthApi::class.java)
}
