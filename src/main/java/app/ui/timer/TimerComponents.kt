/*
 * Provides Compose pieces for a timer screen: a live countdown label and a voice card, plus three
 * non-UI helpers for suppressed exceptions, track-selection counting and key actions.
 * showCountdown keeps the remaining time in remembered state and re-ticks through a LaunchedEffect
 * keyed on that state. showVoiceList builds its card from showHeading, showUppercaseLabel and
 * showIcon, laid out in two rows. The composables share no state with each other beyond the theme
 * and typography composition locals.
 */
package app.ui.timer

import A2.j_2
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import components.AutoSizeText
import components.FontSizeRange
import kotlinx.coroutines.delay
import identity.Voices
import theme.LocalAppTheme
import theme.LocalAppTypography
import util.parseHtml
import z2.q_2
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Every helper lives on the companion, so callers use them without an instance; subclasses only
 * have to supply select.
 */
abstract class TimerComponents {

    abstract fun select(name: String, items: List<*>): List<*>

    companion object {
        /**
         * ------------------------------------------------------
         * COUNTDOWN DISPLAY
         * ------------------------------------------------------
         */

        @JvmStatic
        @Composable
        fun showCountdown(
            time: ZonedDateTime,
            modifier: Modifier = Modifier,
            fontColor: Color = LocalAppTheme.current.palette.red,
            onFinished: (() -> Unit)? = null
        ) {
            // Both states are keyed on time, so passing a new target discards the old countdown
            // instead of continuing it.
            val remainingDuration = remember(time) { mutableStateOf(Duration.between(ZonedDateTime.now(), time)) }
            val isCountdownSessionActive = remember(time) {
                val duration = Duration.between(ZonedDateTime.now(), time)
                // Active only when the target is in the future and under 24 hours away; for
                // example, 30 hours ahead gives toHours 30 and is inactive, and 5 seconds past
                // gives negative millis and is also inactive.
                mutableStateOf(duration.toHours() < 24 && duration.toMillis() > 0)
            }

            // Recomputes the remaining time once per second while the value keeps changing
            LaunchedEffect(remainingDuration.value) {
                // Writing a new duration below changes the effect key, which relaunches this block
                // and forms the tick loop; the initial value stays on screen for about a second
                // before the first update.
                delay(1000)
                val duration = Duration.between(ZonedDateTime.now(), time)
                remainingDuration.value = duration
                isCountdownSessionActive.value = duration.toHours() < 24 && duration.toMillis() > 0
            }

            // toHours is the total hour count rather than a part, which stays within 0 to 23
            // inside the active window; 5h 3m 9s formats as 05:03:09, using the first current
            // locale for digits.
            val formatTime = String.format(
                Locale(LocaleList.current[0].language),
                "%02d:%02d:%02d",
                remainingDuration.value.toHours(),
                remainingDuration.value.toMinutesPart(),
                remainingDuration.value.toSecondsPart()
            )

            if (isCountdownSessionActive.value) {
                val textStyle = LocalAppTypography.current.cardMeta
                AutoSizeText(
                    text = formatTime,
                    sizeRange = FontSizeRange(10.sp, textStyle.fontSize),
                    modifier = modifier,
                    color = fontColor,
                    maxLines = 1,
                    style = textStyle
                )
            } else {
                // Fires once each time the countdown turns inactive, and only when the target has
                // passed. Targets more than 24 hours ahead do not fire it.
                LaunchedEffect(time) {
                    // Reads the stored duration rather than a fresh one, so the decision matches
                    // the value that made the countdown inactive.
                    if (remainingDuration.value.toMillis() <= 0) onFinished?.invoke()
                }
            }
        }

        /**
         * ------------------------------------------------------
         * VOICE LIST
         * ------------------------------------------------------
         */

        // Round image loaded from the given address
        @JvmStatic
        @Composable
        fun showHeading(
            text: String
        ) {
            AsyncImage(
                model = text,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }


        @JvmStatic
        @Composable
        fun showUppercaseLabel(
            text: String,
            modifier: Modifier
        ) {
            Text(
                text = text.uppercase(),
                modifier = modifier,
                color = LocalAppTheme.current.palette.primaryText,
                style = LocalAppTypography.current.sectionHeading
            )
        }

        @JvmStatic
        @Composable
        fun showVoiceList(
            voices: Voices,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    showHeading(voices.imageUrl)
                    // weight(1f) gives the label all the width left after the 40dp image and the
                    // 12dp spacing.
                    showUppercaseLabel(voices.name, Modifier.weight(1f))
                }
                // IntrinsicSize.Min sizes the row to its content, which lets the divider's
                // fillMaxHeight match the text's height instead of expanding.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                        thickness = 4.dp,
                        color = LocalAppTheme.current.surface.variant.divider
                    )
                    showIcon(voices.description)
                }
            }
        }

        @JvmStatic
        @Composable
        fun showIcon(
            char: String
        ) {
            // The description is parsed as HTML before display, so markup in it is rendered, not
            // shown raw.
            val descriptionString = char.parseHtml()
            Text(
                text = descriptionString,
                color = LocalAppTheme.current.palette.primaryText,
                style = LocalAppTypography.current.icon
            )
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects adding an exception to itself, so the self case is
            // skipped here.
            if (throwable !== exception) {
                val sdkVersion = Fd.a.a
                // Older SDK versions go through the reflective method
                if (sdkVersion != null && sdkVersion < 19) {
                    // If Ed.a.a is null, the safe call skips the invocation and nothing is added;
                    // a null sdkVersion instead takes the direct call below.
                    Ed.a.a?.invoke(throwable, exception)
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun createExclusionInfo(trackSelection: q_2): j_2 {
            // One timestamp is read before the loop so every index is tested against the same
            // moment.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = trackSelection.length()
            var excludedCount = 0
            for (index in 0 until length) {
                // Counts indices for which a returns true; with length 4 and true at two indices,
                // the result is j_2(4, 2, 0), and a zero length gives j_2(0, 0, 0).
                if (trackSelection.a(index, elapsedRealtime)) {
                    excludedCount++
                }
            }
            return j_2(length, excludedCount, 0)
        }

        // 2 for key down, 1 for key up, 0 otherwise
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // Any action other than down or up, such as ACTION_MULTIPLE, falls to 0.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }
    }


}
