/*
 * Shows one trophy in a dialog: its image, name, state text, description and progress toward a
 * goal. The trophy arrives as a JSON string in the navigation arguments, is read lazily through
 * trophyArgs, and is parsed in setupGui with the adapter held by json. onCreateView checks that
 * all seven required children exist before setupGui fills them. The image loads asynchronously
 * through Coil, while the texts and the progress bar are set at once.
 */
package com.teldarex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import gmbh.wapp.specs.hyped.models.Trophy;

import app.di.UtilsKt;
import app.session.JsonAdapters;
import app.ui.callbacks.DlgTrophyArgs;
import app.ui.callbacks.TrophyDialogHiltBase;
import app.trophy.TrophyTexts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public final class DlgTrophy extends TrophyDialogHiltBase {
    /**
     * Reads the arguments bundle on the first getValue; TrophyArgumentsSupplier throws
     * IllegalStateException when the fragment has none.
     */
    public final NavArgsLazy<DlgTrophyArgs> trophyArgs
            = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DlgTrophyArgs.class),
            new TrophyArgumentsSupplier(this));
    /**
     * Must be set before the view is created, since setupGui dereferences it without a null check.
     */
    public JsonAdapters json;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dlg_trophy, container, false);
        // missingId names the view about to be looked up, so a null result leaves it pointing at
        // the first absent child for the message below.
        int missingId = R.id.ivIcon;
        ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (ivIcon != null) {
            missingId = R.id.prgTrophy;
            LinearProgressIndicator prgTrophy = (LinearProgressIndicator) ViewBindings.findChildViewById(view,
                    R.id.prgTrophy);
            if (prgTrophy != null) {
                missingId = R.id.progress;
                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                        R.id.progress);
                if (progress != null) {
                    missingId = R.id.tvDescription;
                    TextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                    if (tvDescription != null) {
                        missingId = R.id.tvProgress;
                        TextView tvProgress = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvProgress);
                        if (tvProgress != null) {
                            missingId = R.id.tvState;
                            TextView tvState = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvState);
                            if (tvState != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    MaterialCardView root = (MaterialCardView) view;
                                    try {
                                        // onCreateView cannot declare IOException, so a failure in
                                        // setupGui is rethrown unchecked and aborts view creation.
                                        setupGui(ivIcon, prgTrophy, progress, tvDescription, tvProgress, tvState, tvTitle);
                                    } catch (IOException e) {
                                        throw new UncheckedIOException(e);
                                    }
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override public int getTheme() {
        return R.style.FullWidthFloatingDialog_FadeZoom;
    }

    private void setupGui(ImageFilterView ivIcon, LinearProgressIndicator prgTrophy,
            CircularProgressIndicator progress, TextView tvDescription, TextView tvProgress, TextView tvState,
            TextView tvTitle) throws IOException {
        Trophy trophy = (Trophy) json.getTrophyAdapter().fromJson(trophyArgs.getValue().trophyJson);
        // A null parse result skips all setup, leaving every view as inflated.
        if (trophy != null) {
            String iconSrc = trophy.getIconSrc();
            // The request is enqueued and runs asynchronously; the fallback drawable shows both
            // while loading and when loading fails, and the circular progress indicator is handed
            // to bindRequestListener along with the builder.
            ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
            Context context = ivIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(iconSrc);
            builder.target(ivIcon);
            UtilsKt.bindRequestListener(builder, progress);
            builder.placeholder(R.drawable.image_fallback);
            builder.error(R.drawable.image_fallback);
            imageLoader.enqueue(builder.build());

            // areEqual with true treats both false and a null achieved flag as not achieved,
            // showing the icon fully desaturated; only an achieved trophy shows in full colour.
            ivIcon.setSaturation(Intrinsics.areEqual(trophy.getAchieved(), true)
                    ? 1.0F
                    : 0.0F);
            tvTitle.setText(trophy.getName());
            tvState.setText(TrophyTexts.stateText(trophy));
            tvDescription.setText(trophy.getDescription());
            // The percentage is progress divided by goal, clamped to 0..1, then scaled by 100 and
            // truncated: progress 3 of goal 4 gives 0.75 and 75, and 5 of 4 clamps to 100. A null
            // or zero goal divides by 0f: a positive progress gives Infinity and clamps to 100,
            // while 0/0 gives NaN, which coerceIn passes through and the int cast turns into 0.
            prgTrophy.setProgress((int) (RangesKt.coerceIn(
                    (float) (trophy.getProgress() == null
                            ? 0
                            : trophy.getProgress().intValue()) / (float) (trophy.getGoal() == null
                                    ? 0
                                    : trophy.getGoal().intValue()),
                    0.0F,
                    1.0F) * 100.0F));
            // Shows the raw counts without clamping and with null counts as 0, so progress 5 of
            // goal 4 reads "5/4" while the bar shows 100.
            tvProgress.setText(new StringBuilder()
                    .append((trophy.getProgress()==null
                            ? 0
                            : trophy.getProgress().intValue()))
                    .append('/')
                    .append((trophy.getGoal()==null
                            ? 0
                            : trophy.getGoal().intValue())).toString());
        }
    }
}
