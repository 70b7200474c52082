package com.teldarex.ui;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import com.teldarex.R;

import app.session.SessionManager;
import app.ui.binding.BsUserOptionsBinding;
import app.ui.callbacks.ChangePasswordNavClickListener;
import app.ui.callbacks.ContactSupportClickListener2;
import app.ui.callbacks.EditProfileNavClickListener;
import app.ui.callbacks.FragTextScrollerArgs;
import app.ui.callbacks.HiltBaseUserOptionsFragment;
import app.ui.callbacks.ImprintOptionClickListener;
import app.ui.callbacks.PrivacyOptionClickListener;
import app.ui.callbacks.TermsOptionClickListener;
import app.ui.callbacks.UserOptionsClickListener;
import app.ui.callbacks.UserOptionsSwitchListener;

import gmbh.wapp.specs.hyped.models.DocumentType;

/**
 * The user menu of one's own profile: edit profile, change password, vibration, contact support
 * (with the FAQ), the terms, privacy and imprint documents, and log out.
 */
public final class BSUserOptions extends HiltBaseUserOptionsFragment<BsUserOptionsBinding> {
    public SessionManager prefs;

    public BSUserOptions() {
        super(BsUserOptionsBinding::inflate);
    }

    /** Opens the document of the given type, titled with titleRes, in the text scroller. */
    public static final void showDocument(BSUserOptions options, int titleRes, DocumentType type) {
        String title = options.getString(titleRes);
        NavUtilsKt.navigate(options, R.id.fragTextScroller, new FragTextScrollerArgs(title, type).toBundle(), null, null);
    }

    public final SessionManager getPrefs() {
        return prefs;
    }

    /** The session store, under the name the contact-support mail reads the user from. */
    public final SessionManager getUserStore() {
        return prefs;
    }

    @Override
    public void bindViews(BsUserOptionsBinding binding) {
        binding.btnEditProfile.setOnClickListener(new EditProfileNavClickListener(binding.btnEditProfile, this));
        binding.btnChangePassword.setOnClickListener(new ChangePasswordNavClickListener(binding.btnChangePassword, this));
        // An unset preference counts as on, as the vibration helper reads it.
        binding.swVibration.setChecked(!Boolean.FALSE.equals(prefs.getVibration()));
        binding.swVibration.setOnClickListener(new UserOptionsSwitchListener(binding.swVibration, this, binding));
        binding.btnContactSupport.setOnClickListener(new ContactSupportClickListener2(binding.btnContactSupport, this));
        binding.btnTerms.setOnClickListener(new TermsOptionClickListener(binding.btnTerms, this));
        binding.btnPrivacy.setOnClickListener(new PrivacyOptionClickListener(binding.btnPrivacy, this));
        binding.btnImprint.setOnClickListener(new ImprintOptionClickListener(binding.btnImprint, this));
        binding.btnLogout.setOnClickListener(new UserOptionsClickListener(binding.btnLogout, this));
    }
}
