package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.teldarex.controller.MixPanel;
import com.teldarex.model.LocalUserInfo;

import gmbh.wapp.specs.hyped.models.User;

import org.json.JSONArray;

import app.di.UtilsKt;
import app.di.PreferenceDelegate;

import app.ui.PreferenceDelegatesKt;
import app.ui.StringPreference;
import app.ui.SharedPreferencesProvider;
import app.ui.ConvertingPropertyDelegate;

import u8.n_2;
import u8.y_2;

public final class SessionManager {
    /**
     * Descriptors for the six preference-backed properties; getters pick them by index, so the
     * order must match those reads (index 1 is userInfo).
     */
    public static final a9.i_2[] delegatedProperties;
    public final JsonAdapters jsonAdapters;
    public final SessionBroadcaster localBroadcast;
    public final MixPanel mixPanel;
    public final SharedPreferences prefs;
    public final w8.a_2 tokenCache;
    public final w8.a_2 userInfoCache;
    public final w8.a_2 protectedCache;
    public final w8.a_2 vibrationCache;
    public final w8.a_2 hasRatedCache;
    public final w8.a_2 storyCache;

    static {
        a9.i_2[] properties = new a9.i_2[6];
        properties[0] = new n_2(y_2.a(SessionManager.class), "token", "getToken()Lgmbh/wapp/specs/hyped/models/TokenResponse;");
        properties[1] = new n_2(y_2.a(SessionManager.class), "userInfo", "getUserInfo()Lcom/teldarex/model/LocalUserInfo;");
        properties[2] = new n_2(y_2.a(SessionManager.class), "isProtected", "isProtected()Ljava/lang/Boolean;");
        properties[3] = new n_2(y_2.a(SessionManager.class), "vibration", "getVibration()Ljava/lang/Boolean;");
        properties[4] = new n_2(y_2.a(SessionManager.class), "hasRated", "getHasRated()Ljava/lang/Boolean;");
        properties[5] = new n_2(y_2.a(SessionManager.class), "currentStory", "getCurrentStory()Ljava/lang/String;");
        delegatedProperties = properties;
    }

    /**
     * token and user.info are stored as JSON through the shared adapters; protected, vibration,
     * hasRated and story use preference helpers directly.
     */
    public SessionManager(Context context, JsonAdapters jsonAdapters, SessionBroadcaster localBroadcast, MixPanel mixPanel) {
        u8.j.e(jsonAdapters, "jsonAdapters");
        u8.j.e(localBroadcast, "localBroadcast");
        u8.j.e(mixPanel, "mixPanel");
        this.jsonAdapters = jsonAdapters;
        this.localBroadcast = localBroadcast;
        this.mixPanel = mixPanel;
        // All session state lives in the "app.prefs" file; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app.prefs", 0);
        this.prefs = sharedPreferences;
        u8.j.d(sharedPreferences, "prefs");

        TokenResponseProperty tokenResponseProperty = new TokenResponseProperty(jsonAdapters);
        this.tokenCache = new PreferenceDelegate(tokenResponseProperty, "token", sharedPreferences);

        UserInfoAdapterProperty userInfoAdapterProperty = new UserInfoAdapterProperty(jsonAdapters);
        this.userInfoCache = new PreferenceDelegate(userInfoAdapterProperty, "user.info", sharedPreferences);
        this.protectedCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, "protected");
        this.vibrationCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, "vibration");
        this.hasRatedCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, null);
        this.storyCache = new ConvertingPropertyDelegate<>(new StringPreference("story"), null, new SharedPreferencesProvider(sharedPreferences));
    }

    /**
     * Null when no user info is stored or it has no user; otherwise the stored user's id, which
     * may itself be null.
     */
    public final Long getUserId() {
        LocalUserInfo userInfo = getUserInfo();
        Long id = null;
        if (userInfo != null) {
            User user = userInfo.user;
            if (user != null) {
                id = user.id;
            }
        }
        return id;
    }

    /**
     * Clears the session keys, resets analytics, then broadcasts "action.logout" with broadcast
     * sent as the "auto.logout" extra. The "vibration" preference is left in place.
     */
    public final void logout(boolean broadcast) {
        SharedPreferences prefs2 = this.prefs;
        u8.j.d(prefs2, "prefs");
        SharedPreferences.Editor editor = prefs2.edit();
        u8.j.d(editor, "editor");
        editor.remove("token");
        editor.remove("user.info");
        editor.remove("story");
        editor.remove("protected");
        // apply() updates the in-memory prefs at once and writes to disk in the background, so
        // later reads see these keys gone before the write ends.
        editor.apply();
        // Reset the analytics identity and drop its pending updates
        com.mixpanel.android.mpmetrics.j mixpanel = this.mixPanel.getMixpanel();
        mixpanel.g.b();
        com.mixpanel.android.mpmetrics.a_2 messages = mixpanel.f();
        com.mixpanel.android.mpmetrics.a_2.c_2 description = new com.mixpanel.android.mpmetrics.a_2.c_2(mixpanel.d);
        Message message = Message.obtain();
        message.what = 7;
        message.obj = description;
        messages.a.b(message);
        mixpanel.k(mixpanel.h(), false);
        p7.c_2 integrations = mixpanel.i;
        integrations.c = null;
        integrations.d = 0;
        mixpanel.f.c(new JSONArray());
        mixpanel.f.e();
        mixpanel.d();
        // Sent only after the prefs edit is applied, so receivers already see the cleared keys.
        this.localBroadcast.c("action.logout", new LogoutExtraSender(broadcast));
    }

    public final LocalUserInfo getUserInfo() {
        return (LocalUserInfo) this.userInfoCache.a(this, delegatedProperties[1]);
    }

    /**
     * Each call builds a new LocalUserInfoProperty and asks preferenceLiveData again for the
     * "user.info" key.
     */
    public final LiveData<LocalUserInfo> observeUserInfo() {
        SharedPreferences result = this.prefs;
        u8.j.d(result, "prefs");
        JsonAdapters adapters = this.jsonAdapters;
        LocalUserInfoProperty updater = new LocalUserInfoProperty(adapters);
        return UtilsKt.preferenceLiveData(result, "user.info", updater);
    }
}
