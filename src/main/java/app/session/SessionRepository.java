/*
 * Exposes the stored session token as LiveData. It watches the "token" preference that
 * SessionManager writes, decodes it with the shared TokenResponse adapter and keeps only the token
 * string. It then drops emissions equal to the previous one. The other constructor arguments are
 * stored as fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import okhttp3.OkHttpClient;

import app.di.UtilsKt;

import app.auth.NetworkConfig;
import billing.BillingController;

public final class SessionRepository {
    public final BillingController billingController;
    public final Context context;
    public final OkHttpClient imageClient;
    public final NetworkConfig networkDecorator;
    public final LiveData<String> token;

    public SessionRepository(Context context, OkHttpClient imageOkHttp, NetworkConfig networkDecorator, BillingController billingController, final SessionManager prefs) {
        Intrinsics.checkNotNullParameter(imageOkHttp, "imageOkHttp");
        Intrinsics.checkNotNullParameter(networkDecorator, "networkDecorator");
        Intrinsics.checkNotNullParameter(billingController, "billingController");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.imageClient = imageOkHttp;
        this.networkDecorator = networkDecorator;
        this.billingController = billingController;
        // Uses SessionManager's own preferences instance, so the LiveData follows the same file
        // that setToken and logout change.
        SharedPreferences sharedPreferences = prefs.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        // TokenExtractor turns a null TokenResponse into a null string instead of failing on the
        // missing value.
        LiveData liveData = Transformations.map(UtilsKt.preferenceLiveData(sharedPreferences, "token", new TokenAdapterAccessor(prefs.jsonAdapters)), new TokenExtractor<>());
        // distinctUntilChanged skips a value equal to the last one. For example, saving a new
        // TokenResponse with the same token string does not notify observers again.
        LiveData<String> mediatorLiveData = Transformations.distinctUntilChanged(liveData);
        this.token = mediatorLiveData;
    }
}
