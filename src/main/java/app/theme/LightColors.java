/*
 * Builds one AppColors value once, in the static initializer, from nine primary, eight secondary
 * and five neutral colors and six OpacityColors sets of six. The four groups are passed
 * positionally, in that order.
 */
package app.theme;

import app.design.AppColors;
import app.design.NeutralColors;
import app.design.OpacityColors;
import app.design.PrimaryColors;
import app.design.SecondaryColors;
import app.design.TintColors;

import androidx.compose.ui.graphics.ColorKt;

public abstract class LightColors {

    public static final AppColors colors;

    static {
        // This first color is the only value that differs from DarkColors. Every other argument in
        // this block matches that file exactly, so a change to a shared color has to go into both.
        PrimaryColors primaryColors = new PrimaryColors(ColorKt.Color(4284418588L), ColorKt.Color(4286651705L), ColorKt.Color(4292675393L), ColorKt.Color(4294383183L), ColorKt.Color(4294937245L), ColorKt.Color(4278195505L), ColorKt.Color(4278198087L), ColorKt.Color(4281171095L), ColorKt.Color(4284597209L));
        SecondaryColors secondaryColors = new SecondaryColors(ColorKt.Color(4281498153L), ColorKt.Color(4283675984L), ColorKt.Color(4284862047L), ColorKt.Color(4287490441L), ColorKt.Color(4291584512L), ColorKt.Color(4294415389L), ColorKt.Color(4294947364L), ColorKt.Color(4294956035L));
        NeutralColors neutralColors = new NeutralColors(ColorKt.Color(4278193950L), ColorKt.Color(4292532954L), ColorKt.Color(4293783021L), ColorKt.Color(4294375158L), ColorKt.Color(4294967295L));
        // Literals that exceed the int range carry L and reach Color's Long overload; the rest use
        // the Int overload, which reads the same ARGB bits. Each OpacityColors lists its six
        // values in falling order.
        TintColors tintColors = new TintColors(new OpacityColors(ColorKt.Color(3439329279L), ColorKt.Color(2583691263L), ColorKt.Color(1711276031), ColorKt.Color(855638015), ColorKt.Color(436207615), ColorKt.Color(218103807)), new OpacityColors(ColorKt.Color(3422555934L), ColorKt.Color(2566917918L), ColorKt.Color(1694502686), ColorKt.Color(838864670), ColorKt.Color(419434270), ColorKt.Color(201330462)), new OpacityColors(ColorKt.Color(3422560071L), ColorKt.Color(2566922055L), ColorKt.Color(1694506823), ColorKt.Color(838868807), ColorKt.Color(419438407), ColorKt.Color(201334599)), new OpacityColors(ColorKt.Color(3438777373L), ColorKt.Color(2583139357L), ColorKt.Color(1710724125), ColorKt.Color(855086109), ColorKt.Color(435655709), ColorKt.Color(217551901)), new OpacityColors(ColorKt.Color(3424036684L), ColorKt.Color(2568398668L), ColorKt.Color(1695983436), ColorKt.Color(840345420), ColorKt.Color(420915020), ColorKt.Color(202811212)), new OpacityColors(ColorKt.Color(3437037377L), ColorKt.Color(2581399361L), ColorKt.Color(1708984129), ColorKt.Color(853346113), ColorKt.Color(433915713), ColorKt.Color(215811905)));
        colors = new AppColors(primaryColors, secondaryColors, neutralColors, tintColors);
    }
}
