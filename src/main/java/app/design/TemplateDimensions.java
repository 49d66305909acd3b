/*
 * Immutable trio of float layout values, two insets and an item spacing, with value-based equals,
 * hashCode and toString that visit the fields in constructor order and use FloatFormatter for
 * per-field equality and text.
 */
package app.design;

import dimension.FloatFormatter;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class TemplateDimensions {
    public final float horizontalInset;
    public final float verticalInset;
    public final float itemSpacing;

    public TemplateDimensions(float horizontalInset, float verticalInset, float itemSpacing) {
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail instanceof and return false.
        if (!(obj instanceof TemplateDimensions)) {
            return false;
        }
        TemplateDimensions templateDimensions = (TemplateDimensions) obj;
        if (!FloatFormatter.areEqual(this.horizontalInset, templateDimensions.horizontalInset)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.verticalInset, templateDimensions.verticalInset)) {
            return false;
        }
        return FloatFormatter.areEqual(this.itemSpacing, templateDimensions.itemSpacing);
    }

    @Override
    public final int hashCode() {
        // horizontalInset's hash times 31 goes into one mixFloatHash call with verticalInset and
        // the multiplier 31, and itemSpacing's hash is added to that result.
        return Float.hashCode(this.itemSpacing) + ToStringHelper.mixFloatHash(Float.hashCode(this.horizontalInset) * 31, this.verticalInset, 31);
    }

    @Override
    public final String toString() {
        String horizontalInsetText = FloatFormatter.format(this.horizontalInset);
        String verticalInsetText = FloatFormatter.format(this.verticalInset);
        String itemSpacingText = FloatFormatter.format(this.itemSpacing);
        // One appendAll call covers the first two pairs and ends with the itemSpacing label, which
        // finishString completes with the value and closing parenthesis.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "TemplateDimensions(horizontalInset=", horizontalInsetText, ", verticalInset=", verticalInsetText, ", itemSpacing=");
        return ToStringHelper.finishString(builder, itemSpacingText, ")");
    }
}
