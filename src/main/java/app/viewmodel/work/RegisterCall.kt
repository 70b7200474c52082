package app.viewmodel.work

import app.api.AccountApi
import app.client.ApiClient
import gmbh.wapp.specs.hyped.models.AccountStub

class RegisterCall(
    private val username: String,
    private val email: String,
    private val password: String
) {
    suspend fun run(): Any? {
        // The stub's arguments follow constructor order: username, email, then password.
        val accountStub = AccountStub(username, email, password)
        return ApiClient.service<AccountApi>().createAccount(accountStub)
    }
}
