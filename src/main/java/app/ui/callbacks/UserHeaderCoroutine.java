/*
 * Coroutine body that takes each RewardState and flashes the matching parts of the user header in
 * the list binding. A set xp flag flashes the XP text and the progress view, and a set coins flag
 * flashes the coin text. invoke creates a new instance per value, stores the state and runs
 * invokeSuspend at once; create does the same wiring without running it. invokeSuspend never
 * suspends, so each value is handled in one pass.
 */
package app.ui.callbacks;

import app.transfer.MiscUtils;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ListWithHeaderBinding;

import com.google.android.material.textview.MaterialTextView;
import com.teldarex.ui.view.HypedProgressView;

import voting.RewardState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.teldarex.ui.FragStart$setupGUI$5", f = "FragStart.kt", l = {}, m = "invokeSuspend")
public final class UserHeaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set per instance by invoke or create and cast to RewardState in invokeSuspend; it must be a
    // non-null RewardState, since its flags are read without a check.
    public Object state;

    public final ListWithHeaderBinding binding;

    public UserHeaderCoroutine(ListWithHeaderBinding listBinding, Continuation<? super UserHeaderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = listBinding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RewardState rewardState = (RewardState) obj;
        Continuation continuation = (Continuation) obj2;
        UserHeaderCoroutine userHeaderCoroutine = new UserHeaderCoroutine(this.binding, continuation);
        userHeaderCoroutine.state = rewardState;
        Unit unit = Unit.INSTANCE;
        userHeaderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UserHeaderCoroutine userHeaderCoroutine = new UserHeaderCoroutine(this.binding, (Continuation) continuation);
        userHeaderCoroutine.state = obj;
        return (Continuation<Unit>) (Continuation) userHeaderCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(obj);
        RewardState rewardState = (RewardState) this.state;
        HeaderBinding header = this.binding.userHeader;
        Intrinsics.checkNotNullExpressionValue(header, "userHeader");
        // Both flags are read before any view changes. With both true all three views flash, and
        // with both false the header is left unchanged.
        boolean z = rewardState.xp;

        boolean z2 = rewardState.coins;
        Intrinsics.checkNotNullParameter(header, "<this>");
        // The XP text and the progress view flash together, so both show the XP change at the same
        // time.
        if (z) {
            MaterialTextView materialTextView = header.tvXP;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "tvXP");
            MiscUtils.flashHighlight(materialTextView);
            HypedProgressView progressView = header.hypedProgress;
            Intrinsics.checkNotNullExpressionValue(progressView, "hypedProgress");
            MiscUtils.flashHighlight(progressView);
        }
        // The coin flag is checked independently of xp, so a coins-only reward flashes just the
        // coin text.
        if (z2) {
            MaterialTextView materialTextView2 = header.tvCoin;
            Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvCoin");
            MiscUtils.flashHighlight(materialTextView2);
        }
        return Unit.INSTANCE;
    }
}
