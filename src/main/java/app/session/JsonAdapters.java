/*
 * Holds one Moshi and eight Lazy adapter delegates, each made by lazyAdapter from a factory
 * singleton and built on its first getValue, then cached. The getters below and the
 * property-reference classes (TokenResponseProperty, TokenAdapterAccessor,
 * UserInfoAdapterProperty, LocalUserInfoProperty) all read these delegates, so every caller shares
 * one adapter per type.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.Story;
import gmbh.wapp.specs.hyped.models.Trophy;
import gmbh.wapp.specs.hyped.models.User;

import kotlin.LazyKt;

public final class JsonAdapters {
    public final Moshi moshi;
    public final Lazy trophyAdapter$delegate;
    public final Lazy ratingAdapter$delegate;
    public final Lazy tokenResponseAdapter$delegate;
    public final Lazy packageAdapter$delegate;
    public final Lazy userAdapter$delegate;
    public final Lazy storyAdapter$delegate;
    public final Lazy localUserInfoAdapter$delegate;
    public final Lazy assetsAdapter$delegate;

    public final <T, ADAPTER extends JsonAdapter<T>> Lazy<JsonAdapter<T>> lazyAdapter(Function1<? super Moshi, ? extends ADAPTER> factory) {
        // LazyKt.lazy without a mode is synchronized, so concurrent first reads still run the
        // factory once.
        return LazyKt.lazy(new AdapterInitializer(factory, this));
    }

    public JsonAdapters(Moshi moshi) {
        // AdapterInitializer reads this field only when a lazy value is first requested. Creating
        // the delegates below therefore builds no adapter.
        this.moshi = moshi;
        this.tokenResponseAdapter$delegate = lazyAdapter(TokenResponseAdapterFactory.INSTANCE);
        this.userAdapter$delegate = lazyAdapter(UserAdapterFactory.INSTANCE);
        this.assetsAdapter$delegate = lazyAdapter(AssetsAdapterFactory.INSTANCE);
        this.localUserInfoAdapter$delegate = lazyAdapter(LocalUserInfoAdapterFactory.INSTANCE);
        this.trophyAdapter$delegate = lazyAdapter(TrophyAdapterFactory.INSTANCE);
        this.storyAdapter$delegate = lazyAdapter(StoryAdapterFactory.INSTANCE);
        this.ratingAdapter$delegate = lazyAdapter(RatingAdapterFactory.INSTANCE);
        this.packageAdapter$delegate = lazyAdapter(PackageAdapterFactory.INSTANCE);
    }

    public final JsonAdapter<User> getUserAdapter() {
        // The first call constructs the User adapter, and later calls return the cached instance.
        return (JsonAdapter) this.userAdapter$delegate.getValue();
    }

    public final JsonAdapter<Trophy> getTrophyAdapter() {
        return (JsonAdapter) this.trophyAdapter$delegate.getValue();
    }

    public final JsonAdapter<Story> getStoryAdapter() {
        return (JsonAdapter) this.storyAdapter$delegate.getValue();
    }
}
