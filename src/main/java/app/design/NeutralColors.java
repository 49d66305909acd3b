/*
 * Immutable bundle of five neutral colors, each held as a long, with value-based equals, hashCode
 * and toString. All three methods walk the fields in the same order, black to white, and hand each
 * color to ColorUtils for comparison or formatting.
 */
package app.design;

import color.ColorUtils;
import text.StringBuilderHelper;
import util.ToStringHelper;

public final class NeutralColors {
    public final long black;
    public final long grey300;
    public final long grey200;
    public final long grey100;
    public final long white;

    public NeutralColors(long black, long grey300, long grey200, long grey100, long white) {
        this.black = black;
        this.grey300 = grey300;
        this.grey200 = grey200;
        this.grey100 = grey100;
        this.white = white;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof NeutralColors)) {
            return false;
        }
        NeutralColors neutralColors = (NeutralColors) obj;
        // Each color is compared with ColorUtils.areEqual rather than ==, and the first mismatch
        // returns false without reading later fields.
        if (!ColorUtils.areEqual(this.black, neutralColors.black)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.grey300, neutralColors.grey300)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.grey200, neutralColors.grey200)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.grey100, neutralColors.grey100)) {
            return false;
        }
        return ColorUtils.areEqual(this.white, neutralColors.white);
    }

    @Override
    public final int hashCode() {
        int stability = ColorUtils.stability;
        // Black's hash times 31 seeds the fold; each mixLongHash call takes the running value, the
        // multiplier 31 and the next field, and white's hash is added last without a multiplier.
        return Long.hashCode(this.white) + ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(ToStringHelper.mixLongHash(Long.hashCode(this.black) * 31, 31, this.grey300), 31, this.grey200), 31, this.grey100);
    }

    @Override
    public final String toString() {
        String blackText = ColorUtils.format(this.black);
        String grey300Text = ColorUtils.format(this.grey300);
        String grey200Text = ColorUtils.format(this.grey200);
        String grey100Text = ColorUtils.format(this.grey100);
        String whiteText = ColorUtils.format(this.white);
        // Each appendAll batch ends with the label whose value opens the next batch, and
        // finishString receives the last value with the closing parenthesis.
        StringBuilder builder = StringBuilderHelper.appendAll(new StringBuilder(), "NeutralColors(black=", blackText, ", grey300=", grey300Text, ", grey200=");
        StringBuilderHelper.appendAll(builder, grey200Text, ", grey100=", grey100Text, ", white=");
        return ToStringHelper.finishString(builder, whiteText, ")");
    }
}
