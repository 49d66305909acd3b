/*
 * Immutable bundle of six color values named by opacity step, each held as a long, with
 * value-based equals, hashCode and toString. All three methods visit the fields in declaration
 * order from opacity80 down to opacity5, comparing and formatting each color through ColorUtils.
 */
package app.design;

import color.ColorUtils;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class OpacityColors {
    public final long opacity80;
    public final long opacity60;
    public final long opacity40;
    public final long opacity20;
    public final long opacity10;
    public final long opacity5;

    /**
     * Stores each argument unchanged; no range or ordering check ties the six values to each
     * other.
     */
    public OpacityColors(long opacity80, long opacity60, long opacity40, long opacity20, long opacity10, long opacity5) {
        this.opacity80 = opacity80;
        this.opacity60 = opacity60;
        this.opacity40 = opacity40;
        this.opacity20 = opacity20;
        this.opacity10 = opacity10;
        this.opacity5 = opacity5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof OpacityColors)) {
            return false;
        }
        OpacityColors opacityColors = (OpacityColors) obj;
        // Fields are compared with ColorUtils.areEqual in declaration order, and the first
        // difference returns false.
        if (!ColorUtils.areEqual(this.opacity80, opacityColors.opacity80)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.opacity60, opacityColors.opacity60)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.opacity40, opacityColors.opacity40)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.opacity20, opacityColors.opacity20)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.opacity10, opacityColors.opacity10)) {
            return false;
        }
        return ColorUtils.areEqual(this.opacity5, opacityColors.opacity5);
    }

    @Override
    public final int hashCode() {
        int stability = ColorUtils.stability;
        // opacity80's hash times 31 seeds the fold, mixLongHash then folds opacity60 through
        // opacity10 one at a time with the multiplier 31 passed before the field, and opacity5's
        // hash is added last.
        return Long.hashCode(this.opacity5) + ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(Long.hashCode(this.opacity80) * 31, 31, this.opacity60), 31, this.opacity40), 31, this.opacity20), 31, this.opacity10);
    }

    @Override
    public final String toString() {
        String opacity80Text = ColorUtils.format(this.opacity80);
        String opacity60Text = ColorUtils.format(this.opacity60);
        String opacity40Text = ColorUtils.format(this.opacity40);
        String opacity20Text = ColorUtils.format(this.opacity20);
        String opacity10Text = ColorUtils.format(this.opacity10);
        String opacity5Text = ColorUtils.format(this.opacity5);
        // Two appendAll batches each end with the label for the value that opens the next step, so
        // reordering fields means editing neighbouring calls together.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "OpacityColors(opacity80=", opacity80Text, ", opacity60=", opacity60Text, ", opacity40=");
        StringBuilderHelper.appendAll(builder, opacity40Text, ", opacity20=", opacity20Text, ", opacity10=");
        builder.append(opacity10Text);
        builder.append(", opacity5=");
        builder.append(opacity5Text);
        builder.append(")");
        return builder.toString();
    }
}
