/*
 * Bottom-sheet fragment in which the user types and publishes a new story. The constructor sets up
 * two lazily created view models. MainViewModel lives in the activity's store, and
 * MainStoryViewModel lives in the store of the navMain back stack entry. bindViews wires the
 * sheet's listeners, restores any saved draft from currentStoryRef and observes the assets.
 * onDestroyView writes the current text back to currentStoryRef, so the draft survives the sheet
 * being closed and reopened for as long as that view model lives.
 */
package com.teldarex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.FormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.R;
import com.teldarex.controller.MixPanel;
import com.teldarex.viewmodel.MainStoryViewModel;
import com.teldarex.viewmodel.MainViewModel;

import app.ui.callbacks.BaseHiltFragment;
import app.ui.callbacks.BoostTextBinder;
import app.ui.callbacks.EdgeToEdgeBottomSheet;
import app.ui.callbacks.EditTextFocusListener;
import app.ui.callbacks.IconVisibilityListener;
import app.ui.callbacks.BottomInsetsApplier;
import app.ui.callbacks.NewlineStripFilter;
import app.ui.callbacks.StoryPublishClickListener;
import app.ui.callbacks.TextLengthWatcher;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import com.kroegerama.kaiteki.InsetsUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.session.SessionBroadcaster;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

import views.TextViews;

public final class BSNewStory extends BaseHiltFragment<FormBinding> {
    public static final int DEFAULT_FLAGS = 0;
    public SessionBroadcaster localBroadcast;
    public final Lazy mainViewModel$delegate;
    public MixPanel mixPanel;
    public final Lazy storyViewModel$delegate;

    public BSNewStory() {
        super(ViewBindingInflater.INSTANCE);
        // Scoped to the activity, so this is the same MainViewModel instance other fragments of
        // the activity get. It is created only on the first getValue().
        this.mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
        // Wrapped in a lazy so the NavController lookup for the navMain entry runs once and only
        // when the story view model is first needed.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this, R.id.navMain));
        // The store provider and the factory provider share the one lazy entry, so the view model
        // is stored in, and built by Hilt for, the same navMain back stack entry.
        this.storyViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainStoryViewModel.class), new BackStackEntryProvider(backStackEntry, null), new BackStackEntryViewModelFactoryProvider(this, backStackEntry, null));
    }

    /**
     * Reads the binding the base class holds. Intrinsics.checkNotNull throws NullPointerException
     * when it is called while no view binding is set.
     */
    public static final FormBinding access$getBinding(BSNewStory $this) {
        ViewBinding viewBinding = $this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        return (FormBinding) viewBinding;
    }

    public static final FormBinding access$getBinding$p(BSNewStory $this) {
        return access$getBinding($this);
    }

    /**
     * The binding of the sheet's view, for the publish job (DoSendStoryCoroutine).
     */
    public final FormBinding getBinding() {
        return access$getBinding(this);
    }

    /**
     * Returns the Lazy itself, not the view model, so callers must call getValue(). The cast is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    public final Lazy<MainViewModel> getMainViewModel() {
        return (Lazy<MainViewModel>) this.mainViewModel$delegate;
    }

    /**
     * The first call creates or fetches the view model through the navMain entry, so the fragment
     * must already be on that navigation graph.
     */
    public final MainStoryViewModel getStoryViewModel() {
        return (MainStoryViewModel) this.storyViewModel$delegate.getValue();
    }

    @Override
    public void bindViews(FormBinding binding) {
        NestedScrollView nestedScrollView = binding.scroll;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "root");
        InsetsUtilsKt.doOnApplyWindowInsets(nestedScrollView, BottomInsetsApplier.INSTANCE);
        MaterialButton materialButton = binding.button;
        materialButton.setOnClickListener(new StoryPublishClickListener(materialButton, this));
        TextInputEditText textInputEditText = binding.nameInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edText");
        // The length watcher is attached before the draft is restored, so the restored text also
        // passes through it.
        textInputEditText.addTextChangedListener(new TextLengthWatcher(binding));
        EditText editText = binding.nameInput;
        String str = (String) getStoryViewModel().currentStoryRef.get();
        // With no saved draft this sets null, which leaves the field empty.
        editText.setText(str != null ? str.toString() : null);
        TextInputEditText textInputEditText2 = binding.nameInput;
        // The filters are installed after the draft is restored, so they act on later edits, not
        // on the restored text. The length filter caps input at 500 characters.
        textInputEditText2.setFilters(new InputFilter[]{new NewlineStripFilter(this, binding), new InputFilter.LengthFilter(500)});
        binding.nameInput.setOnFocusChangeListener(new EditTextFocusListener(binding));
        binding.checkbox.setOnCheckedChangeListener(new IconVisibilityListener(this, binding));
        ((MainViewModel) this.mainViewModel$delegate.getValue()).assetsLiveData.observe(getViewLifecycleOwner(), new BoostTextBinder(this, binding));
    }

    @Override
    public void onDestroyView() {
        // The draft is read from the view before super.onDestroyView() runs, while the binding is
        // still present.
        MainStoryViewModel storyViewModel = getStoryViewModel();
        TextInputEditText textInputEditText = access$getBinding(this).nameInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.edText");
        String text = TextViews.text(textInputEditText);
        // Keep the typed text for later; blank input is stored as no text.
        storyViewModel.currentStoryRef.set(StringsKt.isBlank(text) ? null : text);
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new EdgeToEdgeBottomSheet(requireContext(), getTheme());
    }
}
