/*
 * Wires the app's object graph by hand. One application-wide component lazily builds and caches
 * shared services, and nested components for retained activity state, activities, fragments and
 * view models reach back into it. Each cached service sits in a volatile field that starts as an
 * Uninitialized marker and is filled once by a double-checked getter, so a getter may build its
 * own dependencies by calling their getters. initialize(App) forces the widest service, which
 * pulls in most of the others. View models come from a per-ViewModelComponent map of providers,
 * and each provider builds a fresh instance chosen by an integer id.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.jwt.JwtTokenStore;
import app.session.JsonAdapters;
import app.session.SessionBroadcaster;
import app.session.SessionManager;
import app.session.SessionRepository;
import app.session.SessionRetrofit;
import app.session.UserUpdater;
import app.auth.AdditionalHeadersInterceptor;
import app.auth.LogoutInterceptor;
import app.auth.NetworkConfig;
import app.auth.TokenAuthStore;

import billing.BillingController;

import com.teldarex.App;
import com.teldarex.controller.MixPanel;
import com.teldarex.ui.AcMain;
import com.teldarex.ui.BSNewStory;
import com.teldarex.ui.BSStoryOptions;
import com.teldarex.ui.BSUserOptions;
import com.teldarex.ui.DlgIAP;
import com.teldarex.ui.DlgPurchase;
import com.teldarex.ui.DlgPurchaseDone;
import com.teldarex.ui.DlgTrophy;
import com.teldarex.ui.DlgUseAsset;
import com.teldarex.ui.DlgVotingResult;
import com.teldarex.ui.FragBoostOverview;
import com.teldarex.ui.FragChangePassword;
import com.teldarex.ui.FragEditProfile;
import com.teldarex.ui.FragFollower;
import com.teldarex.ui.FragLogin;
import com.teldarex.ui.FragProfile;
import com.teldarex.ui.FragSearch;
import com.teldarex.ui.FragShop;
import com.teldarex.ui.FragStart;
import com.teldarex.ui.FragStories;
import com.teldarex.ui.FragTextScroller;
import com.teldarex.ui.FragTrophies;
import com.teldarex.viewmodel.AdViewModel;
import com.teldarex.viewmodel.AssetsViewModel;
import com.teldarex.viewmodel.AuthViewModel;
import com.teldarex.viewmodel.BillingViewModel;
import com.teldarex.viewmodel.EditProfileViewModel;
import com.teldarex.viewmodel.FollowerViewModel;
import com.teldarex.viewmodel.IAPViewModel;
import com.teldarex.viewmodel.MainStoryViewModel;
import com.teldarex.viewmodel.MainViewModel;
import com.teldarex.viewmodel.ProfileViewModel;
import com.teldarex.viewmodel.PurchaseViewModel;
import com.teldarex.viewmodel.SearchViewModel;
import com.teldarex.viewmodel.ShopViewModel;
import com.teldarex.viewmodel.StoriesViewModel;
import com.teldarex.viewmodel.TrophiesViewModel;
import com.teldarex.viewmodel.VoteViewModel;
import com.teldarex.viewmodel.VotingResultViewModel;

import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.TokenResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import cache.CacheFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import component.ActivityComponentFactory;
import component.FragmentComponentFactory;
import component.ServiceComponentFactory;
import component.ViewModelComponentFactory;
import factory.ViewModelFactory;
import http.HttpClient;
import javax.inject.Provider;
import json.DateJsonAdapter;
import maps.MapBuilder;
import module.AppModule;
import module.AppModuleProviders;
import retained.ViewModelFactories;
import scope.DoubleCheck;
import scope.Uninitialized;
import viewmodels.HiltViewModelFactories;

/**
 * Root of the component tree: it owns the app-wide singletons, and every child component keeps a
 * reference to it and calls its getters, so all children of one AppComponent2 share one copy of
 * each service.
 */
public final class AppComponent2 extends InitializingComponent {

    /**
     * Source of the Android Context: singletons read it through AppModuleProviders.provideContext,
     * while getHiltViewModelFactory reads appModule.context directly to reach the application
     * context.
     */
    public final AppModule appModule;

    // Each singleton is created lazily; the Uninitialized marker is replaced on first access.
    public volatile Object httpClient = new Uninitialized();
    /**
     * Holds a JsonAdapters wrapper built around a Moshi instance, not the Moshi instance itself;
     * see getMoshi for how it is assembled.
     */
    public volatile Object moshi = new Uninitialized();
    /**
     * Holds a SessionBroadcaster, which getRepository and getStorage both take as an argument and
     * which the injections assign to localBroadcast fields.
     */
    public volatile Object prefs = new Uninitialized();
    public volatile Object mixpanel = new Uninitialized();
    /**
     * Holds the SessionManager; most services, view models and injections in this class take this
     * one instance.
     */
    public volatile Object repository = new Uninitialized();
    public volatile Object authCallbacks = new Uninitialized();
    /**
     * Filled with a JwtTokenStore whose callbacks are the TokenAuthStore cached in authCallbacks,
     * so building it first fills that field too.
     */
    public volatile Object tokenStore = new Uninitialized();
    /**
     * userApi ends up holding a LogoutInterceptor and apiService an AdditionalHeadersInterceptor;
     * both are passed on to NetworkConfig through getLoginService.
     */
    public volatile Object userApi = new Uninitialized();
    public volatile Object apiService = new Uninitialized();
    public volatile Object loginService = new Uninitialized();
    public volatile Object storage = new Uninitialized();
    /**
     * Holds the SessionRepository handed to the application in initialize; within this class only
     * getAppState reads or writes it.
     */
    public volatile Object appState = new Uninitialized();
    /**
     * In this class, retrofit and api are filled by the static getRetrofit and getApi, which take
     * the component as a parameter instead of using this.
     */
    public volatile Object retrofit = new Uninitialized();
    public volatile Object api = new Uninitialized();

    /**
     * Passed to child components and builders so that they call back into this same instance and
     * its cached services.
     */
    public final AppComponent2 self = this;

    /**
     * Private, so outside code obtains instances through create.
     */
    private AppComponent2(AppModule appModuleParam) {
        this.appModule = appModuleParam;
    }

    /** The application's component; BaseApplication creates it once. */
    public static AppComponent2 create(AppModule appModule) {
        // Each call builds a separate graph: services cached in one AppComponent2 are never seen
        // by another, so sharing services requires callers to use a single instance.
        return new AppComponent2(appModule);
    }

    /**
     * Every time the returned builder is invoked it makes a new ActivityRetainedComponent; those
     * share this component's singletons but each caches its own ViewModelFactory.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedComponent(self);
    }

    /**
     * Builds the HTTP client once, with a response cache made from the app context, and returns
     * the cached client afterwards. The other cached getters in this class follow the same steps:
     * fast-path read, lock on the marker, reread, build, check, publish.
     */
    public final HttpClient getHttpClient() {
        Object localInstance = httpClient;
        // Fast path: once the field holds the real client, the cast below runs with no lock taken.
        if (localInstance instanceof Uninitialized) {
            // Locks on this field's own Uninitialized marker, so each singleton has a separate
            // lock; a getter that calls other getters while building holds its lock and takes
            // theirs nested inside it.
            synchronized (localInstance) {
                // Reads again under the lock because another thread may have built and published
                // the client while this one waited; without the reread two clients would be built
                // and one overwritten.
                localInstance = httpClient;
                if (localInstance instanceof Uninitialized) {
                    Context context = AppModuleProviders.provideContext(appModule);
                    HttpClient.Builder builder = new HttpClient.Builder();
                    // The cache is assigned on the builder before new HttpClient(builder) reads
                    // its settings from that builder.
                    builder.cache = CacheFactory.create(context);
                    localInstance = new HttpClient(builder);
                    // Given the field's value as it stands and the new instance, while the lock is
                    // still held and before the field is written.
                    DoubleCheck.reentrantCheck(httpClient, localInstance);
                    // Writing the volatile field publishes the fully built client, so threads
                    // taking the fast path see a completely constructed object.
                    httpClient = localInstance;
                }
            }
        }
        return (HttpClient) localInstance;
    }

    /**
     * Returns the shared JsonAdapters, built once from a Moshi instance that has the app's Date
     * adapter registered.
     */
    public final JsonAdapters getMoshi() {
        Object localInstance = moshi;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = moshi;
                if (localInstance instanceof Uninitialized) {
                    Moshi.Builder builder = new Moshi.Builder();
                    // Registered before build(), since a built Moshi takes no further adapters;
                    // values of type Date that this Moshi reads or writes go through
                    // DateJsonAdapter.
                    builder.add(Date.class, new DateJsonAdapter());
                    Moshi moshiInstance = builder.build();
                    localInstance = new JsonAdapters(moshiInstance);
                    DoubleCheck.reentrantCheck(moshi, localInstance);
                    moshi = localInstance;
                }
            }
        }
        return (JsonAdapters) localInstance;
    }

    /**
     * Returns the shared SessionBroadcaster, built from the context alone, so its first call
     * triggers no other getter.
     */
    public final SessionBroadcaster getPrefs() {
        Object localInstance = prefs;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = prefs;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new SessionBroadcaster(AppModuleProviders.provideContext(appModule));
                    DoubleCheck.reentrantCheck(prefs, localInstance);
                    prefs = localInstance;
                }
            }
        }
        return (SessionBroadcaster) localInstance;
    }

    /**
     * Built from the context alone, like getPrefs, so its first call triggers no other getter and
     * takes no nested lock.
     */
    public final MixPanel getMixPanel() {
        Object localInstance = mixpanel;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = mixpanel;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new MixPanel(AppModuleProviders.provideContext(appModule));
                    DoubleCheck.reentrantCheck(mixpanel, localInstance);
                    mixpanel = localInstance;
                }
            }
        }
        return (MixPanel) localInstance;
    }

    /**
     * Returns the shared SessionManager. Its first call may build up to three more singletons in
     * argument order, getMoshi, getPrefs and then getMixPanel, each under its own marker lock
     * while the repository's lock is still held.
     */
    public final SessionManager getRepository() {
        Object localInstance = repository;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = repository;
                if (localInstance instanceof Uninitialized) {
                    // Arguments are evaluated left to right, so a dependency already cached by an
                    // earlier call is simply read back here rather than rebuilt.
                    localInstance = new SessionManager(
                            AppModuleProviders.provideContext(appModule), getMoshi(), getPrefs(), getMixPanel());
                    DoubleCheck.reentrantCheck(repository, localInstance);
                    repository = localInstance;
                }
            }
        }
        return (SessionManager) localInstance;
    }

    /**
     * Returns the cached TokenAuthStore wrapped around the SessionManager; getTokenStore passes it
     * to JwtTokenStore as its callbacks.
     */
    public final TokenAuthStore getAuthCallbacks() {
        Object localInstance = authCallbacks;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = authCallbacks;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new TokenAuthStore(getRepository());
                    DoubleCheck.reentrantCheck(authCallbacks, localInstance);
                    authCallbacks = localInstance;
                }
            }
        }
        return (TokenAuthStore) localInstance;
    }

    /**
     * The unchecked cast at the end matches what the build step writes, a
     * JwtTokenStore<TokenResponse>. On a cold graph the first call builds the TokenAuthStore and,
     * through it, the SessionManager with its three dependencies.
     */
    @SuppressWarnings("unchecked")
    public final JwtTokenStore<TokenResponse> getTokenStore() {
        Object localInstance = tokenStore;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = tokenStore;
                if (localInstance instanceof Uninitialized) {
                    TokenAuthStore callbacks = getAuthCallbacks();
                    localInstance = new JwtTokenStore<TokenResponse>(callbacks);
                    DoubleCheck.reentrantCheck(tokenStore, localInstance);
                    tokenStore = localInstance;
                }
            }
        }
        return (JwtTokenStore<TokenResponse>) localInstance;
    }

    /**
     * Returns the cached LogoutInterceptor built around the SessionManager; getLoginService hands
     * it to NetworkConfig as the third argument.
     */
    public final LogoutInterceptor getUserApi() {
        Object localInstance = userApi;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = userApi;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new LogoutInterceptor(getRepository());
                    DoubleCheck.reentrantCheck(userApi, localInstance);
                    userApi = localInstance;
                }
            }
        }
        return (LogoutInterceptor) localInstance;
    }

    /**
     * Returns the cached AdditionalHeadersInterceptor built on the SessionManager; it is the last
     * argument to NetworkConfig in getLoginService.
     */
    public final AdditionalHeadersInterceptor getApiService() {
        Object localInstance = apiService;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = apiService;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new AdditionalHeadersInterceptor(getRepository());
                    DoubleCheck.reentrantCheck(apiService, localInstance);
                    apiService = localInstance;
                }
            }
        }
        return (AdditionalHeadersInterceptor) localInstance;
    }

    /**
     * Returns the cached NetworkConfig. On a cold graph its arguments build left to right:
     * getTokenStore creates the TokenAuthStore and SessionManager (with JsonAdapters,
     * SessionBroadcaster and the getMixPanel object), then getUserApi and getApiService find the
     * SessionManager already cached and only wrap it.
     */
    public final NetworkConfig getLoginService() {
        Object localInstance = loginService;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = loginService;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new NetworkConfig(
                            AppModuleProviders.provideContext(appModule), getTokenStore(), getUserApi(), getApiService());
                    DoubleCheck.reentrantCheck(loginService, localInstance);
                    loginService = localInstance;
                }
            }
        }
        return (NetworkConfig) localInstance;
    }

    /**
     * Returns the cached BillingController, built from the context and the shared
     * SessionBroadcaster; view model ids 3, 6 and 12 all receive this one instance.
     */
    public final BillingController getStorage() {
        Object localInstance = storage;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = storage;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new BillingController(
                            AppModuleProviders.provideContext(appModule), getPrefs());
                    DoubleCheck.reentrantCheck(storage, localInstance);
                    storage = localInstance;
                }
            }
        }
        return (BillingController) localInstance;
    }

    /**
     * Builds the SessionRepository from the HTTP client, NetworkConfig, BillingController and
     * SessionManager. It is private and called only from initialize, so the first initialize call
     * builds most of the graph: afterwards only the retrofit and api fields still hold their
     * markers.
     */
    private SessionRepository getAppState() {
        Object localInstance = appState;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = appState;
                if (localInstance instanceof Uninitialized) {
                    // Arguments run left to right, so the HTTP client exists before NetworkConfig,
                    // and the SessionManager is already cached by the time the last argument is
                    // read.
                    localInstance = new SessionRepository(
                            AppModuleProviders.provideContext(appModule), getHttpClient(), getLoginService(), getStorage(),
                            getRepository());
                    DoubleCheck.reentrantCheck(appState, localInstance);
                    appState = localInstance;
                }
            }
        }
        return (SessionRepository) localInstance;
    }

    /**
     * Returns a new builder on each call; the builder keeps only a reference back to this
     * component.
     */
    @Override
    public ServiceComponentFactory getServiceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public void initialize(App application) {
        // A second call only reassigns the same SessionRepository, since getAppState returns the
        // stored instance once it is built.
        application.initializer = this.getAppState();
    }

    /**
     * Middle layer between the app component and the activity or view model components; it caches
     * only a ViewModelFactory and passes itself and the app component to every child builder.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

        public final ActivityRetainedComponent self = this;
        /**
         * Starts as a marker like the app singletons and is replaced by a
         * ViewModelFactories.Default on the first getViewModelFactory call.
         */
        public volatile Object viewModelHolder = new Uninitialized();

        public final AppComponent2 appComponent;

        private ActivityRetainedComponent(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same double-checked steps as the app getters, with the lock on this component's own
         * marker, so each retained component ends up with exactly one ViewModelFactories.Default.
         */
        @Override
        public ViewModelFactory getViewModelFactory() {
            Object localInstance = viewModelHolder;
            if (localInstance instanceof Uninitialized) {
                synchronized (localInstance) {
                    localInstance = viewModelHolder;
                    if (localInstance instanceof Uninitialized) {
                        localInstance = new ViewModelFactories.Default();
                        DoubleCheck.reentrantCheck(viewModelHolder, localInstance);
                        viewModelHolder = localInstance;
                    }
                }
            }
            return (ViewModelFactory) localInstance;
        }

        /**
         * A fresh builder on each call; it carries this retained component, so every activity
         * component built from it shares the same retained state.
         */
        @Override
        public ActivityComponentFactory getActivityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, self);
        }

        /**
         * Collects the activity through activity(...) and then build(); build passes whatever was
         * set, so calling build first passes null.
         */
        public static final class ActivityComponentBuilder implements ActivityComponentFactory {

            public Activity activity;
            public final AppComponent2 appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            private ActivityComponentBuilder(AppComponent2 appComponent, ActivityRetainedComponent activityRetainedComponent) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(appComponent, activityRetainedComponent, activity);
            }
        }

        /**
         * Collects the SavedStateHandle and then builds a ViewModelComponent around it; calling
         * build before savedStateHandle(...) gives a component whose handle is null, and the view
         * models that take a handle would then receive null.
         */
        public static final class ViewModelComponentBuilder implements ViewModelComponentFactory {

            public SavedStateHandle savedStateHandle;
            public final AppComponent2 appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            private ViewModelComponentBuilder(AppComponent2 appComponent, ActivityRetainedComponent activityRetainedComponent) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
            }
        }

        /**
         * Per-activity component: it serves the view model factory, the list of view model names,
         * injection of AcMain and builders for fragment and view model components.
         */
        public static final class ActivityComponent extends AppComponent {

            public final ActivityComponent self = this;
            public final AppComponent2 appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            public ActivityComponent(AppComponent2 appComponent,
                                     ActivityRetainedComponent activityRetainedComponent,
                                     Activity activityParam) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Builds a new factory on each call from the application context, the 17 view model
             * names and a fresh ViewModelComponentBuilder tied to this activity's retained
             * component.
             */
            @Override
            public HiltViewModelFactories.Factory getHiltViewModelFactory() {
                // The cast throws ClassCastException if the application context is not an
                // Application.
                Application applicationContext = (Application) appComponent.appModule.context.getApplicationContext();
                // A null context fails here with a NullPointerException carrying this message,
                // before any factory is built.
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                Set<String> viewModelNames = getViewModelNames();
                ViewModelComponentBuilder viewModelComponentBuilder =
                        new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
                return new HiltViewModelFactories.Factory(applicationContext, viewModelNames, viewModelComponentBuilder);
            }

            /**
             * Fills three fields of the activity from app singletons. The first call may build the
             * SessionRetrofit, which builds the SessionManager if needed, so the getRepository
             * call after it finds that object cached.
             */
            @Override
            public void injectAcMain(AcMain main) {
                main.localBroadcast = appComponent.getPrefs();
                // Goes through the static getter, which caches the SessionRetrofit on
                // appComponent, so AcMain and FragStart receive the same instance as vibro.
                main.vibro = AppComponent2.getRetrofit(appComponent);
                main.sessionManager = appComponent.getRepository();
            }

            /**
             * Returns the fully qualified names of the 17 view models; this set and the keys put
             * by ViewModelComponent.getViewModelMap are the same strings.
             */
            @Override
            public Set<String> getViewModelNames() {
                List<String> list = new ArrayList<>(17);
                list.add("com.teldarex.viewmodel.AdViewModel");
                list.add("com.teldarex.viewmodel.AssetsViewModel");
                list.add("com.teldarex.viewmodel.AuthViewModel");
                list.add("com.teldarex.viewmodel.BillingViewModel");
                list.add("com.teldarex.viewmodel.EditProfileViewModel");
                list.add("com.teldarex.viewmodel.FollowerViewModel");
                list.add("com.teldarex.viewmodel.IAPViewModel");
                list.add("com.teldarex.viewmodel.MainStoryViewModel");
                list.add("com.teldarex.viewmodel.MainViewModel");
                list.add("com.teldarex.viewmodel.ProfileViewModel");
                list.add("com.teldarex.viewmodel.PurchaseViewModel");
                list.add("com.teldarex.viewmodel.SearchViewModel");
                list.add("com.teldarex.viewmodel.ShopViewModel");
                list.add("com.teldarex.viewmodel.StoriesViewModel");
                list.add("com.teldarex.viewmodel.TrophiesViewModel");
                list.add("com.teldarex.viewmodel.VoteViewModel");
                list.add("com.teldarex.viewmodel.VotingResultViewModel");
                // With 17 entries neither shortcut applies: the list goes into a HashSet, which
                // would drop any duplicate name, and is wrapped read-only. An empty list would
                // give the shared empty set and a single name a singleton set.
                return list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
            }

            /**
             * Returns only the builder; a caller sets a SavedStateHandle and then builds, and
             * every call here starts from a fresh builder.
             */
            @Override
            public ViewModelComponentFactory getViewModelComponentBuilder() {
                return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
            }

            /**
             * The builder carries this activity component so that fragment components can delegate
             * their view model factory to it.
             */
            @Override
            public FragmentComponentFactory getFragmentComponentBuilder() {
                return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self);
            }

            /**
             * Collects the fragment and builds a FragmentComponent; as with the activity builder,
             * build passes null if fragment(...) was never called.
             */
            public static final class FragmentComponentBuilder implements FragmentComponentFactory {

                public Fragment fragment;
                public final AppComponent2 appComponent;
                public final ActivityRetainedComponent activityRetainedComponent;
                public final ActivityComponent activityComponent;

                private FragmentComponentBuilder(AppComponent2 appComponent,
                                                 ActivityRetainedComponent activityRetainedComponent,
                                                 ActivityComponent activityComponent) {
                    this.appComponent = appComponent;
                    this.activityRetainedComponent = activityRetainedComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
                }
            }

            /**
             * Per-fragment component: its injections assign app singletons to fields of the target
             * objects, and it keeps no cache of its own.
             */
            public static final class FragmentComponent extends CommonComponent {

                public final AppComponent2 appComponent;
                public final ActivityComponent activityComponent;

                public FragmentComponent(AppComponent2 appComponent,
                                         ActivityRetainedComponent activityRetainedComponent,
                                         ActivityComponent activityComponent, Fragment fragmentParam) {
                    this.appComponent = appComponent;
                    this.activityComponent = activityComponent;
                }

                /**
                 * Delegates to the owning activity component, so fragment and activity get
                 * factories built from the same names and retained component, though each call
                 * makes a new factory object.
                 */
                @Override
                public HiltViewModelFactories.Factory getHiltViewModelFactory() {
                    return activityComponent.getHiltViewModelFactory();
                }

                /**
                 * These eight entry points assign nothing, so their targets receive no fields from
                 * this component.
                 */
                @Override
                public void injectFragChangePassword(FragChangePassword fragment) {
                }

                @Override
                public void injectDlgUseAsset(DlgUseAsset dialog) {
                }

                @Override
                public void injectFragTextScroller(FragTextScroller fragment) {
                }

                @Override
                public void injectFragBoostOverview(FragBoostOverview fragment) {
                }

                @Override
                public void injectDlgPurchase(DlgPurchase dialog) {
                }

                @Override
                public void injectDlgVotingResult(DlgVotingResult dialog) {
                }

                @Override
                public void injectDlgIAP(DlgIAP dialog) {
                }

                @Override
                public void injectDlgPurchaseDone(DlgPurchaseDone dialog) {
                }

                /**
                 * Gives the story options three shared services: the JsonAdapters as json, the
                 * SessionManager as prefs and the SessionBroadcaster as localBroadcast; each
                 * getter builds its object on first use.
                 */
                @Override
                public void injectStoryOptions(BSStoryOptions storyOptions) {
                    storyOptions.json = appComponent.getMoshi();
                    storyOptions.prefs = appComponent.getRepository();
                    storyOptions.localBroadcast = appComponent.getPrefs();
                }

                /**
                 * Calling any inject method repeatedly just reassigns the same cached instances,
                 * because every getter returns its stored object once built.
                 */
                @Override
                public void injectFragStories(FragStories fragment) {
                    fragment.json = appComponent.getMoshi();
                    fragment.localBroadcast = appComponent.getPrefs();
                }

                @Override
                public void injectBSNewStory(BSNewStory newStory) {
                    newStory.localBroadcast = appComponent.getPrefs();
                    newStory.mixPanel = appComponent.getMixPanel();
                }

                @Override
                public void injectFragProfile(FragProfile fragProfile) {
                    fragProfile.json = appComponent.getMoshi();
                    fragProfile.localBroadcast = appComponent.getPrefs();
                }

                /**
                 * Receives only the getMixPanel object, built from the context if no earlier call
                 * built it.
                 */
                @Override
                public void injectFragLogin(FragLogin fragLogin) {
                    fragLogin.mixPanel = appComponent.getMixPanel();
                }

                @Override
                public void injectDlgTrophy(DlgTrophy dlgTrophy) {
                    dlgTrophy.json = appComponent.getMoshi();
                }

                @Override
                public void injectFragShop(FragShop fragShop) {
                    fragShop.localBroadcast = appComponent.getPrefs();
                }

                @Override
                public void injectFragTrophies(FragTrophies fragment) {
                    fragment.json = appComponent.getMoshi();
                }

                @Override
                public void injectFragFollower(FragFollower fragFollower) {
                    // This target's field is named jsonAdapters rather than json, as in FragStart;
                    // both receive the same cached instance.
                    fragFollower.jsonAdapters = appComponent.getMoshi();
                }

                @Override
                public void injectFragSearch(FragSearch fragSearch) {
                    fragSearch.json = appComponent.getMoshi();
                }

                @Override
                public void injectBSUserOptions(BSUserOptions userOptions) {
                    // Receives the SessionManager in a field named prefs, just as
                    // injectStoryOptions does.
                    userOptions.prefs = appComponent.getRepository();
                }

                @Override
                public void injectFragEditProfile(FragEditProfile editProfile) {
                    editProfile.localBroadcast = appComponent.getPrefs();
                }

                /**
                 * Its getters run in order, so on a cold graph getMoshi builds the JsonAdapters
                 * and getRetrofit then builds the SessionRetrofit along with the SessionManager
                 * and the SessionBroadcaster it needs; the last line reads that broadcaster back
                 * from cache.
                 */
                @Override
                public void injectFragStart(FragStart fragStart) {
                    fragStart.jsonAdapters = appComponent.getMoshi();
                    fragStart.vibro = AppComponent2.getRetrofit(appComponent);
                    fragStart.localBroadcast = appComponent.getPrefs();
                }
            }
        }

        /**
         * Scoped to one SavedStateHandle; it lazily creates one provider per view model and
         * exposes them as a map keyed by class name.
         */
        public static final class ViewModelComponent extends ViewModelComponentBase {

            /**
             * Each provider field stays null until getViewModelMap calls its getter; every
             * provider is a ViewModelProviderSwitch with a fixed id.
             */
            public volatile Provider<AdViewModel> adViewModelProvider;
            public volatile Provider<AssetsViewModel> assetsViewModelProvider;
            public volatile Provider<AuthViewModel> authViewModelProvider;
            public volatile Provider<BillingViewModel> billingViewModelProvider;
            public volatile Provider<EditProfileViewModel> editProfileViewModelProvider;
            public volatile Provider<FollowerViewModel> followerViewModelProvider;
            public volatile Provider<IAPViewModel> iapViewModelProvider;
            public volatile Provider<MainStoryViewModel> mainStoryViewModelProvider;
            public volatile Provider<MainViewModel> mainViewModelProvider;
            public volatile Provider<ProfileViewModel> profileViewModelProvider;
            public volatile Provider<PurchaseViewModel> purchaseViewModelProvider;
            public volatile Provider<SearchViewModel> searchViewModelProvider;
            public volatile Provider<ShopViewModel> shopViewModelProvider;
            public volatile Provider<StoriesViewModel> storiesViewModelProvider;
            public volatile Provider<TrophiesViewModel> trophiesViewModelProvider;
            public volatile Provider<VoteViewModel> voteViewModelProvider;
            public volatile Provider<VotingResultViewModel> votingResultViewModelProvider;

            public final ViewModelComponent self = this;
            public final AppComponent2 appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            /**
             * Read by the switch cases 2, 5, 6, 9, 10, 11, 13, 14 and 16; the other view models
             * are built without it.
             */
            public final SavedStateHandle savedStateHandle;

            private ViewModelComponent(AppComponent2 appComponent,
                                       ActivityRetainedComponent activityRetainedComponent,
                                       SavedStateHandle savedStateHandleParam) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.savedStateHandle = savedStateHandleParam;
            }

            // Maps each view model class name to its provider.
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public Map<String, Provider<ViewModel>> getViewModelMap() {
                // Sized for the 17 entries that follow; every call builds a new map, but the
                // providers put into it are the cached ones.
                MapBuilder mapBuilder = new MapBuilder(17);
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.AdViewModel", getAdViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.AssetsViewModel", getAssetsViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.AuthViewModel", getAuthViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.BillingViewModel", getBillingViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.EditProfileViewModel", getEditProfileViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.FollowerViewModel", getFollowerViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.IAPViewModel", getIAPViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.MainStoryViewModel", getMainStoryViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.MainViewModel", getMainViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.ProfileViewModel", getProfileViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.PurchaseViewModel", getPurchaseViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.SearchViewModel", getSearchViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.ShopViewModel", getShopViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.StoriesViewModel", getStoriesViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.TrophiesViewModel", getTrophiesViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.VoteViewModel", getVoteViewModelProvider());
                ((Map) mapBuilder.map).put("com.teldarex.viewmodel.VotingResultViewModel", getVotingResultViewModelProvider());
                // After the 17 puts the map is never empty here, so the caller always gets a
                // read-only view of it.
                return ((Map) mapBuilder.map).isEmpty() ? Collections.emptyMap()
                        : Collections.unmodifiableMap((Map) mapBuilder.map);
            }

            /**
             * Creates the provider for id 0 on first use; the null check takes no lock, and a
             * provider holds only its view model component and id, so any copy builds the same
             * way.
             */
            private Provider<AdViewModel> getAdViewModelProvider() {
                Provider<AdViewModel> provider = adViewModelProvider;
                if (provider == null) {
                    // The id must match the case in ViewModelProviderSwitch.get that builds
                    // AdViewModel; that case passes only the context.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 0);
                    adViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<AssetsViewModel> getAssetsViewModelProvider() {
                Provider<AssetsViewModel> provider = assetsViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 1);
                    assetsViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<AuthViewModel> getAuthViewModelProvider() {
                Provider<AuthViewModel> provider = authViewModelProvider;
                if (provider == null) {
                    // Id 2 selects the AuthViewModel case, which needs the SavedStateHandle as
                    // well as the SessionManager.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 2);
                    authViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<BillingViewModel> getBillingViewModelProvider() {
                Provider<BillingViewModel> provider = billingViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 3);
                    billingViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<EditProfileViewModel> getEditProfileViewModelProvider() {
                Provider<EditProfileViewModel> provider = editProfileViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 4);
                    editProfileViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<FollowerViewModel> getFollowerViewModelProvider() {
                Provider<FollowerViewModel> provider = followerViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 5);
                    followerViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<IAPViewModel> getIAPViewModelProvider() {
                Provider<IAPViewModel> provider = iapViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 6);
                    iapViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<MainStoryViewModel> getMainStoryViewModelProvider() {
                Provider<MainStoryViewModel> provider = mainStoryViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 7);
                    mainStoryViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<MainViewModel> getMainViewModelProvider() {
                Provider<MainViewModel> provider = mainViewModelProvider;
                if (provider == null) {
                    // Id 8 is the MainViewModel case, which also pulls in the UserUpdater through
                    // getApi.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 8);
                    mainViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<ProfileViewModel> getProfileViewModelProvider() {
                Provider<ProfileViewModel> provider = profileViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 9);
                    profileViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<PurchaseViewModel> getPurchaseViewModelProvider() {
                Provider<PurchaseViewModel> provider = purchaseViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 10);
                    purchaseViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<SearchViewModel> getSearchViewModelProvider() {
                Provider<SearchViewModel> provider = searchViewModelProvider;
                if (provider == null) {
                    // Id 11 builds SearchViewModel from the SavedStateHandle alone, so it never
                    // touches the app singletons.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 11);
                    searchViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<ShopViewModel> getShopViewModelProvider() {
                Provider<ShopViewModel> provider = shopViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 12);
                    shopViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<StoriesViewModel> getStoriesViewModelProvider() {
                Provider<StoriesViewModel> provider = storiesViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 13);
                    storiesViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<TrophiesViewModel> getTrophiesViewModelProvider() {
                Provider<TrophiesViewModel> provider = trophiesViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 14);
                    trophiesViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<VoteViewModel> getVoteViewModelProvider() {
                Provider<VoteViewModel> provider = voteViewModelProvider;
                if (provider == null) {
                    // Id 15, the VoteViewModel case, reads getApi and getMixPanel rather than the
                    // SessionManager directly, though getApi builds the SessionManager if it is
                    // missing.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 15);
                    voteViewModelProvider = provider;
                }
                return provider;
            }

            private Provider<VotingResultViewModel> getVotingResultViewModelProvider() {
                Provider<VotingResultViewModel> provider = votingResultViewModelProvider;
                if (provider == null) {
                    // Id 16 is the last case; adding a view model takes the next id, 17, with a
                    // matching case, a name in getViewModelNames and a map entry.
                    provider = new ViewModelProviderSwitch<>(appComponent, activityRetainedComponent, self, 16);
                    votingResultViewModelProvider = provider;
                }
                return provider;
            }

            // Creates the view model selected by id.
            public static final class ViewModelProviderSwitch<T> implements Provider<T> {

                /**
                 * Its only link to the graph: cases reach app singletons through
                 * viewModelComponent.appComponent and the handle through
                 * viewModelComponent.savedStateHandle.
                 */
                public final ViewModelComponent viewModelComponent;
                /**
                 * Fixed at construction and chooses the switch case; values 0 to 16 are handled.
                 */
                public final int id;

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Every call constructs a new view model and only the services passed in are
                    // shared. For example, id 9 returns a new ProfileViewModel built from the
                    // SavedStateHandle, the cached SessionManager and the cached JsonAdapters.
                    switch (id) {
                        case 0:
                            return (T) new AdViewModel(
                                    AppModuleProviders.provideContext(viewModelComponent.appComponent.appModule));
                        case 1:
                            // Most cases read getRepository, so the first view model built on a
                            // cold graph may also build the SessionManager and its dependencies.
                            return (T) new AssetsViewModel(viewModelComponent.appComponent.getRepository());
                        case 2:
                            return (T) new AuthViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository());
                        case 3:
                            // Cases 3, 6 and 12 share the one BillingController from getStorage.
                            return (T) new BillingViewModel(viewModelComponent.appComponent.getStorage());
                        case 4:
                            return (T) new EditProfileViewModel(
                                    AppModuleProviders.provideContext(viewModelComponent.appComponent.appModule),
                                    viewModelComponent.appComponent.getRepository());
                        case 5:
                            return (T) new FollowerViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository());
                        case 6:
                            return (T) new IAPViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getStorage());
                        case 7:
                            return (T) new MainStoryViewModel(viewModelComponent.appComponent.getRepository());
                        case 8:
                            // getApi is static, so it is called with the app component as its
                            // argument, and it caches the UserUpdater on that component.
                            return (T) new MainViewModel(viewModelComponent.appComponent.getRepository(),
                                    AppComponent2.getApi(viewModelComponent.appComponent));
                        case 9:
                            return (T) new ProfileViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository(),
                                    viewModelComponent.appComponent.getMoshi());
                        case 10:
                            return (T) new PurchaseViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository());
                        case 11:
                            return (T) new SearchViewModel(viewModelComponent.savedStateHandle);
                        case 12:
                            return (T) new ShopViewModel(viewModelComponent.appComponent.getStorage(),
                                    viewModelComponent.appComponent.getRepository());
                        case 13:
                            return (T) new StoriesViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository());
                        case 14:
                            return (T) new TrophiesViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent.getRepository());
                        case 15:
                            return (T) new VoteViewModel(AppComponent2.getApi(viewModelComponent.appComponent),
                                    viewModelComponent.appComponent
                                            .getMixPanel());
                        case 16:
                            return (T) new VotingResultViewModel(viewModelComponent.savedStateHandle,
                                    viewModelComponent.appComponent
                                            .getMoshi());
                        default:
                            // Reached only for an id outside 0 to 16; the AssertionError carries
                            // the id.
                            throw new AssertionError(id);
                    }
                }

                public ViewModelProviderSwitch(AppComponent2 appComponent,
                                               ActivityRetainedComponent activityRetainedComponent,
                                               ViewModelComponent viewModelComponent, int id) {
                    this.viewModelComponent = viewModelComponent;
                    this.id = id;
                }
            }
        }
    }

    /**
     * Holds only the app component; getServiceComponentBuilder returns a new one on each call.
     */
    public static final class ServiceComponentBuilder implements ServiceComponentFactory {

        public final AppComponent2 appComponent;

        private ServiceComponentBuilder(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same double-checked steps as the instance getters, applied to the fields of the given
     * component; the UserUpdater is built on the SessionManager, so MainViewModel and
     * VoteViewModel share one UserUpdater per app component.
     */
    public static UserUpdater getApi(AppComponent2 instance) {
        Object localInstance = instance.api;
        if (localInstance instanceof Uninitialized) {
            // The lock is the api field's own marker read from the passed component, not a lock on
            // the class, so two app components never block each other here.
            synchronized (localInstance) {
                localInstance = instance.api;
                if (localInstance instanceof Uninitialized) {
                    localInstance = new UserUpdater(instance.getRepository());
                    DoubleCheck.reentrantCheck(instance.api, localInstance);
                    instance.api = localInstance;
                }
            }
        }
        return (UserUpdater) localInstance;
    }

    /**
     * Caches a SessionRetrofit on the given component, built from its context and SessionManager;
     * AcMain and FragStart receive it as vibro.
     */
    public static SessionRetrofit getRetrofit(AppComponent2 instance) {
        Object localInstance = instance.retrofit;
        if (localInstance instanceof Uninitialized) {
            synchronized (localInstance) {
                localInstance = instance.retrofit;
                if (localInstance instanceof Uninitialized) {
                    // getRepository runs after provideContext and may build the SessionManager
                    // while this method still holds the retrofit marker's lock.
                    localInstance = new SessionRetrofit(
                            AppModuleProviders.provideContext(instance.appModule), instance.getRepository());
                    DoubleCheck.reentrantCheck(instance.retrofit, localInstance);
                    instance.retrofit = localInstance;
                }
            }
        }
        return (SessionRetrofit) localInstance;
    }
}
