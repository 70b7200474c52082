/*
 * Holds the views of one item_story_text row, found once by id, so the adapter can bind a story
 * without further lookups. bind() checks each required view in order and builds the binding,
 * throwing when a view is missing; both inflate() overloads end in bind(). The date view is
 * exposed twice, as tvDateTime and tvDate, and both fields refer to the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AvatarCardBinding;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

/**
 * Binding of item_story_text: a story row with the author card, bookmark and options buttons, the
 * text and its date. StoryAdapter2 reads it as ItemStoryBinding, with the date as tvDate.
 */
public final class ItemStoryTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBookmark;

    @NonNull
    public final AppCompatImageButton btnOptions;

    @NonNull
    public final View divider;

    @NonNull
    public final AvatarCardBinding profileCard;

    @NonNull
    public final MaterialTextView tvDateTime;

    @NonNull
    public final MaterialTextView tvText;

    @NonNull
    public final MaterialTextView tvDate;

    public ItemStoryTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBookmark,
            @NonNull AppCompatImageButton btnOptions,
            @NonNull View divider,
            @NonNull AvatarCardBinding profileCard,
            @NonNull MaterialTextView tvDateTime,
            @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.btnBookmark = btnBookmark;
        this.btnOptions = btnOptions;
        this.divider = divider;
        this.profileCard = profileCard;
        this.tvDateTime = tvDateTime;
        this.tvText = tvText;
        // tvDate is not looked up separately; it is the same view as tvDateTime, which lets
        // ItemStoryBinding readers use either name.
        this.tvDate = tvDateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoryTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params from one and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_story_text, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true is the row added to parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of item_story_text below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemStoryTextBinding bind(@NonNull View rootView) {
        // id is always set before each lookup, so when the block is left early it still holds the
        // id of the view that was not found.
        int id;
        // The labelled block lets every failed lookup jump to one shared throw; only a complete
        // set of views reaches the return inside it.
        missingId:
        {
            id = R.id.btnBookmark;
            AppCompatImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btnBookmark == null) {
                break missingId;
            }
            id = R.id.btnOptions;
            AppCompatImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnOptions == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.profileCard;
            View profileCardView = ViewBindings.findChildViewById(rootView, id);
            if (profileCardView == null) {
                break missingId;
            }
            // The author card is bound as its own binding from the found child view.
            AvatarCardBinding profileCard = AvatarCardBinding.bind(profileCardView);
            id = R.id.tvDateTime;
            MaterialTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }
            id = R.id.tvText;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ItemStoryTextBinding((ConstraintLayout) rootView, btnBookmark, btnOptions, divider,
                    profileCard, tvDateTime, tvText);
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
