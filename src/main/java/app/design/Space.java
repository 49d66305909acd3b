/*
 * Immutable scale of nine float spacing values, zero through xxxl, with value-based equals,
 * hashCode and toString. Each method visits the fields in constructor order, and FloatFormatter
 * both decides per-field equality and renders each value as text.
 */
package app.design;

import dimension.FloatFormatter;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class Space {
    public final float zero;
    public final float xxs;
    public final float xs;
    public final float s;
    public final float m;
    public final float l;
    public final float xl;
    public final float xxl;
    public final float xxxl;

    /**
     * Values are stored as given; nothing enforces that zero holds zero or that the steps grow
     * from xxs to xxxl.
     */
    public Space(float zero, float xxs, float xs, float s, float m, float l, float xl, float xxl, float xxxl) {
        this.zero = zero;
        this.xxs = xxs;
        this.xs = xs;
        this.s = s;
        this.m = m;
        this.l = l;
        this.xl = xl;
        this.xxl = xxl;
        this.xxxl = xxxl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and gives false.
        if (!(obj instanceof Space)) {
            return false;
        }
        Space space = (Space) obj;
        // The first field that FloatFormatter.areEqual reports as different returns false.
        if (!FloatFormatter.areEqual(this.zero, space.zero)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xxs, space.xxs)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xs, space.xs)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.s, space.s)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.m, space.m)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.l, space.l)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xl, space.xl)) {
            return false;
        }
        if (!FloatFormatter.areEqual(this.xxl, space.xxl)) {
            return false;
        }
        return FloatFormatter.areEqual(this.xxxl, space.xxxl);
    }

    @Override
    public final int hashCode() {
        // zero's hash times 31 seeds the fold; mixFloatHash then folds xxs through xxl, each call
        // taking the running value, the field and the multiplier 31 in that order, and xxxl's hash
        // is added last.
        return Float.hashCode(this.xxxl) + ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(ToStringHelper.mixFloatHash(Float.hashCode(this.zero) * 31, this.xxs, 31), this.xs, 31), this.s, 31), this.m, 31), this.l, 31), this.xl, 31), this.xxl, 31);
    }

    @Override
    public final String toString() {
        String zeroText = FloatFormatter.format(this.zero);
        String xxsText = FloatFormatter.format(this.xxs);
        String xsText = FloatFormatter.format(this.xs);
        String sText = FloatFormatter.format(this.s);
        String mText = FloatFormatter.format(this.m);
        String lText = FloatFormatter.format(this.l);
        String xlText = FloatFormatter.format(this.xl);
        String xxlText = FloatFormatter.format(this.xxl);
        String xxxlText = FloatFormatter.format(this.xxxl);
        // Four appendAll batches each end with the label whose value opens the next one, and
        // finishString appends xxxl's text and the closing parenthesis.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "Space(zero=", zeroText, ", xxs=", xxsText, ", xs=");
        StringBuilderHelper.appendAll(builder, xsText, ", s=", sText, ", m=");
        StringBuilderHelper.appendAll(builder, mText, ", l=", lText, ", xl=");
        StringBuilderHelper.appendAll(builder, xlText, ", xxl=", xxlText, ", xxxl=");
        return ToStringHelper.finishString(builder, xxxlText, ")");
    }
}
