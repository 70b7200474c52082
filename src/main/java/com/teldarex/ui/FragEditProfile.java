/*
 * Builds the edit-profile screen, and bindView wires its username field, buttons and
 * protected-mode checkbox to listener objects. It uses two view models, both created on first
 * access: an activity-scoped MainViewModel shared with the host, and an EditProfileViewModel kept
 * in this fragment's own store. An image picker launcher, registered when the fragment is
 * constructed, reports its result to AvatarPickedCallback. bindView also hides protected mode for
 * accounts that are not streamers, and it observes the main view model's user data to keep the
 * screen current.
 */
package com.teldarex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.animation.FadeThroughTransition;

import com.teldarex.R;
import com.teldarex.model.LocalUserInfo;
import com.teldarex.viewmodel.EditProfileViewModel;
import com.teldarex.viewmodel.MainViewModel;

import app.ui.binding.EditProfileBinding;

import app.ui.callbacks.AvatarPickedCallback;
import fragments.BaseBindingFragment;
import app.ui.callbacks.DeleteAccountClickListener;
import app.ui.callbacks.EditProfileUserObserver;
import app.ui.callbacks.ImagePickClickListener;
import app.ui.callbacks.ProtectedModeCheckListener;
import app.ui.callbacks.SystemBarsPaddingApplier;
import app.ui.callbacks.UsernameSaveClickListener;
import fragments.UsernameTextWatcher;

import gmbh.wapp.specs.hyped.models.Account;
import gmbh.wapp.specs.hyped.models.AccountType;
import gmbh.wapp.specs.hyped.models.User;

import com.kroegerama.kaiteki.InsetsUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.session.SessionBroadcaster;
import app.session.SessionManager;

public final class FragEditProfile extends BaseBindingFragment {
    public static final int $stable;
    public static final int DEFAULT_MODE = 0;
    public SessionManager sessionManager;
    public SessionBroadcaster localBroadcast;
    /**
     * Created on the first getValue, in the activity's store and with the activity's default
     * factory, so it is shared with the host activity.
     */
    public final Lazy mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new EditProfileActivityStoreProvider(this),
            new EditProfileActivityFactoryProvider(this));
    public final Lazy editProfileViewModelLazy;
    public final ActivityResultLauncher<String> resultLauncher;

    static {
        $stable = 0;
    }

    public FragEditProfile() {
        super(EditProfileBindingInflater.INSTANCE);
        EditProfileFragmentProvider ownerProducer = new EditProfileFragmentProvider(this);
        // The owner producer returns this fragment and no factory is passed, so the view model
        // lives in this fragment's store and the fragment's default factory builds it.
        editProfileViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new EditProfileOwnerStoreProvider(ownerProducer), null);
        // Registration happens in the constructor because launchers must be registered before the
        // fragment is created. GetContent takes a MIME type string and passes the chosen Uri, or
        // null on cancel, to the callback.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new AvatarPickedCallback(this));
    }

    public static final EditProfileViewModel getEditProfileViewModel(FragEditProfile profile) {
        return (EditProfileViewModel) profile.editProfileViewModelLazy.getValue();
    }

    public final EditProfileViewModel getEditProfileViewModel() {
        return getEditProfileViewModel(this);
    }

    @Override
    public void setupTransitions() {
        setEnterTransition(new FadeThroughTransition());
        setExitTransition(new FadeThroughTransition());
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        EditProfileBinding binding = (EditProfileBinding) viewBinding;
        InsetsUtilsKt.doOnApplyWindowInsets(binding.getRoot(), SystemBarsPaddingApplier.INSTANCE);
        TextView usernameField = binding.edUsername;
        usernameField.addTextChangedListener(new UsernameTextWatcher(binding));
        View changeImageButton = binding.btnChangeImage;
        changeImageButton.setOnClickListener(new ImagePickClickListener(changeImageButton, this));
        View saveButton = binding.btnSave;
        saveButton.setOnClickListener(new UsernameSaveClickListener(saveButton, this));
        View deleteButton = binding.btnDelete;
        deleteButton.setOnClickListener(new DeleteAccountClickListener(deleteButton, this));
        // The checkbox is set before its listener is attached a few lines below, so this first
        // sync does not fire ProtectedModeCheckListener.
        binding.cbProtected.setChecked(getMainViewModel().isBoosted());
        boolean boosted = getMainViewModel().isBoosted();
        ((EditProfileBinding) this._binding).ivAvatar
                .setStrokeColorResource(boosted ? R.color.protectedModeColor : R.color.white);
        binding.cbProtected.setOnCheckedChangeListener(new ProtectedModeCheckListener(this));

        // Protected mode is only offered to streamer accounts
        View cardProtectedMode = binding.cardProtectedMode;
        LocalUserInfo info = getMainViewModel().prefs.getUserInfo();
        // A null at any step (user info, user, account or account type) leaves type null. A null
        // type counts as USER, which hides the card; for example, with no stored user info the
        // card is GONE.
        AccountType type = null;
        User user;
        if (info == null) {
            user = null;
        } else {
            user = info.user;
        }
        if (user != null) {
            Account account = user.account;
            if (account != null) {
                type = account.accountType;
            }
        }
        cardProtectedMode.setVisibility(
                (type == null ? AccountType.USER : type) == AccountType.STREAMER ? View.VISIBLE : View.GONE);
        // When the card is hidden, the stored protected flag is forced to false, so an option that
        // is not offered never stays switched on in prefs.
        if (binding.cardProtectedMode.getVisibility() != View.VISIBLE) {
            SessionManager prefs = getMainViewModel().prefs;
            prefs.setProtected(false);
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // observers do not pile up when bindView runs again.
        getMainViewModel().userLiveData.observe(getViewLifecycleOwner(), new EditProfileUserObserver(binding, this));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelLazy.getValue();
    }
}
