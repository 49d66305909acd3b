/*
 * Builds AppGradients once from five values: four two-color lists passed to j0_2.c0 and one
 * j0_2.f0 call given pairs keyed 0.0 and 0.25.
 */
package app.theme;

import app.design.AppGradients;

import androidx.lifecycle.j0_2;

import m0.B_2;
import m0.o_2;
import m0.t_2;

import wd.Pair;

import app.ui.content.m_2;

public abstract class GradientDefaults {

    public static final AppGradients gradients;

    static {
        // These colors repeat palette entries: this end color is the last primary color. The next
        // two lists reuse the second and third primary colors and the sixth and eighth secondary
        // colors.
        B_2 brushC0 = j0_2.c0(m_2.m(new t_2[]{new t_2(o_2.c(4278196556L)), new t_2(o_2.c(4284597209L))}));
        B_2 brushC02 = j0_2.c0(m_2.m(new t_2[]{new t_2(o_2.c(4286651705L)), new t_2(o_2.c(4292675393L))}));
        B_2 brushC03 = j0_2.c0(m_2.m(new t_2[]{new t_2(o_2.c(4294415389L)), new t_2(o_2.c(4294956035L))}));
        gradients = new AppGradients(brushC0, brushC02, brushC03, j0_2.f0(new Pair[]{new Pair(Float.valueOf(0.0f), new t_2(o_2.b(16777215))), new Pair(Float.valueOf(0.25f), new t_2(o_2.c(4278193950L)))}, 0.0f, 14), j0_2.c0(m_2.m(new t_2[]{new t_2(o_2.c(4290888132L)), new t_2(o_2.c(4294901502L))})));
    }
}
