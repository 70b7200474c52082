/*
 * Sends the new nickname to the users API's updateUsername and returns the result.
 */
package app.viewmodel.work

import app.api.UsersApi as UserApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient

class UpdateNicknameCall(
    private val nickname: String
) {
    suspend fun run() = ApiClient.service<UserApi>().updateUsername(nickname)
}
