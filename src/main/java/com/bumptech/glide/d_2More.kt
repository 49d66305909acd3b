// Out of the build: the members of d_2's companion that no built code uses yet, moved here
// unchanged from d_2.kt (which keeps the image mapper w). Most are compiled-form Compose and
// library internals.
package com.bumptech.glide

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object d_2More {
        const val a_2: Int = 0

        /**
         * Stays true until C gets a NoSuchMethodError below API 29. From then on, C skips C3.x_2.b
         * on those platforms.
         */
        @JvmField
        var b: Boolean = true

        @JvmStatic
        fun A(block: Jd.e_2, receiver: Td.a, completion: Td.a) {
            // Starts block for receiver, with completion as the continuation. It wraps them
            // through N3.u_2.M and N3.u_2.V and hands the result to Yd.a.i with wd.p_2.a.
            try {
                Yd.a.i(N3.u_2.V(N3.u_2.M(completion, block, receiver)), null, wd.p_2.a)
                return
            } catch (error: Throwable) {
                // If starting throws, completion is handed the error wrapped by w3.h_2.b, and the
                // error is still rethrown. Both the continuation and the direct caller see the
                // failure.
                completion.resumeWith(w3.h_2.b(error))
                throw error
            }
        }

        @JvmStatic
        fun B(owner: androidx.lifecycle.i0_2, factory: Jd.a): D7.i_2 {
            // Each call builds a fresh D7.i_2 from owner's extras, the dispatcher, the defaults,
            // the body R3.g_2(2, wd.p_2.a) and the factory wrapped by E7.l(0, ...).
            val extras = androidx.lifecycle.d0_2.j(owner)
            val dispatcher = Wd.o0_2.b
            val defaults = E7.b_2.a
            val unit = wd.p_2.a
            val body = R3.g_2(2, unit)
            val callback = E7.l(0, factory)
            return D7.i_2(body, extras, dispatcher, defaults, callback)
        }

        @JvmStatic
        fun C(viewGroup: ViewGroup, flag: Boolean) {
            // API 29 and later call C3.x_2.b directly, with no guard.
            if (Build.VERSION.SDK_INT >= 29) {
                C3.x_2.b(viewGroup, flag)
            } else if (b) {
                // Older platforms may lack the method; stop trying after the first failure.
                try {
                    C3.x_2.b(viewGroup, flag)
                } catch (error: NoSuchMethodError) {
                    b = false
                }
            }
        }

        @JvmStatic
        fun D(durationMs: Int): wd.i_2 {
            // Picks the unit by size: 60 minutes or more gives HOURS with HH:mm, and anything less
            // gives MINUTES with mm:ss. Both formatters use UTC, so the millisecond count, read as
            // an instant after the epoch, prints as elapsed time and is not shifted by the device
            // zone. Example: 3,725,000 ms is 62 minutes, giving HOURS and 01:02, while 125,000 ms
            // gives MINUTES and 02:05.
            val unit = TimeUnit.MILLISECONDS
            val millis = durationMs.toLong()
            val minutes = unit.toMinutes(millis)
            val hours = TimeUnit.HOURS
            return if (minutes >= hours.toMinutes(1L)) {
                wd.i_2(hours, SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis)))
            } else {
                wd.i_2(TimeUnit.MINUTES, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis)))
            }
        }

        @JvmStatic
        fun E(writer: I4.e_2, value: Any?) {
            // Walks value depth first, so nesting depth follows the input. Maps write each key as
            // key.toString() and then recurse on its value, and lists recurse on each item. Int
            // and Long go to separate writer methods. A Float, a Short or any other unlisted type
            // throws IllegalStateException, possibly after part of the output is already written.
            when (value) {
                null -> writer.C0()
                is Map<*, *> -> {
                    writer.h()
                    for ((key, entryValue) in value) {
                        writer.G0(key.toString())
                        E(writer, entryValue)
                    }
                    writer.e()
                }
                is List<*> -> {
                    writer.l()
                    for (item in value) {
                        E(writer, item)
                    }
                    writer.j()
                }
                is Boolean -> writer.W(value)
                is Int -> writer.t(value)
                is Long -> writer.s(value)
                is Double -> writer.y(value)
                is I4.c_2 -> writer.l0(value)
                is String -> writer.G(value)
                else -> throw IllegalStateException("Cannot write $value to Json")
            }
        }

        @JvmStatic
        fun F(dest: Parcel, field: Int, value: Bundle?) {
            // A null value writes nothing at all, not even a header, so the field is simply
            // absent. Otherwise K and L bracket the payload with its length.
            if (value == null) return
            val start = K(dest, field)
            dest.writeBundle(value)
            L(dest, start)
        }

        @JvmStatic
        fun G(dest: Parcel, field: Int, value: Parcelable?, flags: Int) {
            // Same null rule as F; flags is passed unchanged to writeToParcel.
            if (value == null) return
            val start = K(dest, field)
            value.writeToParcel(dest, flags)
            L(dest, start)
        }

        @JvmStatic
        fun H(dest: Parcel, field: Int, value: String?) {
            if (value == null) return
            val start = K(dest, field)
            dest.writeString(value)
            L(dest, start)
        }

        @JvmStatic
        fun I(
            dest: Parcel,
            field: Int,
            value: Array<Parcelable?>?,
            options: Int
        ) {
            if (value == null) return
            val start = K(dest, field)
            // The layout is the element count, then for each element either a single int 0 for
            // null, or a length int followed by that element's bytes.
            val length = value.size
            dest.writeInt(length)
            var index = 0
            while (index < length) {
                val parcelable = value[index]
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    // The 1 written here only reserves the four-byte slot. After the body is
                    // written, the position rewinds to overwrite that slot with the body's byte
                    // length, then returns to the end. Example: an element that writes 12 bytes
                    // leaves 12 in its slot.
                    val headerPosition = dest.dataPosition()
                    dest.writeInt(1)
                    val bodyPosition = dest.dataPosition()
                    parcelable.writeToParcel(dest, options)
                    val tailPosition = dest.dataPosition()
                    dest.setDataPosition(headerPosition)
                    dest.writeInt(tailPosition - bodyPosition)
                    dest.setDataPosition(tailPosition)
                }
                index++
            }
            L(dest, start)
        }

        @JvmStatic
        fun J(
            dest: Parcel,
            field: Int,
            value: List<Parcelable?>?
        ) {
            if (value == null) return
            val start = K(dest, field)
            val length = value.size
            dest.writeInt(length)
            var index = 0
            while (index < length) {
                val parcelable = value[index]
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    val headerPosition = dest.dataPosition()
                    dest.writeInt(1)
                    val bodyPosition = dest.dataPosition()
                    // Same element layout as I, except that every element is written with flags 0.
                    parcelable.writeToParcel(dest, 0)
                    val tailPosition = dest.dataPosition()
                    dest.setDataPosition(headerPosition)
                    dest.writeInt(tailPosition - bodyPosition)
                    dest.setDataPosition(tailPosition)
                }
                index++
            }
            L(dest, start)
        }

        // Writes a field header with a placeholder length and returns where the payload starts.
        @JvmStatic
        fun K(out: Parcel, id: Int): Int {
            // Sets the top 16 bits to all ones around id, so id 3 becomes 0xFFFF0003; M puts a
            // value in those bits instead. The int written after it is the length slot that L
            // fills in.
            out.writeInt(id or -0x10000)
            out.writeInt(0)
            return out.dataPosition()
        }

        // Fills in the payload length of the header written by K.
        @JvmStatic
        fun L(out: Parcel, start: Int) {
            val position = out.dataPosition()
            // K returned the position just past its length placeholder, so start - 4 is that
            // placeholder. Example: a payload from 108 to 140 writes 32 at 104, then the position
            // is restored to 140.
            out.setDataPosition(start - 4)
            out.writeInt(position - start)
            out.setDataPosition(position)
        }

        @JvmStatic
        fun M(out: Parcel, id: Int, value: Int) {
            // id takes the low 16 bits and value the high 16 bits. An id above 0xFFFF would
            // overlap value's bits, and a value above 0xFFFF loses its upper bits to the shift.
            out.writeInt(id or (value shl 16))
        }

        @JvmStatic
        fun a(): X0.c_2 {
            return X0.c_2(1.0f, 1.0f)
        }

        @JvmStatic
        fun b(offset: Long, size: Long): l0.d_2 {
            val left = l0.c_2.d(offset)
            val top = l0.c_2.e(offset)
            val x = l0.c_2.d(offset)
            val right = l0.f_2.d(size) + x
            val y = l0.c_2.e(offset)
            val bottom = l0.f_2.b(size) + y
            return l0.d_2(left, top, right, bottom)
        }

        @JvmStatic
        fun c(preferences: SharedPreferences, key: String?, value: String?) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // without reporting failure. A null value removes the key.
            preferences.edit().putString(key, value).apply()
        }

        @JvmStatic
        fun d(button: Button, titleFontProperty: Wa.x_2, configuration: OTConfiguration?) {
            // A nonempty font name plus a configuration lets a typeface from OTConfiguration win
            // outright. The style and family logic below runs only when that lookup is skipped or
            // returns null.
            val fontName = titleFontProperty.e as String?
            if (fontName != null && fontName.length != 0 && configuration != null) {
                val otTypeFaceMap = configuration.getOtTypeFaceMap(fontName)
                if (otTypeFaceMap != null) {
                    button.typeface = otTypeFaceMap
                    return
                }
            }
            var style = titleFontProperty.b
            // A style of -1 takes the button's current style, or stays -1 if the button has no
            // typeface.
            if (style == -1) {
                val typeface = button.typeface
                if (typeface != null) {
                    style = typeface.style
                }
            }
            // A nonempty family name builds the typeface by name. Otherwise the current typeface
            // is restyled, and Typeface.create treats a null typeface as the default.
            val fontFamily = titleFontProperty.c as String?
            button.typeface = if (fontFamily != null && fontFamily.length != 0) {
                Typeface.create(titleFontProperty.c as String?, style)
            } else {
                Typeface.create(button.typeface, style)
            }
        }

        @JvmStatic
        fun e(
            button: Button,
            buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.b_2,
            backgroundColor: String?,
            textColor: String?,
            borderColor: String?,
            configuration: OTConfiguration?
        ) {
            val fontProperty = buttonProperty.a
            // The typeface is set first, then the text size, then the text color, and finally the
            // background and border through androidx.lifecycle.j0_2.L.
            d(button, fontProperty, configuration)
            // The size string is parsed with toFloat, so "14" sets 14 sp through Button.textSize.
            // Text that is not a number throws NumberFormatException.
            val textSize = fontProperty.d as String?
            if (textSize != null && textSize.length != 0) {
                val size = fontProperty.d as String?
                button.textSize = size!!.toFloat()
            }
            f(button, textColor)
            androidx.lifecycle.j0_2.L(button.context, button, buttonProperty, backgroundColor, borderColor)
        }

        @JvmStatic
        fun f(button: Button, textColor: String?) {
            // A null or empty color leaves the current color. Color.parseColor throws
            // IllegalArgumentException for strings it cannot read, such as an unknown color name.
            if (textColor != null && textColor.length != 0) {
                button.setTextColor(Color.parseColor(textColor))
            }
        }

        @JvmStatic
        fun g(task: ne.a, queue: ne.b_2, message: String?) {
            // The message is left-aligned and padded to 22 characters so the fields after it line
            // up, and longer messages are kept whole. Example: "starting" becomes that word plus
            // 14 spaces. The string is built even when the logger would drop FINE records.
            ne.c_2.i.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a_2)
        }

        @JvmStatic
        fun i(source: Va.m_2?) {
            // A null source is ignored, and only IOException from close is swallowed; other
            // exceptions still propagate.
            if (source != null) {
                try {
                    source.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun j(source: k2.h_2?) {
            // Same rule as i.
            if (source != null) {
                try {
                    source.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun k(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: l4.f_2): Double {
            // The integer sizes are widened to double before dividing, so the ratios keep their
            // fractions. A zero source size gives infinity or NaN.
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            // Ordinal 0 takes the larger ratio, so the result covers both destination sides.
            // Ordinal 1 takes the smaller ratio, so the result fits inside both. Any other ordinal
            // throws A3.c_2(18). Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so
            // ordinal 0 returns 1.0 and ordinal 1 returns 0.5.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw A3.c_2(18)
                }
                multiplier = Math.min(widthRatio, heightRatio)
            } else {
                multiplier = Math.max(widthRatio, heightRatio)
            }
            return multiplier
        }

        @JvmStatic
        fun l(selection: Ta.r_2): Va.K_2 {
            // One elapsedRealtime reading is shared by every index. This clock counts from boot
            // and ignores wall-clock changes.
            val nowMs = SystemClock.elapsedRealtime()
            val length = selection.length()
            var excluded = 0
            for (index in 0 until length) {
                // Counts how many entries selection.a reports true for at that instant. The result
                // holds that count and the total alongside the fixed 1 and 0.
                if (selection.a(index, nowMs)) {
                    excluded++
                }
            }
            return Va.K_2(1, 0, length, excluded)
        }

        @JvmStatic
        fun m(context: Context): Q0.p_2 {
            val loader = Mc.a(context, 2)
            // Before API 31, the adjustment passed to Q0.c_2 is 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) Q0.A_2.a.a(context) else 0
            val interceptor = Q0.c_2(weightAdjustment)
            return Q0.p_2(loader, interceptor)
        }

        @JvmStatic
        fun n(context: Context, klass: Class<*>?, name: String?): androidx.room.m_2 {
            // The name check runs before any builder exists, so a rejected name fails here with
            // IllegalArgumentException.
            if (Rd.e_2.R0(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return androidx.room.m_2(context, klass, name)
        }

        @JvmStatic
        fun o(first: Any?, second: Any?): Boolean {
            // Identical references, including two nulls, are equal. Otherwise a non-null first
            // decides through equals, and a null first against a non-null second gives false.
            return first === second || first != null && first == second
        }

        @JvmStatic
        fun p(nanos: Long): String {
            val text: String
            // Each threshold sits at 999.5 of the smaller unit, so rounding never prints 1000 of
            // it. Example: 999,499 ns gives 999 µs, while 999,500 ns moves to the ms branch and
            // gives 1 ms.
            if (nanos <= -999500000L) {
                // Negative values subtract half a unit before the truncating division, so they
                // round away from zero just as positives do. Example: -1,500 ns gives -2 µs.
                val builder = StringBuilder()
                text = R.A_2.d((nanos - 500000000) / 1000000000, " s ", builder)
            } else if (nanos <= -999500L) {
                val builder = StringBuilder()
                text = R.A_2.d((nanos - 500000) / 1000000, " ms", builder)
            } else if (nanos <= 0L) {
                val builder = StringBuilder()
                text = R.A_2.d((nanos - 500) / 1000, " \u00b5s", builder)
            } else if (nanos < 999500L) {
                val builder = StringBuilder()
                text = R.A_2.d((nanos + 500) / 1000, " \u00b5s", builder)
            } else if (nanos < 999500000L) {
                val builder = StringBuilder()
                text = R.A_2.d((nanos + 500000) / 1000000, " ms", builder)
            } else {
                val builder = StringBuilder()
                text = R.A_2.d((nanos + 500000000) / 1000000000, " s ", builder)
            }
            // The seconds unit carries a trailing space, so all three units are three characters
            // long. %6s then right-aligns the text to at least six characters.
            return String.format("%6s", text)
        }

        @JvmStatic
        fun q(
            cached: N.b_2?,
            direction: X0.j_2,
            style: M0.J_2,
            density: X0.b_2,
            fontResolver: Q0.n_2
        ): N.b_2 {
            // The caller's cached value is reused only if all four checks pass: direction and
            // fontResolver are the same objects, style is equal, and both densities report the
            // same a(). Otherwise the shared N.b_2.h from the last creation is checked by the same
            // rules.
            if (cached != null && direction === cached.a_2 && style == cached.b &&
                density.a() == cached.c.a() && fontResolver === cached.d
            ) {
                return cached
            }
            val last = N.b_2.h
            if (last != null && direction === last.a_2 && style == last.b &&
                density.a() == last.c.a() && fontResolver === last.d
            ) {
                return last
            }
            // A fresh value replaces N.b_2.h, so the most recent creation serves any later caller
            // whose own cache misses.
            val created = N.b_2(direction, M0.m_2.e(style, direction), density, fontResolver)
            N.b_2.h = created
            return created
        }

        @JvmStatic
        fun r(descriptor: ee.d_2): Pd.c_2? {
            return if (descriptor is ge.m_2) r(descriptor.a) else null
        }

        @JvmStatic
        fun s(holder: K0.j_2, key: K0.u_2): Any? {
            val value = holder.y.get(key)
            return if (value == null) null else value
        }

        @JvmStatic
        fun t(error: Throwable): Boolean {
            // True only when i2.t_2.a_2 equals 34 and the error is a NoSuchMethodError whose
            // message names the constructor of android.media.NotProvisionedException. A null
            // message gives false.
            return i2.t_2.a_2 == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        @JvmStatic
        fun u(error: Throwable): Boolean {
            // Same test as t, but for the constructor of android.media.ResourceBusyException.
            return i2.t_2.a_2 == 34 && error is NoSuchMethodError && error.message != null &&
                error.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun v(model: E6.K_2): Boolean {
            return model.d == "RBL"
        }

        @JvmStatic
        fun x(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Integer.MAX_VALUE is the platform's undefined adjustment and 0 means no change, so
            // both return null. Older platforms and a null typeface also return null.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                // The adjusted weight goes through M3.C_2.F with bounds 1 and 1000, the range
                // Typeface.create accepts. Example: a weight of 400 with an adjustment of 300 asks
                // for 700. Italic is kept.
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    M3.C_2.F(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        // Remembers an activity result launcher bound to the nearest registry owner.
        @JvmStatic
        fun y(contract: h.a, onResult: Jd.c_2, composer: T.q_2): e.i_2 {
            // Every composer.W call in this method is followed later by a composer.r(false), in
            // the same order. The sequence of slot reads below must stay identical on every pass.
            composer.W(-1408504823)
            T.d_2.S(contract, composer)
            val currentOnResult = T.d_2.S(onResult, composer)
            val key = M3.C_2.n0(arrayOf<Any>(), null, e.b_2.A, composer, 3072, 6) as String
            val ownerLocal = e.g_2.a
            composer.W(1418020823)
            // With no owner in the local, the current context is unwrapped through baseContext
            // until one is a g.j_2. Reaching a context that is not a ContextWrapper ends the
            // search with null.
            var owner = composer.l(ownerLocal) as g.j_2?
            if (owner == null) {
                var context = composer.l(AndroidCompositionLocals_androidKt.b) as Context?
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is g.j_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    owner = context as g.j_2?
                    break
                }
            }
            composer.r(false)
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activityResultRegistry = owner.activityResultRegistry
            composer.W(-1672765924)
            // The slot is compared by identity with T.m_2.a. Only on a match is a new e.a made and
            // stored with composer.f0, so the holder, like the launcher below, keeps its identity
            // across passes.
            var holderSlot = composer.K()
            val empty = T.m_2.a
            if (holderSlot === empty) {
                holderSlot = e.a()
                composer.f0(holderSlot)
            }
            val launcherHolder = holderSlot as e.a
            composer.r(false)
            composer.W(-1672765850)
            var launcherSlot = composer.K()
            if (launcherSlot === empty) {
                launcherSlot = e.i_2(launcherHolder)
                composer.f0(launcherSlot)
            }
            val launcher = launcherSlot as e.i_2
            composer.r(false)
            composer.W(-1672765582)
            // Bitwise or, unlike ||, runs every composer.g call on each pass. The effect is
            // rebuilt when the holder, registry, key, contract or current callback changes.
            val changed = composer.g(launcherHolder) or composer.g(activityResultRegistry) or
                composer.g(key) or composer.g(contract) or composer.g(currentOnResult)
            var effectSlot = composer.K()
            if (changed || effectSlot === empty) {
                val created = M.l(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 2)
                composer.f0(created)
                effectSlot = created
            }
            val effect = effectSlot as Jd.c_2
            composer.r(false)
            // Apart from the first pass, T.E_2 is rebuilt only when the registry, key or contract
            // changes, so a new callback alone reuses it. The returned launcher stays the same
            // object.
            val registryChanged = composer.g(activityResultRegistry)
            val keyChanged = composer.g(key) or registryChanged
            val contractChanged = composer.g(contract) or keyChanged
            var disposableSlot = composer.K()
            if (contractChanged || disposableSlot === empty) {
                disposableSlot = T.E_2(effect)
                composer.f0(disposableSlot)
            }
            composer.r(false)
            return launcher
        }

        @JvmStatic
        fun z(drawable: Drawable, color: Int) {
            r1.a.g(drawable, color)
        }
}
