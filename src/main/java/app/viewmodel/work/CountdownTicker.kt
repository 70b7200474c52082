package app.viewmodel.work

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Emits the time left until [targetSeconds] once a second. Once the
 * target is reached, the flow emits null and completes.
 */
class CountdownTicker(
    private val targetSeconds: Long,
) {
    /**
     * Compares against wall-clock epoch seconds, so changing the device clock shifts the
     * countdown.
     */
    fun makeFlowUntil(): Flow<String?> = flow {
        while (coroutineContext.isActive) {
            val currentSeconds = System.currentTimeMillis() / 1000

            val remainingSeconds = (targetSeconds - currentSeconds)
                // coerceAtLeast() to avoid negative values
                .coerceAtLeast(minimumValue = 0L)

            // A target already in the past emits null on the first pass and completes without any
            // time string.
            if (remainingSeconds == 0L) {
                emit(value = null)
                break // stop the flow when the timer finishes
            }

            val timer = remainingSeconds.seconds

            emit(
                value = when {
                    // Example: 3725 s left gives "01:02:05"; 125 s gives "02:05"; 45 s gives
                    // "45s".
                    timer.inWholeHours > 0 -> timer.toComponents { hours, minutes, seconds, _ ->
                        "%02d:%02d:%02d".format(hours, minutes, seconds)
                    }

                    // Only reached under one hour, so the modulo leaves the minute count
                    // unchanged.
                    timer.inWholeMinutes % 60 > 0 -> timer.toComponents { _, minutes, seconds, _ ->
                        "%02d:%02d".format(minutes, seconds)
                    }

                    else -> timer.toComponents { _, _, seconds, _ ->
                        "%02ds".format(seconds)
                    }
                }
            )

            // emit first, then wait a second
            delay(timeMillis = 1_000)
        }
    }
}
