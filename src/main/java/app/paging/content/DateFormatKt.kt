/*
 * Formats a LocalDate as text. formatDate gives a dotted day.month.year string, or null if
 * formatting throws. formatDateWithOptions joins optional weekday, day, month and year parts, with
 * names in the current Compose locale's language.
 */
package app.paging.content

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

private val dotDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

fun LocalDate.formatDate() = runCatching { format(dotDateFormatter) }.getOrNull()

@Composable
fun LocalDate.formatDateWithOptions(
    showDayOfWeek: Boolean = false,
    showDay: Boolean = false,
    showMonth: Boolean = false,
    showYear: Boolean = false,
    appendPaddingSpace: Boolean = false,
    dayOfWeekStyle: TextStyle = TextStyle.SHORT,
    monthStyle: TextStyle = TextStyle.SHORT,
): String {
    val dayOfWeek = if (showDayOfWeek) this.dayOfWeek.getDisplayName(
        dayOfWeekStyle,
        Locale(ComposeLocale.current.language)
    ) + ", " else ""

    // With only showDay set, "5. " trims to "5"; with only showDayOfWeek set, "Mon, " trims to
    // "Mon".
    val day = if (showDay) "$dayOfMonth. " else ""

    val month = if (showMonth) this.month.getDisplayName(
        monthStyle,
        Locale(ComposeLocale.current.language)
    ) + " " else ""

    val year = if (showYear) "${this.year}" else ""

    // When set, the full dotted date and a space are appended after the other parts.
    val padding = if (appendPaddingSpace) "${formatDate() ?: ""} " else null

    // separators left over at either end are stripped
    return "$dayOfWeek$day$month$year${padding.orEmpty()}"
        .trim(',', ' ', '.')
}
