/*
 * Builds one AppTypography value once from 23 J_2 entries passed in constructor order, so
 * inserting or reordering one entry shifts every later slot. Three r_2 groups feed the entries:
 * one wraps two e_2.g calls and the other two wrap one each.
 */
package app.theme;

import app.design.AppTypography;

import M0.J_2;

import Q0.H_2;
import Q0.r_2;
import Q0.z_2;

import com.bumptech.glide.e_2;

import app.ui.util3.n_2;

import app.ui.content.k;

public abstract class MotionDefaults {

    public static final AppTypography typography;

    static {
        // The z_2.D and z_2.C given to e_2.g here are the same values the entries using specGroup
        // pass as their second argument.
        r_2 specGroup = new r_2(k.l(new H_2[]{e_2.g(2131296257, z_2.D, 12), e_2.g(2131296258, z_2.C, 12)}));
        r_2 specGroup2 = new r_2(k.l(new H_2[]{e_2.g(2131296259, null, 14)}));
        r_2 specGroup3 = new r_2(k.l(new H_2[]{e_2.g(2131296256, null, 14)}));
        z_2 specType = z_2.F;
        z_2 specType2 = z_2.E;
        // Entries form runs that share their second and third arguments. Five use specType and
        // specGroup2; eleven use specType2 and specGroup3, the 6th to 9th and the 15th to 21st.
        // Seven use z_2.D or z_2.C with specGroup, the 10th to 14th and the last two. Every entry
        // ends with 16645977.
        typography = new AppTypography(new J_2(n_2.S(224), specType, specGroup2, n_2.N(0.01d), n_2.N(0.9d), 16645977), new J_2(n_2.S(96), specType, specGroup2, n_2.N(0.01d), n_2.N(0.9d), 16645977), new J_2(n_2.S(62), specType, specGroup2, n_2.N(0.01d), n_2.N(0.9d), 16645977), new J_2(n_2.S(42), specType, specGroup2, n_2.N(0.01d), n_2.N(0.9d), 16645977), new J_2(n_2.S(32), specType, specGroup2, n_2.N(0.01d), n_2.N(0.9d), 16645977), new J_2(n_2.S(28), specType2, specGroup3, n_2.N(0.02d), n_2.O(1), 16645977), new J_2(n_2.S(23), specType2, specGroup3, n_2.N(0.03d), n_2.O(1), 16645977), new J_2(n_2.S(20), specType2, specGroup3, n_2.N(0.03d), n_2.O(1), 16645977), new J_2(n_2.S(17), specType2, specGroup3, n_2.N(0.03d), n_2.O(1), 16645977), new J_2(n_2.S(20), z_2.D, specGroup, n_2.O(0), n_2.N(1.4d), 16645977), new J_2(n_2.S(17), z_2.C, specGroup, n_2.O(0), n_2.N(1.4d), 16645977), new J_2(n_2.S(15), z_2.C, specGroup, n_2.O(0), n_2.N(1.4d), 16645977), new J_2(n_2.S(14), z_2.C, specGroup, n_2.O(0), n_2.N(1.4d), 16645977), new J_2(n_2.S(12), z_2.C, specGroup, n_2.O(0), n_2.N(1.4d), 16645977), new J_2(n_2.S(180), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(100), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(72), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(48), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(36), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(30), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(15), specType2, specGroup3, n_2.O(0), n_2.O(1), 16645977), new J_2(n_2.S(13), z_2.D, specGroup, n_2.O(0), n_2.N(1.2d), 16645977), new J_2(n_2.S(15), z_2.D, specGroup, n_2.O(0), n_2.N(1.4d), 16645977));
    }
}
