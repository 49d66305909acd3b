package app.theme;

import app.design.AppColors;
import app.design.NeutralColors;
import app.design.OpacityColors;
import app.design.PrimaryColors;
import app.design.SecondaryColors;
import app.design.TintColors;

import m0.o_2;

public abstract class DarkColors {

    public static final AppColors colors;

    static {
        // Only this first primary entry differs from LightColors; every other value in both
        // classes is the same, so a shared shade must be edited in both places.
        PrimaryColors primaryColors = new PrimaryColors(o_2.c(4286714150L), o_2.c(4286651705L), o_2.c(4292675393L), o_2.c(4294383183L), o_2.c(4294937245L), o_2.c(4278195505L), o_2.c(4278198087L), o_2.c(4281171095L), o_2.c(4284597209L));
        SecondaryColors secondaryColors = new SecondaryColors(o_2.c(4281498153L), o_2.c(4283675984L), o_2.c(4284862047L), o_2.c(4287490441L), o_2.c(4291584512L), o_2.c(4294415389L), o_2.c(4294947364L), o_2.c(4294956035L));
        NeutralColors neutralColors = new NeutralColors(o_2.c(4278193950L), o_2.c(4292532954L), o_2.c(4293783021L), o_2.c(4294375158L), o_2.c(4294967295L));
        // Six OpacityColors groups of six values each. Values above Integer.MAX_VALUE (2147483647)
        // go through c with a long, smaller ones through b with an int.
        TintColors tintColors = new TintColors(new OpacityColors(o_2.c(3439329279L), o_2.c(2583691263L), o_2.b(1711276031), o_2.b(855638015), o_2.b(436207615), o_2.b(218103807)), new OpacityColors(o_2.c(3422555934L), o_2.c(2566917918L), o_2.b(1694502686), o_2.b(838864670), o_2.b(419434270), o_2.b(201330462)), new OpacityColors(o_2.c(3422560071L), o_2.c(2566922055L), o_2.b(1694506823), o_2.b(838868807), o_2.b(419438407), o_2.b(201334599)), new OpacityColors(o_2.c(3438777373L), o_2.c(2583139357L), o_2.b(1710724125), o_2.b(855086109), o_2.b(435655709), o_2.b(217551901)), new OpacityColors(o_2.c(3424036684L), o_2.c(2568398668L), o_2.b(1695983436), o_2.b(840345420), o_2.b(420915020), o_2.b(202811212)), new OpacityColors(o_2.c(3437037377L), o_2.c(2581399361L), o_2.b(1708984129), o_2.b(853346113), o_2.b(433915713), o_2.b(215811905)));
        // Built once during class initialization; all readers share this instance.
        colors = new AppColors(primaryColors, secondaryColors, neutralColors, tintColors);
    }
}
