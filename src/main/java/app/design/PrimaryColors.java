/*
 * Immutable bundle of nine colors held as longs, five red steps followed by four blue steps, with
 * value-based equals, hashCode and toString. All three methods visit the fields in constructor
 * order, red500 first and blue100 last, and hand each color to ColorUtils for comparison or
 * formatting.
 */
package app.design;

import color.ColorUtils;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class PrimaryColors {
    public final long red500;
    public final long red400;
    public final long red300;
    public final long red200;
    public final long red100;
    public final long blue400;
    public final long blue300;
    public final long blue200;
    public final long blue100;

    /**
     * Each argument is stored as given; the nine parameters are all longs, so a swapped argument
     * compiles silently.
     */
    public PrimaryColors(long red500, long red400, long red300, long red200, long red100, long blue400, long blue300, long blue200, long blue100) {
        this.red500 = red500;
        this.red400 = red400;
        this.red300 = red300;
        this.red200 = red200;
        this.red100 = red100;
        this.blue400 = blue400;
        this.blue300 = blue300;
        this.blue200 = blue200;
        this.blue100 = blue100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof PrimaryColors)) {
            return false;
        }
        PrimaryColors primaryColors = (PrimaryColors) obj;
        // The first field that differs under ColorUtils.areEqual returns false, so later fields
        // are read only while earlier ones match.
        if (!ColorUtils.areEqual(this.red500, primaryColors.red500)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.red400, primaryColors.red400)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.red300, primaryColors.red300)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.red200, primaryColors.red200)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.red100, primaryColors.red100)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.blue400, primaryColors.blue400)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.blue300, primaryColors.blue300)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.blue200, primaryColors.blue200)) {
            return false;
        }
        return ColorUtils.areEqual(this.blue100, primaryColors.blue100);
    }

    @Override
    public final int hashCode() {
        int stability = ColorUtils.stability;
        // red500's hash times 31 seeds the fold; seven mixLongHash calls then fold red400 through
        // blue200, each passing the running value, the multiplier 31 and the field, and blue100's
        // hash is added at the end.
        return Long.hashCode(this.blue100) + ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(Long.hashCode(this.red500) * 31, 31, this.red400), 31, this.red300), 31, this.red200), 31, this.red100), 31, this.blue400), 31, this.blue300), 31, this.blue200);
    }

    @Override
    public final String toString() {
        String red500Text = ColorUtils.format(this.red500);
        String red400Text = ColorUtils.format(this.red400);
        String red300Text = ColorUtils.format(this.red300);
        String red200Text = ColorUtils.format(this.red200);
        String red100Text = ColorUtils.format(this.red100);
        String blue400Text = ColorUtils.format(this.blue400);
        String blue300Text = ColorUtils.format(this.blue300);
        String blue200Text = ColorUtils.format(this.blue200);
        String blue100Text = ColorUtils.format(this.blue100);
        // Four appendAll batches each finish with the label whose value begins the next batch, and
        // finishString takes the last value and the closing parenthesis.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "PrimaryColors(red500=", red500Text, ", red400=", red400Text, ", red300=");
        StringBuilderHelper.appendAll(builder, red300Text, ", red200=", red200Text, ", red100=");
        StringBuilderHelper.appendAll(builder, red100Text, ", blue400=", blue400Text, ", blue300=");
        StringBuilderHelper.appendAll(builder, blue300Text, ", blue200=", blue200Text, ", blue100=");
        return ToStringHelper.finishString(builder, blue100Text, ")");
    }
}
