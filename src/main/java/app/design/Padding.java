/*
 * Immutable set of twelve float spacing values, from deviceContent and contentContent through the
 * size steps xxs to fourXxl, with value-based equals, hashCode and toString. Each method visits
 * the fields in constructor order; FloatFormatter supplies both the per-field equality test and
 * the text form of each value, so equality here follows FloatFormatter.areEqual rather than plain
 * float ==.
 */
package app.design;

import dimension.FloatFormatter;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class Padding {
    public final float deviceContent;
    public final float contentContent;
    public final float xxs;
    public final float xs;
    public final float s;
    public final float m;
    public final float l;
    public final float xl;
    public final float xxl;
    public final float twoXxl;
    public final float threeXxl;
    public final float fourXxl;

    /**
     * Arguments are stored as given, with no check for sign, NaN or ascending order across the
     * size steps.
     */
    public Padding(float deviceContent, float contentContent, float xxs, float xs, float s, float m, float l, float xl, float xxl, float twoXxl, float threeXxl, float fourXxl) {
        this.deviceContent = deviceContent;
        this.contentContent = contentContent;
        this.xxs = xxs;
        this.xs = xs;
        this.s = s;
        this.m = m;
        this.l = l;
        this.xl = xl;
        this.xxl = xxl;
        this.twoXxl = twoXxl;
        this.threeXxl = threeXxl;
        this.fourXxl = fourXxl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Padding)) {
            // Null and objects of other classes fail instanceof here and give false.
            return false;
        }
        Padding padding = (Padding) obj;
        // Fields are compared one at a time in constructor order, and the first mismatch returns
        // false without reading the rest.
        if (!FloatFormatter.areEqual(this.deviceContent, padding.deviceContent)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.contentContent, padding.contentContent)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xxs, padding.xxs)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xs, padding.xs)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.s, padding.s)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.m, padding.m)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.l, padding.l)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xl, padding.xl)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xxl, padding.xxl)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.twoXxl, padding.twoXxl)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.threeXxl, padding.threeXxl)) {
            return false;
        }
        return FloatFormatter.areEqual(this.fourXxl, padding.fourXxl);
    }

    @Override
    public final int hashCode() {
        // deviceContent's hash times 31 seeds the fold; each mixFloatHash call then takes the
        // running value, the next field and the multiplier 31, covering contentContent through
        // threeXxl, and fourXxl's hash is added last. The argument order is value then multiplier,
        // the reverse of the mixLongHash calls in the color classes.
        return Float.hashCode(this.fourXxl) + ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(Float.hashCode(this.deviceContent) * 31, this.contentContent, 31), this.xxs, 31), this.xs, 31), this.s, 31), this.m, 31), this.l, 31), this.xl, 31), this.xxl, 31), this.twoXxl, 31), this.threeXxl, 31);
    }

    @Override
    public final String toString() {
        String deviceContentText = FloatFormatter.format(this.deviceContent);
        String contentContentText = FloatFormatter.format(this.contentContent);
        String xxsText = FloatFormatter.format(this.xxs);
        String xsText = FloatFormatter.format(this.xs);
        String sText = FloatFormatter.format(this.s);
        String mText = FloatFormatter.format(this.m);
        String lText = FloatFormatter.format(this.l);
        String xlText = FloatFormatter.format(this.xl);
        String xxlText = FloatFormatter.format(this.xxl);
        String twoXxlText = FloatFormatter.format(this.twoXxl);
        String threeXxlText = FloatFormatter.format(this.threeXxl);
        String fourXxlText = FloatFormatter.format(this.fourXxl);
        // Five appendAll batches each pass value, label, value, label, so every batch ends with
        // the label whose value starts the next batch; moving a field means editing two adjacent
        // calls.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "Padding(deviceContent=", deviceContentText, ", contentContent=", contentContentText, ", xxs=");
        StringBuilderHelper.appendAll(builder, xxsText, ", xs=", xsText, ", s=");
        StringBuilderHelper.appendAll(builder, sText, ", m=", mText, ", l=");
        StringBuilderHelper.appendAll(builder, lText, ", xl=", xlText, ", xxl=");
        StringBuilderHelper.appendAll(builder, xxlText, ", twoXxl=", twoXxlText, ", threeXxl=");
        // The last two values are appended by hand and the builder is turned into the result
        // directly.
        builder.append(threeXxlText);
        builder.append(", fourXxl=");
        builder.append(fourXxlText);
        builder.append(")");
        return builder.toString();
    }
}
