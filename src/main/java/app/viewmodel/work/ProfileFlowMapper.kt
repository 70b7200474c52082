/*
 * Lets a User collector receive LocalUserInfo values, forwarding each one's user, or null for a
 * null value.
 */
package app.viewmodel.work

import com.teldarex.model.LocalUserInfo
import gmbh.wapp.specs.hyped.models.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowMapper(
    private val downstream: FlowCollector<User?>,
) : FlowCollector<LocalUserInfo?> {

    override suspend fun emit(value: LocalUserInfo?) {
        downstream.emit(value = value?.user)
    }

}
