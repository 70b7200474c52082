@file:JvmName("UtilsKt")

package app.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import logging.Logger as Logger2
import com.kroegerama.kaiteki.architecture.stringLiveData
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import app.ui.callbacks.AvatarFactory
import coil.request.ImageRequest
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.teldarex.R
import com.squareup.moshi.JsonAdapter
import java.util.regex.Pattern
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Returns the password requirements as a bulleted list, one rule per line.
 */
fun buildPasswordRulesText(context: Context): String {
    val rules = context.resources.getStringArray(R.array.password_rules)
    return buildString {
        append("\u25B8 ")
        for (i in rules.indices) {
            // The separator goes before every rule except the first, so ["a", "b"] gives "▸ a\n▸
            // b". An empty array leaves only the leading "▸ ".
            if (i + 1 > 1) {
                append("\n\u25B8 ")
            }
            append(rules[i])
        }
        append("")
    }
}

/**
 * Uses the drawable created for [value] as both the placeholder and the
 * error image of this request.
 */
fun ImageRequest.Builder.applyPlaceholder(context: Context, value: String) {
    // One drawable instance serves both states.
    AvatarFactory.createAvatar(context, value).let {
        placeholder(it)
        error(it)
    }
}

/**
 * Checks whether the given password matches the rules described in
 * [buildPasswordRulesText].
 */
fun validatePassword(password: String): Boolean {
    // Every check runs on each call. Length is inclusive, so "Abcdef1" (7 chars) passes, while any
    // whitespace or a missing lower, upper or digit fails.
    return listOf(
        password.length in 7..16,
        Pattern.compile("[a-z]").matcher(password).find(),
        Pattern.compile("[A-Z]").matcher(password).find(),
        Pattern.compile("[0-9]").matcher(password).find(),
        !Pattern.compile("\\s").matcher(password).find()
    ).all { it }
}

/**
 * Converts the JSON string stored under [key] into a [LiveData]; a blank or
 * unparsable value yields null.
 */
fun <T> SharedPreferences.preferenceLiveData(
    key: String,
    adapterProvider: () -> JsonAdapter<T>
) : LiveData<T?> {
    // The adapter is only created when the first non-blank value arrives.
    val adapter by lazy { adapterProvider() }
    // A missing key reads as "", so it maps to null without the adapter being built.
    return stringLiveData(key, "").map {
        when {
            it.isBlank() -> null
            else -> try {
                adapter.fromJson(it)
            } catch (e: Exception) {
                Logger2.error(e)
                null
            }
        }
    }
}

/**
 * Shows [stageHolder] while the request runs and hides it once the request
 * is cancelled, fails or succeeds.
 */
fun ImageRequest.Builder.bindRequestListener(
    stageHolder: BaseProgressIndicator<*>
) = apply {
    listener(
        onStart = { stageHolder.show() },
        onCancel = { stageHolder.hide() },
        onError = { _, _ -> stageHolder.hide() },
        onSuccess = { _, _ -> stageHolder.hide() }
    )
}

/** [bindRequestListener] under the name the headers use. */
fun ImageRequest.Builder.withProgress(stageHolder: BaseProgressIndicator<*>) = bindRequestListener(stageHolder)

/** [applyPlaceholder] under the name the headers use. */
fun ImageRequest.Builder.withPlaceholder(context: Context, value: String?) = applyPlaceholder(context, value.orEmpty())

/**
 * Adds [listener] until [owner] is destroyed, so an adapter that outlives a fragment's view gathers
 * no listener, and keeps no view, for each new view.
 */
fun PagingDataAdapter<*, *>.addLoadStateListener(owner: LifecycleOwner, listener: (CombinedLoadStates) -> Unit) {
    addLoadStateListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeLoadStateListener(listener)
    })
}

/** [PagingDataAdapter.withLoadStateFooter], whose footer follows the append state until [owner] is destroyed. */
fun PagingDataAdapter<*, *>.withLoadStateFooter(owner: LifecycleOwner, footer: LoadStateAdapter<*>): ConcatAdapter {
    addLoadStateListener(owner) { footer.loadState = it.append }
    return ConcatAdapter(this, footer)
}

/**
 * Adds a load state listener that reports whether the list is empty once
 * refreshing has finished and both ends of the pagination were reached.
 * It is removed when [owner] is destroyed.
 */
fun PagingDataAdapter<*, *>.observeLoadState(
    owner: LifecycleOwner,
    onChanged: Function1<Boolean, Unit>
) {
    addLoadStateListener(owner) { loadStateEvent ->
        val isLoading =
            loadStateEvent.refresh is LoadState.NotLoading &&
                    loadStateEvent.append.endOfPaginationReached.let {
                        it && loadStateEvent.prepend.endOfPaginationReached
                    } == true &&
                    itemCount < 1
        (onChanged)(isLoading)
    }
}

/**
 * Submits the latest paging data of this flow to [adapter] while [owner] is
 * at least `STARTED`; collection is cancelled when the owner is stopped.
 */
fun <T : Any> Flow<PagingData<T>>.collectLatestWhenStarted(
    owner: LifecycleOwner,
    adapter: PagingDataAdapter<T, *>
) {
    owner.lifecycleScope.launch {
        // Collection restarts each time the owner returns to STARTED, and collectLatest cancels an
        // unfinished submitData when newer paging data arrives.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectLatestWhenStarted.collectLatest { adapter.submitData(it) }
        }
    }
}

/**
 * Collects the latest values of this flow with [block] while [owner] is at
 * least `STARTED`; collection is cancelled when the owner is stopped.
 */
fun <T> Flow<T>.collectLatestWhenStarted(
    owner: LifecycleOwner,
    block: suspend (T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectLatestWhenStarted.collectLatest(block)
        }
    }
}

/**
 * [collectLatestWhenStarted] with a block written as a suspend lambda class (the value and the
 * continuation), as the screens' collectors in app.ui.callbacks are.
 */
fun <T> Flow<T>.collectLatestWhenStartedBlock(
    owner: LifecycleOwner,
    block: Function2<T, Continuation<Unit>, Any?>
) = collectLatestWhenStarted(owner) { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { block(value, it) }
}

/**
 * Returns the pluralised string describing the remaining boosts.
 *
 * @param count the number of remaining boosts
 */
fun boostsRemainingText(context: Context, count: Int) = when (count) {
    // Zero gets its own string because plural resources pick the "other" form for 0 in some
    // locales.
    0 -> context.getString(R.string.no_boost)
    else -> context.resources.getQuantityString(
        R.plurals.boosts_remaining,
        count, count
    )
}

/**
 * Treats a null int as 0.
 */
fun Int?.orZero() = this ?: 0

/** kaiteki's doOnApplyWindowInsets in the form the shop screen calls it. */
fun applyInsets(view: View, block: WindowInsetsCompat.(v: View, originalPadding: Insets) -> Unit) =
    view.doOnApplyWindowInsets(block)

/**
 * Returns whether the receiver looks like an email address.
 */
fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** [validatePassword] under the name the login screen's submit button calls. */
fun isValidPassword(password: String) = validatePassword(password)

/** [buildPasswordRulesText] under the name the login screen's submit button calls. */
fun getPasswordError(context: Context) = buildPasswordRulesText(context)

/**
 * Property delegate that reads and writes the text of [textView].
 */
fun textDelegate(
    textView: TextView,
    thisRef: Any?,
    property: KProperty<*>
): ReadWriteProperty<Any, CharSequence?> {
    return object : ReadWriteProperty<Any, CharSequence?> {
        /**
         * Reads the view's current text on every access, so nothing is cached.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? {
            return textView.text
        }

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: CharSequence?
        ) {
            textView.text = value
        }
    }
}
