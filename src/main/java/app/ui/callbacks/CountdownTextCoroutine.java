/*
 * Suspend lambda, bound to a header binding, that shows a countdown string. Each emitted value is
 * stored in a fresh copy. The copy's body hides the countdown view when the value is null, and
 * otherwise shows it with that text. The body never suspends, so invoke runs it at once and
 * returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.binding.HeaderBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.teldarex.ui.FragStart$setupGUI$11", f = "FragStart.kt", l = {}, m = "invokeSuspend")
public final class CountdownTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final HeaderBinding binding;

    @Override
    public Object invoke(Object value, Object continuation) {
        // Each call gets its own instance holding its own value, so this instance's value field is
        // left untouched.
        CountdownTextCoroutine copy = new CountdownTextCoroutine(this.binding, (Continuation) continuation);
        copy.value = value;
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    public CountdownTextCoroutine(HeaderBinding headerBinding, Continuation<? super CountdownTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = headerBinding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CountdownTextCoroutine copy = new CountdownTextCoroutine(this.binding, (Continuation) continuation);
        copy.value = value;
        return (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        View tvCountdown = this.binding.tvCountdown;
        // Visibility codes 8 and 0 are View.GONE and View.VISIBLE. A null string removes the view
        // from layout; any non-null string, even an empty one, shows it.
        tvCountdown.setVisibility((str != null ? 1 : 0) == 0 ? 8 : 0);
        this.binding.tvCountdown.setText(str);
        return Unit.INSTANCE;
    }
}
