/*
 * Calls the account API's forgotPassword for one email and returns the result.
 */
package app.viewmodel.work

import app.api.AccountApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient

class ForgotPasswordCall(
    private val email: String
) {
    suspend fun run() = ApiClient.service<AccountApi>().forgotPassword(email)
}
