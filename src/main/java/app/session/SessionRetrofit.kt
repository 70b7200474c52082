package app.session

import android.content.Context

/** The vibration helper under the name the application component builds it by. */
class SessionRetrofit(context: Context, sessionManager: SessionManager) : Vibro(context, sessionManager)
