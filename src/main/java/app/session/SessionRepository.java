package app.session;

import lifecycle.coroutines.a0_2;
import lifecycle.coroutines.t_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import m9.b0_2;

import app.di.UtilsKt;

import app.auth.NetworkConfig;
import billing.BillingController;

public final class SessionRepository {
    public final BillingController billingController;
    public final Context context;
    public final b0_2 imageClient;
    public final NetworkConfig networkDecorator;
    public final LiveData<String> token;

    public SessionRepository(Context context, b0_2 imageOkHttp, NetworkConfig networkDecorator, BillingController billingController, final SessionManager prefs) {
        u8.j.e(imageOkHttp, "imageOkHttp");
        u8.j.e(networkDecorator, "networkDecorator");
        u8.j.e(billingController, "billingController");
        u8.j.e(prefs, "prefs");
        this.context = context;
        this.imageClient = imageOkHttp;
        this.networkDecorator = networkDecorator;
        this.billingController = billingController;
        SharedPreferences sharedPreferences = prefs.prefs;
        u8.j.d(sharedPreferences, "prefs");
        // The stored "token" preference is read through the tokenResponse adapter, then
        // TokenExtractor maps it to the bare token string.
        LiveData liveData = a0_2.a(UtilsKt.preferenceLiveData(sharedPreferences, "token", new TokenAdapterAccessor(prefs.jsonAdapters)), new TokenExtractor<>());
        t_2<String> mediatorLiveData = new t_2<>();
        // token is the t_2 fed from liveData, not liveData itself, so observers attach to the
        // wrapper.
        mediatorLiveData.j(liveData, new a1.b0_2(mediatorLiveData));
        this.token = mediatorLiveData;
    }
}
