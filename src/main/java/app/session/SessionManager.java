/*
 * Keeps session state in the private "app.prefs" SharedPreferences. The token and local user info
 * are stored as JSON through the lazily built adapters in JsonAdapters. The protected, vibration
 * and rated flags and the story string use plain preference delegates. Each accessor calls its
 * ReadWriteProperty with the matching entry of delegatedProperties. logout clears the session
 * keys, resets Mixpanel and broadcasts "action.logout" carrying the auto-logout flag.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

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

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import gmbh.wapp.specs.hyped.models.TokenResponse;

public final class SessionManager {
    /**
     * KProperty handles passed to the delegates. Index order is token, userInfo, isProtected,
     * vibration, hasRated, currentStory, and each accessor below uses a fixed index, so reordering
     * entries breaks the pairing.
     */
    public static final KProperty[] delegatedProperties;
    public final JsonAdapters jsonAdapters;
    public final SessionBroadcaster localBroadcast;
    public final MixPanel mixPanel;
    public final SharedPreferences prefs;
    /**
     * Backs getToken and setToken under the "token" key as TokenResponse JSON.
     */
    public final ReadWriteProperty tokenCache;
    /**
     * Backs getUserInfo and setUserInfo under "user.info"; observeUserInfo watches the same key.
     */
    public final ReadWriteProperty userInfoCache;
    /**
     * Boolean under "protected". logout removes it, unlike the vibration and rated values.
     */
    public final ReadWriteProperty protectedCache;
    public final ReadWriteProperty vibrationCache;
    /**
     * Unlike the other boolean preferences, this delegate is created with a null key.
     */
    public final ReadWriteProperty hasRatedCache;
    public final ReadWriteProperty storyCache;

    static {
        // The names and JVM signatures must stay in step with the Kotlin property each accessor
        // represents.
        KProperty[] properties = new KProperty[6];
        properties[0] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "token", "getToken()Lgmbh/wapp/specs/hyped/models/TokenResponse;");
        properties[1] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "userInfo", "getUserInfo()Lcom/teldarex/model/LocalUserInfo;");
        properties[2] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "isProtected", "isProtected()Ljava/lang/Boolean;");
        properties[3] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "vibration", "getVibration()Ljava/lang/Boolean;");
        properties[4] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "hasRated", "getHasRated()Ljava/lang/Boolean;");
        properties[5] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SessionManager.class), "currentStory", "getCurrentStory()Ljava/lang/String;");
        delegatedProperties = properties;
    }

    public SessionManager(Context context, JsonAdapters jsonAdapters, SessionBroadcaster localBroadcast, MixPanel mixPanel) {
        Intrinsics.checkNotNullParameter(jsonAdapters, "jsonAdapters");
        Intrinsics.checkNotNullParameter(localBroadcast, "localBroadcast");
        Intrinsics.checkNotNullParameter(mixPanel, "mixPanel");
        this.jsonAdapters = jsonAdapters;
        this.localBroadcast = localBroadcast;
        this.mixPanel = mixPanel;
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app.prefs", 0);
        this.prefs = sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");

        TokenResponseProperty tokenResponseProperty = new TokenResponseProperty(jsonAdapters);
        // The delegate reaches the adapter through a property reference on jsonAdapters, so it
        // shares the cached TokenResponse adapter that SessionRepository's LiveData also uses.
        this.tokenCache = new PreferenceDelegate(tokenResponseProperty, "token", sharedPreferences);

        UserInfoAdapterProperty userInfoAdapterProperty = new UserInfoAdapterProperty(jsonAdapters);
        // Same key that observeUserInfo and logout use, so a write here is what those observers
        // see.
        this.userInfoCache = new PreferenceDelegate(userInfoAdapterProperty, "user.info", sharedPreferences);
        this.protectedCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, "protected");
        this.vibrationCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, "vibration");
        this.hasRatedCache = PreferenceDelegatesKt.booleanPreference(sharedPreferences, null);
        // Story text is kept as a string under "story", which logout clears.
        this.storyCache = new ConvertingPropertyDelegate<>(new StringPreference("story"), null, new SharedPreferencesProvider(sharedPreferences));
    }

    /**
     * Walks user info, then its user, and returns null when either is missing; for example, with
     * nothing stored under "user.info" the result is null, not an exception.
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
     * Removes token, user info, story and protected in a single apply, leaving vibration and the
     * rated flag in place. apply updates memory at once and writes to disk in the background. The
     * Mixpanel reset and the broadcast follow.
     */
    public final void logout(boolean broadcast) {
        SharedPreferences prefs2 = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs2, "prefs");
        SharedPreferences.Editor editor = prefs2.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove("token");
        editor.remove("user.info");
        editor.remove("story");
        editor.remove("protected");
        editor.apply();
        // Reset the analytics identity and drop its pending updates
        this.mixPanel.getMixpanel().reset();
        // For example, logout(true) broadcasts "action.logout" with auto.logout=true through
        // LogoutExtraSender.
        this.localBroadcast.sendBroadcast("action.logout", new LogoutExtraSender(broadcast));
    }

    public final LocalUserInfo getUserInfo() {
        // Index 1 is the userInfo property, and decoding goes through the LocalUserInfo adapter.
        return (LocalUserInfo) this.userInfoCache.getValue(this, delegatedProperties[1]);
    }

    public final void setUserInfo(LocalUserInfo userInfo) {
        this.userInfoCache.setValue(this, delegatedProperties[1], userInfo);
    }

    /**
     * Builds LiveData on the "user.info" key of the same prefs that setUserInfo and logout write.
     * LocalUserInfoProperty gives it the shared lazy adapter.
     */
    public final LiveData<LocalUserInfo> observeUserInfo() {
        SharedPreferences result = this.prefs;
        Intrinsics.checkNotNullExpressionValue(result, "prefs");
        JsonAdapters adapters = this.jsonAdapters;
        LocalUserInfoProperty updater = new LocalUserInfoProperty(adapters);
        return UtilsKt.preferenceLiveData(result, "user.info", updater);
    }

    public final TokenResponse getToken() {
        // Index 0 is the token property, read as TokenResponse JSON from "token".
        return (TokenResponse) this.tokenCache.getValue(this, delegatedProperties[0]);
    }

    public final void setToken(TokenResponse token) {
        this.tokenCache.setValue(this, delegatedProperties[0], token);
    }

    public final Boolean isProtected() {
        // The result is a boxed Boolean, so callers must handle null as well as true and false.
        return (Boolean) this.protectedCache.getValue(this, delegatedProperties[2]);
    }

    public final void setProtected(Boolean isProtected) {
        this.protectedCache.setValue(this, delegatedProperties[2], isProtected);
    }

    public final Boolean getVibration() {
        return (Boolean) this.vibrationCache.getValue(this, delegatedProperties[3]);
    }

    public final Boolean getHasRated() {
        return (Boolean) this.hasRatedCache.getValue(this, delegatedProperties[4]);
    }

    public final void setHasRated(Boolean hasRated) {
        this.hasRatedCache.setValue(this, delegatedProperties[4], hasRated);
    }

    /**
     * Index 5 is currentStory; after logout this key is removed.
     */
    public final String getCurrentStory() {
        return (String) this.storyCache.getValue(this, delegatedProperties[5]);
    }

    public final void setCurrentStory(String currentStory) {
        this.storyCache.setValue(this, delegatedProperties[5], currentStory);
    }
}
