/*
 * Stand-in for com.kroegerama.kaiteki.retrofit.jwt.JWTInterceptor (android-kaiteki retrofit), which
 * no registry serves: an OkHttp interceptor that keeps a JWT access token fresh. For the requests
 * its callbacks claim, it loads the stored token; when the token's "exp" has passed it asks for a
 * new one and saves it (or clears the store when that fails), then sends the request with
 * "Authorization: Bearer <token>".
 */
package com.kroegerama.kaiteki.retrofit.jwt

import android.util.Base64
import app.jwt.JwtPayload
import app.jwt.JwtPayloadJsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class JWTInterceptor<T>(private val callbacks: Callbacks<T>) : Interceptor {

    interface Callbacks<T> {
        /** Whether [request] needs the token. */
        fun matches(request: Request): Boolean

        suspend fun load(): T?

        suspend fun save(response: T)

        /** Called when a new token can't be had. */
        suspend fun clear()

        /** The JWT string of a stored token. */
        fun accessToken(stored: T): String

        /** A new token for [stored], or null. */
        suspend fun refresh(stored: T): T?
    }

    private val payloadAdapter = JwtPayloadJsonAdapter(Moshi.Builder().build())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!callbacks.matches(request)) return chain.proceed(request)
        val token = synchronized(this) { runBlocking { currentToken() } } ?: return chain.proceed(request)
        return chain.proceed(
            request.newBuilder().header("Authorization", "Bearer " + callbacks.accessToken(token)).build()
        )
    }

    private suspend fun currentToken(): T? {
        val stored = callbacks.load() ?: return null
        if (!isExpired(callbacks.accessToken(stored))) return stored
        val fresh = try {
            callbacks.refresh(stored)
        } catch (e: Exception) {
            null
        }
        if (fresh == null) {
            callbacks.clear()
        } else {
            callbacks.save(fresh)
        }
        return fresh
    }

    /** True when [jwt] is a JWT whose "exp" (seconds) is not in the future; other strings never expire. */
    private fun isExpired(jwt: String): Boolean {
        val parts = jwt.split('.')
        if (parts.size != 3) return false
        val payload = try {
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            payloadAdapter.fromJson(json) as JwtPayload?
        } catch (e: Exception) {
            null
        }
        val exp = payload?.exp ?: return false
        return exp <= System.currentTimeMillis() / 1000
    }
}
