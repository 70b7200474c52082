package app.viewmodel.work

import app.api.AccountApi
import app.client.ApiClient

class ForgotPasswordCall(
    private val email: String
) {
    /**
     * Each run() issues a new request with the email passed through unchanged.
     */
    suspend fun run() = ApiClient.service<AccountApi>().forgotPassword(email)
}
