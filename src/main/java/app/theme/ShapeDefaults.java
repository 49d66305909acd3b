/*
 * Builds AppDimensions once from a TemplateDimensions of three 16s, a twelve-value Padding and a
 * nine-value Space.
 */
package app.theme;

import app.design.AppDimensions;
import app.design.Padding;
import app.design.Space;
import app.design.TemplateDimensions;

public abstract class ShapeDefaults {

    public static final AppDimensions dimensions;

    static {
        Space space;
        Padding padding;
        TemplateDimensions templateDimensions = new TemplateDimensions(16, 16, 16);
        float f = 2;
        float f2 = 24;
        float f3 = 40;
        float f4 = 4;
        float f5 = 8;
        float f6 = 12;
        float f7 = 16;
        float f8 = 20;
        float f9 = 28;
        float f10 = 32;
        // Slots are positional and not sorted: 24 and 40 come first, then 2 up to 32 with 24 again
        // in ninth place, then 44.
        padding = new Padding(f2, f3, f, f4, f5, f6, f7, f8, f2, f9, f10, 44);
        float f11 = 0;
        float f12 = 4;
        float f13 = 8;
        float f14 = 12;
        float f15 = 16;
        float f16 = 20;
        float f17 = 24;
        float f18 = 32;
        float f19 = 40;
        // Space's nine values rise from 0 to 40 in this order.
        space = new Space(f11, f12, f13, f14, f15, f16, f17, f18, f19);
        dimensions = new AppDimensions(templateDimensions, padding, space);
    }
}
