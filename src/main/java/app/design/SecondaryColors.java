/*
 * Immutable bundle of eight colors held as longs, four green steps then four orange steps, with
 * value-based equals, hashCode and toString. Each method walks the fields in constructor order,
 * green400 to orange100, using ColorUtils to compare and format the individual colors.
 */
package app.design;

import color.ColorUtils;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class SecondaryColors {
    public final long green400;
    public final long green300;
    public final long green200;
    public final long green100;
    public final long orange400;
    public final long orange300;
    public final long orange200;
    public final long orange100;

    /**
     * Arguments are stored unchanged; as all eight are longs, passing them in the wrong order
     * still compiles and silently mixes up the palette.
     */
    public SecondaryColors(long green400, long green300, long green200, long green100, long orange400, long orange300, long orange200, long orange100) {
        this.green400 = green400;
        this.green300 = green300;
        this.green200 = green200;
        this.green100 = green100;
        this.orange400 = orange400;
        this.orange300 = orange300;
        this.orange200 = orange200;
        this.orange100 = orange100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail instanceof and return false.
        if (!(obj instanceof SecondaryColors)) {
            return false;
        }
        SecondaryColors secondaryColors = (SecondaryColors) obj;
        // Comparison stops at the first field that ColorUtils.areEqual reports as different.
        if (!ColorUtils.areEqual(this.green400, secondaryColors.green400)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.green300, secondaryColors.green300)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.green200, secondaryColors.green200)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.green100, secondaryColors.green100)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.orange400, secondaryColors.orange400)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.orange300, secondaryColors.orange300)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.orange200, secondaryColors.orange200)) {
            return false;
        }
        return ColorUtils.areEqual(this.orange100, secondaryColors.orange100);
    }

    @Override
    public final int hashCode() {
        int stability = ColorUtils.stability;
        // green400's hash times 31 seeds the fold; six mixLongHash calls add green300 through
        // orange200 in order, each with the running value, the multiplier 31 and the field, and
        // orange100's hash is added last.
        return Long.hashCode(this.orange100) + ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(Long.hashCode(this.green400) * 31, 31, this.green300), 31, this.green200), 31, this.green100), 31, this.orange400), 31, this.orange300), 31, this.orange200);
    }

    @Override
    public final String toString() {
        String green400Text = ColorUtils.format(this.green400);
        String green300Text = ColorUtils.format(this.green300);
        String green200Text = ColorUtils.format(this.green200);
        String green100Text = ColorUtils.format(this.green100);
        String orange400Text = ColorUtils.format(this.orange400);
        String orange300Text = ColorUtils.format(this.orange300);
        String orange200Text = ColorUtils.format(this.orange200);
        String orange100Text = ColorUtils.format(this.orange100);
        // Three appendAll batches each close with the label whose value opens the next batch, so
        // labels and values stay paired only if the calls move together.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "SecondaryColors(green400=", green400Text, ", green300=", green300Text, ", green200=");
        StringBuilderHelper.appendAll(builder, green200Text, ", green100=", green100Text, ", orange400=");
        StringBuilderHelper.appendAll(builder, orange400Text, ", orange300=", orange300Text, ", orange200=");
        // The last value pair is appended directly and the builder is converted without
        // finishString.
        builder.append(orange200Text);
        builder.append(", orange100=");
        builder.append(orange100Text);
        builder.append(")");
        return builder.toString();
    }
}
