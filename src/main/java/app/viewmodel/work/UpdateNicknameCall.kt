package app.viewmodel.work

import app.api.UserApi
import app.client.ApiClient

class UpdateNicknameCall(
    private val nickname: String
) {
    /**
     * The nickname value is sent unchanged through the API's updateUsername call.
     */
    suspend fun run() = ApiClient.service<UserApi>().updateUsername(nickname)
}
