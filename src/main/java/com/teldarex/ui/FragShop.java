/*
 * Builds the shop screen: it inflates a swipe-refresh layout, shows the user's asset counts, lists
 * coin packages under a header in a RecyclerView, and wires five purchase item views to their SKU
 * data. ShopViewModel supplies a flow of coin items plus one SkuDetailsWrapper per product. init
 * collects each wrapper's loading state and SkuDetails against the view lifecycle and renders
 * title, description and price. A purchase tap navigates to the dlgIAP destination with the item
 * in a Bundle. MainViewModel is scoped to the activity and ShopViewModel to this fragment, while
 * the coin adapter is built once per fragment instance and reused when the view is recreated.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feed.swiper.CoinShopItemDelegate;
import adapter.CoinShopHeader;
import app.animation.FadeThroughTransition;
import app.session.SessionBroadcaster;
import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.ui.callbacks.AssetsTextBinder;
import app.ui.callbacks.HiltShopFragmentBase;
import app.ui.callbacks.DlgIapArgs;
import shop.ShopHeaderCallback;
import app.ui.callbacks.ShopInsetsLambda;
import shop.ShopLoadStateListener;
import app.ui.callbacks.ShopRefreshListener;
import app.ui.callbacks.ShopSyncAction;
import transitions.StartPostponedTransition;
import app.di.UtilsKt;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.billing.SkuDetailsWrapper;
import app.ui.binding.ShopBinding;
import com.teldarex.model.IAPItem;
import com.teldarex.model.LocalUserInfo;
import com.teldarex.ui.view.IapItemView;
import com.teldarex.viewmodel.MainViewModel;
import com.teldarex.viewmodel.ShopViewModel;

import gmbh.wapp.specs.hyped.models.User;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

public final class FragShop extends HiltShopFragmentBase {
    /**
     * Constant 0, assigned in the static initializer; PurchaseClickListener copies it into a
     * local.
     */
    public static final int ZERO;
    /**
     * ZERO under the name the asset binder reads.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Dereferenced without a null check at the end of onBindingCreated, so it must be assigned
     * before that runs; its purchase receiver is tied to the view lifecycle.
     */
    public SessionBroadcaster localBroadcast;
    /**
     * Resolved from the activity's ViewModelStore and default factory, so every fragment of the
     * same activity shares this instance; the first getValue needs the fragment attached, because
     * requireActivity throws otherwise.
     */
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProducer(this),
            new ActivityFactoryProducer(this));
    /**
     * Set in the constructor, with the store taken from this fragment itself and a null factory
     * producer, so androidx falls back to the fragment's default factory.
     */
    public final Lazy shopViewModel;
    /**
     * Created on the first getCoinShopAdapter call and kept for the fragment's life, so one
     * adapter serves every view this fragment creates.
     */
    public final Lazy coinShopAdapter;

    static {
        ZERO = 0;
    }

    /**
     * Ties two collectors and a click listener to one item view; both collectors use the view
     * lifecycle owner, so each recreated view gets fresh collectors that end with that view.
     */
    public final void init(IapItemView view, SkuDetailsWrapper wrapper, boolean keepDescription, boolean isActive) {
        Flow loadingState = wrapper.getLoadingStateFlow();
        LifecycleOwner owner = getViewLifecycleOwner();
        UtilsKt.collectLatestWhenStartedBlock(loadingState, owner, new LoadingStateCollector(view, null));
        Flow skuDetails = wrapper.skuDetails;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        UtilsKt.collectLatestWhenStartedBlock(skuDetails, owner1,
                new SkuDetailsCollector(view, this, keepDescription, isActive, null));
        // The listener captures the wrapper, so a tap always opens the dialog for this view's own
        // product.
        View purchaseButton = view.getPurchaseButton();
        purchaseButton.setOnClickListener(new PurchaseClickListener(purchaseButton, this, wrapper));
        // Must follow setOnClickListener, because Android's setOnClickListener makes the view
        // clickable again; with isActive true (an owned subscription) the button ends up not
        // clickable.
        view.getPurchaseButton().setClickable(!isActive);
    }

    @Override
    public void setupTransitions() {
        // a fresh fade-through transition for each of the two transition slots
        FadeThroughTransition transition = new FadeThroughTransition();
        setEnterTransition(transition);
        FadeThroughTransition transition1 = new FadeThroughTransition();
        setExitTransition(transition1);
    }

    @Override
    public void onBindingCreated(ViewBinding viewBinding) {
        ShopBinding binding = (ShopBinding) viewBinding;
        NestedScrollView scrollView = binding.scrollView;
        // hold the enter transition back until the scroll view is about to draw
        postponeEnterTransition();
        // OneShotPreDrawListener removes itself after the first pre-draw, so this runs once for
        // each binding.
        OneShotPreDrawListener.add(scrollView, new StartPostponedTransition(scrollView, this));
        SwipeRefreshLayout root = binding.getRoot();
        UtilsKt.applyInsets(root, new ShopInsetsLambda(binding));
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and not stacked on each recreation.
        getMainViewModel().userAssets.observe(getViewLifecycleOwner(), new AssetsTextBinder(binding));
        ShopHeaderCallback headerCallback = new ShopHeaderCallback(this);
        CoinShopHeader.Adapter headerAdapter = new CoinShopHeader.Adapter(headerCallback);
        RecyclerView recyclerView = binding.rvCoinShop;
        // Array order sets list order: the header adapter's rows come first and the coin items
        // follow it in the ConcatAdapter.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
        // Stays false unless the local user info, its user and the user's pro flag are all
        // non-null; see below.
        boolean isPro = false;
        adapters[0] = headerAdapter;
        adapters[1] = getCoinShopAdapter();
        recyclerView.setAdapter(new ConcatAdapter(adapters));
        // The load state listener gets both the header adapter and the binding, so load state
        // changes can reach the header and the layout.
        // It ends with the view, as the adapter outlives it.
        UtilsKt.addLoadStateListener(getCoinShopAdapter(), getViewLifecycleOwner(), new ShopLoadStateListener(headerAdapter, binding));
        binding.swipeRefresh.setOnRefreshListener(new ShopRefreshListener(this));
        Flow coinItems = getShopViewModel().coinItems;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Coin items from ShopViewModel are fed into the shared adapter only while the view
        // lifecycle owner is in scope.
        UtilsKt.collectLatestWhenStarted(coinItems, owner, getCoinShopAdapter());
        IapItemView boostCount100 = binding.iapBoostCount100;
        // Mask 6 has bits 2 and 4 set, so keepDescription and isActive are both forced to false
        // whatever is passed; these four items show their store description and a price.
        initWithDefaults(this, boostCount100, getShopViewModel().boostCount100, false, false, 6);
        IapItemView boostTimed30 = binding.iapBoostTimed30;
        initWithDefaults(this, boostTimed30, getShopViewModel().boostTimed30, false, false, 6);
        IapItemView boostStories = binding.iapBoostStories;
        initWithDefaults(this, boostStories, getShopViewModel().boostStories, false, false, 6);
        IapItemView coins10k = binding.iapCoins10k;
        initWithDefaults(this, coins10k, getShopViewModel().coins10k, false, false, 6);
        IapItemView subProView = binding.iapSubPro;
        SkuDetailsWrapper subPro = getShopViewModel().subPro;
        // localUser is read once here as a snapshot; a later change of the pro flag does not reach
        // the subscription button until the binding is created again.
        LocalUserInfo info = getMainViewModel().localUser.getValue();
        User user;
        if (info == null) {
            user = null;
        } else {
            user = info.user;
        }
        if (user != null) {
            Boolean pro = user.pro;
            if (pro != null) {
                isPro = pro;
            }
        }
        // keepDescription is true, so the subscription view keeps the description it already has,
        // and isActive reflects the user's pro flag.
        init(subProView, subPro, true, isPro);
        SessionBroadcaster broadcast = this.localBroadcast;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        // The sync action is registered against the view lifecycle owner, so it is scoped to this
        // view.
        broadcast.registerPurchaseReceiver(owner1, new ShopSyncAction(this));
    }

    /**
     * Hands BindingInflater to the base class and sets up the lazy view model and adapter; nothing
     * here touches the activity, so construction works before the fragment is attached.
     */
    public FragShop() {
        super(BindingInflater.INSTANCE);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        shopViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ShopViewModel.class), new StoreProducer(ownerProducer), null);
        // Local class so it captures FragShop.this; the delegate it builds receives a function
        // bound to this fragment.
        final class CoinShopAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CoinShopItemDelegate(new ShowPurchaseDialogFunction(FragShop.this));
            }

            public CoinShopAdapterProvider() {
                super(0);
            }
        }
        coinShopAdapter = LazyKt.lazy(new CoinShopAdapterProvider());
    }

    // bit 2 of the mask falls back to keepDescription = false, bit 4 to isActive = false
    public static void initWithDefaults(FragShop shop, IapItemView view, SkuDetailsWrapper wrapper,
            boolean keepDescription, boolean isActive, int mask) {
        // Worked example: mask 6 gives (6 & 2) = 2 and (6 & 4) = 4, both non-zero, so both flags
        // become false; mask 0 passes both values through unchanged.
        shop.init(view, wrapper, (mask & 2) != 0 ? false : keepDescription, (mask & 4) != 0 ? false : isActive);
    }

    public final ShopViewModel getShopViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // return the same instance.
        return (ShopViewModel) shopViewModel.getValue();
    }

    public final CoinShopItemDelegate getCoinShopAdapter() {
        return (CoinShopItemDelegate) coinShopAdapter.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /**
     * Three-argument inflate function (inflater, parent, attach flag) that returns a ShopBinding,
     * or throws when a required child view is absent.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater inflater = (LayoutInflater) o;
            ViewGroup group = (ViewGroup) o1;
            boolean attachToParent = (Boolean) o2;
            // Inflates with attach false and adds the view by hand when the flag is set, so the
            // returned root is the inflated view and not the parent.
            View view = inflater.inflate(R.layout.frag_shop, group, false);
            if (attachToParent) {
                group.addView(view);
            }
            // id always holds the view being checked, so when a lookup fails it names that first
            // missing view; e.g. if iapBoostStories is absent, id is R.id.iapBoostStories.
            int id = R.id.iapBoostCount100;
            IapItemView iapBoostCount100 = (IapItemView) ViewBindings.findChildViewById(view, R.id.iapBoostCount100);
            if (iapBoostCount100 != null) {
                id = R.id.iapBoostStories;
                IapItemView iapBoostStories = (IapItemView) ViewBindings.findChildViewById(view,
                        R.id.iapBoostStories);
                if (iapBoostStories != null) {
                    id = R.id.iapBoostTimed30;
                    IapItemView iapBoostTimed30 = (IapItemView) ViewBindings.findChildViewById(view,
                            R.id.iapBoostTimed30);
                    if (iapBoostTimed30 != null) {
                        id = R.id.iapCoins10k;
                        IapItemView iapCoins10k = (IapItemView) ViewBindings.findChildViewById(view,
                                R.id.iapCoins10k);
                        if (iapCoins10k != null) {
                            id = R.id.iapSubPro;
                            IapItemView iapSubPro = (IapItemView) ViewBindings.findChildViewById(view,
                                    R.id.iapSubPro);
                            if (iapSubPro != null) {
                                // The root itself is the SwipeRefreshLayout; it goes to
                                // ShopBinding twice, as root and as the swipeRefresh field, so
                                // getRoot() and binding.swipeRefresh are one object.
                                SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
                                id = R.id.rvCoinShop;
                                RecyclerView rvCoinShop = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.rvCoinShop);
                                if (rvCoinShop != null) {
                                    id = R.id.scrollView;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(
                                            view, R.id.scrollView);
                                    if (scrollView != null) {
                                        id = R.id.tvCoinCount;
                                        MaterialTextView tvCoinCount = (MaterialTextView) ViewBindings
                                                .findChildViewById(view, R.id.tvCoinCount);
                                        if (tvCoinCount != null) {
                                            id = R.id.tvCountedBoostCount;
                                            MaterialTextView tvCountedBoostCount = (MaterialTextView) ViewBindings
                                                    .findChildViewById(view, R.id.tvCountedBoostCount);
                                            if (tvCountedBoostCount != null) {
                                                id = R.id.tvStoryBoostCount;
                                                MaterialTextView tvStoryBoostCount = (MaterialTextView) ViewBindings
                                                        .findChildViewById(view, R.id.tvStoryBoostCount);
                                                if (tvStoryBoostCount != null) {
                                                    id = R.id.tvTimedBoostCount;
                                                    MaterialTextView tvTimedBoostCount = (MaterialTextView) ViewBindings
                                                            .findChildViewById(view, R.id.tvTimedBoostCount);
                                                    if (tvTimedBoostCount != null) {
                                                        return new ShopBinding(layout, iapBoostCount100,
                                                                iapBoostStories, iapBoostTimed30, iapCoins10k,
                                                                iapSubPro, layout, rvCoinShop, scrollView,
                                                                tvCoinCount, tvCountedBoostCount, tvStoryBoostCount,
                                                                tvTimedBoostCount);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message carries the full resource name
            // of that view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingInflater() {
            // Arity 3 matches the three arguments invoke takes.
            super(3, ShopBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/FragShopBinding;",
                    0);
        }
    }

    /**
     * Opens the purchase dialog for the wrapper's IAPItem; the view field is stored but onClick
     * does not read it.
     */
    public static final class PurchaseClickListener implements View.OnClickListener {
        public final View view;
        public final FragShop shop;
        public final SkuDetailsWrapper wrapper;

        @Override
        public final void onClick(View clicked) {
            FragShop shop = this.shop;
            IAPItem iapItem = wrapper.iapItem;
            int zero = FragShop.ZERO;
            DlgIapArgs direction = new DlgIapArgs(iapItem);
            Bundle bundle = new Bundle();
            // IAPItem's class is fixed, so each click takes the same branch: Parcelable wins,
            // Serializable is the fallback, and anything else throws; the key "iapItem" is what
            // the destination reads.
            if (Parcelable.class.isAssignableFrom(IAPItem.class)) {
                bundle.putParcelable("iapItem", (Parcelable) (Object) direction.iapItem);
            } else {
                if (!Serializable.class.isAssignableFrom(IAPItem.class)) {
                    throw new UnsupportedOperationException(IAPItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("iapItem", direction.iapItem);
            }
            // Navigates from this fragment to dlgIAP with the bundle, passing null for both
            // trailing arguments.
            NavUtilsKt.navigate(shop, R.id.dlgIAP, bundle, null, null);
        }

        public PurchaseClickListener(View view, FragShop shop, SkuDetailsWrapper wrapper) {
            this.view = view;
            this.shop = shop;
            this.wrapper = wrapper;
        }
    }

    /**
     * Suspend lambda that copies each loading state the wrapper emits onto the item view.
     */
    public static final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object state;
        public final IapItemView view;

        @Override
        public Object invoke(Object o1, Object o2) {
            SkuDetailsWrapper.LoadingState loadingState = (SkuDetailsWrapper.LoadingState) o1;
            Continuation continuation = (Continuation) o2;
            IapItemView view = this.view;
            // A fresh collector carries the value, as create does; its state is exactly
            // loadingState, so the view gets the emitted value.
            LoadingStateCollector collector = new LoadingStateCollector(view, continuation);
            collector.state = loadingState;
            Unit unit = Unit.INSTANCE;
            view.setLoadingState((SkuDetailsWrapper.LoadingState) collector.state);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            SkuDetailsWrapper.LoadingState loadingState = (SkuDetailsWrapper.LoadingState) state;
            view.setLoadingState(loadingState);
            return Unit.INSTANCE;
        }

        public LoadingStateCollector(IapItemView view, Continuation<? super LoadingStateCollector> completion) {
            super(2, (Continuation) completion);
            this.view = view;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            LoadingStateCollector collector = new LoadingStateCollector(view, (Continuation) completion);
            collector.state = value;
            return (Continuation<Unit>) (Continuation) collector;
        }
    }

    /**
     * Suspend lambda that renders emitted SkuDetails into the item view, using the flags fixed
     * when init built it.
     */
    public static final class SkuDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object details;
        public final IapItemView view;
        public final FragShop shop;
        public final boolean keepDescription;
        public final boolean isActive;

        @Override
        public Object invoke(Object o1, Object o2) {
            SkuDetails skuDetails = (SkuDetails) o1;
            Continuation continuation = (Continuation) o2;
            SkuDetailsCollector collector = new SkuDetailsCollector(view, shop, keepDescription, isActive,
                    continuation);
            collector.details = skuDetails;
            Unit unit = Unit.INSTANCE;
            // Runs the body directly on the fresh instance, with details set to the emitted value,
            // which may be null.
            collector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Worked example: details null, keepDescription false, isActive false gives title
            // not_set, description error_iap_loading and price error_loading.
            SkuDetails skuDetails = (SkuDetails) details;
            IapItemView view = this.view;
            String price = null;
            String title;
            if (skuDetails == null) {
                title = null;
            } else {
                title = skuDetails.getTitle();
            }
            view.setTitle(title == null ? shop.getString(R.string.not_set) : title);
            if (!keepDescription) {
                IapItemView descriptionView = this.view;
                String description;
                if (skuDetails == null) {
                    description = null;
                } else {
                    description = skuDetails.getDescription();
                }
                descriptionView.setDescription(
                        description == null ? shop.getString(R.string.error_iap_loading) : description);
            }
            IapItemView priceView = this.view;
            Fragment fragment;
            int stringId;
            // isActive wins over the SKU data: an active item shows the "active" string even when
            // a price is available.
            if (isActive) {
                fragment = shop;
                stringId = R.string.active;
                price = fragment.getString(stringId);
            } else {
                if (skuDetails != null) {
                    price = skuDetails.getPrice();
                }
                // Also covers a null SkuDetails, since price then stays null from its declaration.
                if (price == null) {
                    fragment = shop;
                    stringId = R.string.error_loading;
                    price = fragment.getString(stringId);
                }
            }
            priceView.setPrice(price);
            return Unit.INSTANCE;
        }

        public SkuDetailsCollector(IapItemView view, FragShop shop, boolean keepDescription, boolean isActive,
                Continuation<? super SkuDetailsCollector> completion) {
            super(2, (Continuation) completion);
            this.view = view;
            this.shop = shop;
            this.keepDescription = keepDescription;
            this.isActive = isActive;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            SkuDetailsCollector collector = new SkuDetailsCollector(view, shop, keepDescription, isActive,
                    (Continuation) completion);
            collector.details = value;
            return (Continuation<Unit>) (Continuation) collector;
        }
    }

    /**
     * Supplies the activity's ViewModelStore for mainViewModel; requireActivity throws
     * IllegalStateException if the fragment is not attached when first used.
     */
    public static final class ActivityStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            return store;
        }

        public ActivityStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the activity's default factory, so MainViewModel is created with the same factory
     * whichever fragment asks first.
     */
    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Returns the fragment itself as the store owner, so StoreProducer resolves the
     * fragment-scoped store.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        @Override
        public Object invoke() {
            // The producer's result is cast to ViewModelStoreOwner; OwnerProducer returns a
            // Fragment, which satisfies this.
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return store;
        }

        public StoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }
}
