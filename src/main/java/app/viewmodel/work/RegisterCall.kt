/*
 * Packs username, email and password into an AccountStub, in the stub's own argument order, and
 * sends it to the account API's createAccount, returning that call's result.
 */
package app.viewmodel.work

import app.api.AccountApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import gmbh.wapp.specs.hyped.models.AccountStub

class RegisterCall(
    private val username: String,
    private val email: String,
    private val password: String
) {
    suspend fun run(): Any? {
        // The stub's constructor order is email, password, then username.
        val accountStub = AccountStub(email, password, username)
        return ApiClient.service<AccountApi>().createAccount(accountStub)
    }
}
