// Out of the build: the members of c_2's companion that no built code uses yet, moved here
// from c_2.kt (which keeps the link mapper E, called here as c_2.E, and the content element
// mappers). Most are compiled-form Compose and library internals.
package com.bumptech.glide

import A.C_2
import C0.N_2
import C0.e0_2
import E.f0_2
import E.r_2
import E.w_2
import M0.J_2
import N3.u_2
import Q0.z_2
import R.A_2
import R.K1_2
import R.P2_2
import R.k0_2
import R.x0_2
import T.Q_2
import Wa.y_2
import Y9.v0_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.j0_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import content.AccordionContentElement
import app.dto.BiographyContentElement
import content.ContentLink
import content.FaqElement
import content.GameWeekContentElement
import content.ImageGalleryContentElement
import content.LatestNewsArticle
import app.dto.LatestNewsContentElement
import content.MatchTicketContentElement
import content.MerchCategoriesContentElement
import identity.MerchProduct
import app.dto.PlayerListContentElement
import content.SingleVideoContentElement
import identity.TextContentElement
import content.VideoPlaylistContentElement
import content.VoicesContentElement
import app.ui.util2.d0_2
import dto.AccordionContentElementDto
import dto.BiographyContentElementDto
import dto.FaqElementDto
import dto.GameWeekDto
import app.dto.ImageGalleryContentElementDto
import dto.LatestNewsContentElementDto
import app.dto.MatchTicketDto
import dto.MerchCategoriesContentElementDto
import dto.MerchProductDto
import app.dto.MerchProductPriceDto
import dto.NewsArticleDto
import dto.PlayerListContentElementDto
import app.dto.SingleVideoElementDto
import app.dto.TextContentElementDto
import dto.VideoPlaylistElementDto
import app.dto.VoicesContentElementDto
import f2.K_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale
import m0.D_2
import m0.E_2
import m0.G_2
import m0.o_2
import m0.q_2
import model.GameWeek
import model.LinkTarget
import model.MatchPeriod
import model.MerchProductPrice
import app.dto.Player
import app.schema.TicketAvailability
import model.TicketAvailabilityStatus
import app.schema.VideoType
import org.json.JSONException
import org.json.JSONObject
import schema.LinkTargetType
import app.ui2.n_2

/**
 * Static helpers without shared state. They cover several groups: packed Long constraint values
 * built by c and F and read back through X0.a, sized Parcel fields read through y0, WAV chunk
 * headers, composable functions, content DTO mappers, consent JSON and preferences, integer enum
 * conversions, and the byte form of trigger sets. Helpers of one group call each other: c always
 * ends in F, and F uses v. The Parcel readers all start with y0, and E0 pairs with M.
 */
object c_2More {
        /**
         * Nothing in this object reads or writes a_2. It is null until some other code assigns it.
         */
        @JvmField
        var a_2: Thread? = null

        /**
         * In Y's naming, k, i, j and h read minWidth, maxWidth, minHeight and maxHeight. Each of
         * other's four bounds goes through u_2.I with first's pair for the same axis, and c joins
         * the four results, so c's checks and F's packing apply to the result.
         */
        @JvmStatic
        fun A(first: Long, other: Long): Long = c(
            u_2.I(X0.a.k(other), X0.a.k(first), X0.a.i(first)),
            u_2.I(X0.a.i(other), X0.a.k(first), X0.a.i(first)),
            u_2.I(X0.a.j(other), X0.a.j(first), X0.a.h(first)),
            u_2.I(X0.a.h(other), X0.a.j(first), X0.a.h(first)),
        )

        @JvmStatic
        @Throws(v0_2::class)
        fun A0(chunkId: Int, input: fa.g_2, scratch: y_2): A2.k {
            // Reads one chunk header after another until its a_2 equals chunkId, so the input ends
            // just after the wanted header.
            var chunkHeader = A2.k.d(input, scratch)
            while (chunkHeader.a_2 != chunkId) {
                A_2.m(chunkHeader.a_2, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // The skip covers the chunk body b plus 8 more bytes. For example, an unknown
                // chunk with b = 100 skips 108 bytes before the next header is read.
                val bytesToSkip = chunkHeader.b + 8L
                // input.l takes an Int. A skip above 2147483647 could not be converted, so it
                // throws v0_2 and is not truncated.
                if (bytesToSkip > 2147483647L) {
                    throw v0_2.c("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a_2)
                }
                input.l(bytesToSkip.toInt())
                chunkHeader = A2.k.d(input, scratch)
            }
            return chunkHeader
        }

        /**
         * The height goes through u_2.I with the minHeight and maxHeight of constraints, in Y's
         * naming. C does the same for a width.
         */
        @JvmStatic
        fun B(height: Int, constraints: Long): Int =
            u_2.I(height, X0.a.j(constraints), X0.a.h(constraints))

        @JvmStatic
        fun B0(parcel: Parcel, field: Int) {
            // y0 may read an extra int holding the size, so the position after it is the start of
            // the payload. The skip is measured from there.
            val size = y0(parcel, field)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun C(width: Int, constraints: Long): Int =
            u_2.I(width, X0.a.k(constraints), X0.a.i(constraints))

        /**
         * Each value 0 to 5 from z.j_2.d(state) is returned as it is. Any other value throws
         * A3.c_2(18).
         */
        @JvmStatic
        fun C0(state: Int): Int = when (z.j_2.d(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw A3.c_2(18)
        }

        @JvmStatic
        fun D(src: Parcel, offset: Int): Bundle? {
            val size = y0(src, offset)
            val start = src.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = src.readBundle()
            src.setDataPosition(start + size)
            return bundle
        }

        // Percent-encodes every reserved character of the given text.
        @JvmStatic
        fun D0(value: String): String {
            // Each reserved character becomes % plus its code in upper-case hex. A space (code 32)
            // gives %20, and [ (code 91) gives %5b, upper-cased to %5B. Characters outside the
            // set, including non-ASCII ones, are copied unchanged.
            val builder = StringBuilder()
            for (index in 0 until value.length) {
                val character = value[index]
                if (character in "!#\$&'\"()*+,/:;=?@[]{}% ") {
                    builder.append("%".plus(character.code.toString(16)).uppercase(Locale.ROOT))
                } else {
                    builder.append(character)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun E0(parcel: Parcel): Int {
            // The header int is read first. y0 then takes the size from it, or from the next int,
            // before start is noted.
            val header = parcel.readInt()
            val size = y0(parcel, header)
            val start = parcel.dataPosition()
            // Only the low 16 bits of the header are compared, through toChar, with a fixed
            // character. Any other value throws A3.c_2.
            if (header.toChar() != '\u4f45') {
                throw A3.c_2("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            // The end of the object is the start plus its size. For example, start 100 and size 40
            // give end 140. That end is valid only while the parcel's dataSize is at least 140.
            val end = size + start
            // end < start catches a negative size or an Int overflow of the sum. end > dataSize
            // catches a size that runs past the data. The returned end is what M later checks
            // against.
            if (end < start || end > parcel.dataSize()) {
                throw A3.c_2("Size read is invalid start=$start end=$end", parcel)
            }
            return end
        }

        // Packs the bounds into one Long; how many bits each bound gets depends on the size of the width.
        @JvmStatic
        fun F(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // When a maximum is Int.MAX_VALUE, the minimum decides the bit count instead. So an
            // unbounded side still needs room for its minimum.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = v(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = v(widthValue)

            // v gives 13, 15, 16 or 18 bits, and 255 for sizes from 262143. Width 1000 and height
            // 1000 need 13 + 13 = 26 bits and pass. Any size that gets 255 always fails here, so
            // the else branch of focus is never reached with it.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of " +
                            "$heightValue in Constraints",
                )
            }

            val maxWidthPlusOne = maxWidth + 1
            // Stores max + 1, or 0 for an unbounded max. Int.MAX_VALUE + 1 overflows to
            // Int.MIN_VALUE, whose shr 31 is -1, and its inv() is 0. So the and clears everything.
            // For maxWidth 500 the stored value is 501.
            val encodedMaxWidth = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val encodedMaxHeight = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()

            // The two low bits name the width's bit count: 13 gives 0, 15 gives 1, 16 gives 2 and
            // 18 gives 3.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Moves the height fields up by the extra width bits. Focus 0 gives 0, 1 gives 2, 2
            // gives 3 and 3 gives 5. So with focus 0, minHeight starts at bit 15 and the stored
            // maxHeight at bit 46.
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

            // Layout: focus in bits 0 to 1, minWidth from bit 2, minHeight from bit heightOffset +
            // 15, stored maxWidth from bit 33, stored maxHeight from bit heightOffset + 46.
            return (encodedMaxWidth.toLong() shl 33) or
                    (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (heightOffset + 15)) or
                    (encodedMaxHeight.toLong() shl (heightOffset + 46))
        }

        @JvmStatic
        fun F0(source: Parcel, startPosition: Int, size: Int) {
            // w0 and x0 call this with 4, so a boolean or int field must hold exactly four bytes.
            // Any other size throws, with the size also shown in hex.
            val actualSize = y0(source, startPosition)
            if (actualSize != size) {
                val hexSize = Integer.toHexString(actualSize)
                throw A3.c_2("Expected size $size got $actualSize (0x$hexSize)", source)
            }
        }

        @JvmStatic
        fun G(src: Parcel, offset: Int, creator: Parcelable.Creator<*>): Parcelable? {
            // Same steps as D. The creator reads from the current position, and the position is
            // then moved to start plus size, whatever the creator consumed.
            val size = y0(src, offset)
            val start = src.dataPosition()
            if (size == 0) {
                return null
            }
            val result = creator.createFromParcel(src) as Parcelable?
            src.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun H(src: Parcel, offset: Int): String? {
            // Same steps as D. A zero size gives null, which is not the same as an empty string.
            val size = y0(src, offset)
            val start = src.dataPosition()
            if (size == 0) {
                return null
            }
            val result = src.readString()
            src.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun <T> I(src: Parcel, offset: Int, creator: Parcelable.Creator<T>): Array<T>? {
            // Same steps as D, for an array of creator's type. A zero size gives null rather than
            // an empty array.
            val size = y0(src, offset)
            val start = src.dataPosition()
            if (size == 0) {
                return null
            }
            val result = src.createTypedArray(creator)
            src.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun <T> J(src: Parcel, offset: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            // Same steps as D, for an ArrayList of creator's type. A zero size gives null.
            val size = y0(src, offset)
            val start = src.dataPosition()
            if (size == 0) {
                return null
            }
            val result = src.createTypedArrayList(creator)
            src.setDataPosition(start + size)
            return result
        }

        // Decodes the image and rotates it upright according to its EXIF orientation.
        @JvmStatic
        @Throws(IOException::class)
        fun K(data: ByteArray, length: Int, options: BitmapFactory.Options?): Bitmap {
            // Only the first length bytes are decoded. A null result from BitmapFactory throws
            // through K_2.a instead of returning.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
                ?: throw K_2.a(IllegalStateException(), "Could not decode image data")
            // The orientation is read from the whole data array, not only the first length bytes.
            val exif = ByteArrayInputStream(data).use { stream -> T1.g_2(stream) }
            // The value of exif.c() chooses the angle. 3 and 4 give 180, 5 and 8 give 270, 6 and 7
            // give 90, and every other value gives 0.
            val rotation = when (exif.c()) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            // A new Bitmap is made only for a non-zero angle. Otherwise the decoded bitmap is
            // returned as it is.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun L(drawScope: o0.d_2, layer: p0.b_2) {
            val canvas = drawScope.W().F()
            // The parent layer is whatever drawScope.W().A holds. When it is null, the dependency
            // step below is skipped.
            val parentLayer = drawScope.W().A as p0.b_2?
            if (layer.q) {
                return
            }
            val impl = layer.a_2
            // layer.e() runs only when impl.i() is false. Any Throwable from it is dropped, and
            // drawing carries on.
            if (!impl.i()) {
                try {
                    layer.e()
                } catch (ignored: Throwable) {
                }
            }
            layer.a()
            val hasShadow = impl.J() > 0.0f
            // A positive impl.J() counts as a shadow. It brackets the drawing with canvas.t() here
            // and canvas.h() near the end.
            if (hasShadow) {
                canvas.t()
            }
            val androidCanvas = m0.d_2.a(canvas)
            val softwareRendered = !androidCanvas.isHardwareAccelerated
            // Without hardware acceleration, the layer's offset, alpha and transform are applied
            // to the Android canvas by hand. androidCanvas.restore() at the end undoes them.
            if (softwareRendered) {
                androidCanvas.save()
                val topLeft = layer.r
                // layer.r and layer.s each hold two Ints: the high 32 bits and the low 32 bits.
                // For example, r = (12L shl 32) or 30 gives left 12 and top 30. With s = (100L shl
                // 32) or 50, right is 112 and bottom is 80.
                val left = (topLeft shr 32).toInt().toFloat()
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val size = layer.s
                val right = left + (size shr 32).toInt()
                val bottom = top + (size and 0xffffffffL).toInt()
                val alpha = impl.a()
                val blendMode = impl.L()
                // A plain save is used only when alpha is not below 1, o_2.o(blendMode, 3) holds
                // and P1.d_2.x(impl.s(), 1) does not. Every other case goes through saveLayer over
                // the layer's bounds with a paint.
                if (!(alpha < 1.0f) && o_2.o(blendMode, 3) && !P1.d_2.x(impl.s(), 1)) {
                    androidCanvas.save()
                } else {
                    // The paint is made once, kept in layer.n, and reused on later draws with
                    // alpha and blend mode set again each time.
                    var paint = layer.n
                    if (paint == null) {
                        paint = o_2.f()
                        layer.n = paint
                    }
                    paint.o(alpha)
                    paint.p(blendMode)
                    paint.r(null)
                    androidCanvas.saveLayer(left, top, right, bottom, paint.c as Paint)
                }
                androidCanvas.translate(left, top)
                androidCanvas.concat(impl.I())
            }
            // Clipping applies when layer.m is set. In software rendering it also applies when
            // impl.e() is true.
            val clip = layer.m || (softwareRendered && impl.e())
            if (clip) {
                canvas.g()
                val outline = layer.c()
                if (outline is D_2) {
                    q_2.s(canvas, outline.a())
                } else if (outline is E_2) {
                    // The path is cached in layer.l. A reused path has path.a rewound before G_2.b
                    // fills it, so contours from an earlier draw are cleared.
                    var path = layer.l
                    if (path != null) {
                        path.a.rewind()
                    } else {
                        path = o_2.g()
                        layer.l = path
                    }
                    G_2.b(path, outline.a)
                    canvas.o(path, 1)
                } else if (outline is m0.C_2) {
                    canvas.o(outline.a, 1)
                }
            }
            if (parentLayer != null) {
                // Registers this layer as a dependency of the parent layer that is being recorded.
                val tracker = parentLayer.p
                // Registering outside tracking, that is while tracker.c is false, throws
                // IllegalArgumentException.
                if (!tracker.c) {
                    throw IllegalArgumentException("Only add dependencies during a tracking")
                }
                val dependencies = tracker.e as w.A_2?
                if (dependencies != null) {
                    dependencies.a(layer)
                } else if (tracker.b != null) {
                    val newDependencies = w.A_2()
                    val firstDependency = tracker.b as p0.b_2?
                    newDependencies.a(firstDependency!!)
                    newDependencies.a(layer)
                    tracker.e = newDependencies
                    tracker.b = null
                } else {
                    tracker.b = layer
                }
                // A layer counts as new when it is not in the previous set tracker.a. With no
                // previous set, it counts as new when it differs from the single previous layer
                // tracker.d. A match with d clears d and does not count.
                val previousDependencies = tracker.a as w.A_2?
                val isNewDependency = if (previousDependencies != null) {
                    !previousDependencies.j(layer)
                } else if (tracker.d !== layer) {
                    true
                } else {
                    tracker.d = null
                    false
                }
                // layer.o goes up once for each parent that newly depends on it.
                if (isNewDependency) {
                    layer.o++
                }
            }
            // impl.q(canvas) draws inside the clip, shadow and save steps opened above. After it
            // they are closed in reverse order: clip, then shadow, then save.
            impl.q(canvas)
            if (clip) {
                canvas.p()
            }
            if (hasShadow) {
                canvas.h()
            }
            if (softwareRendered) {
                androidCanvas.restore()
            }
        }

        @JvmStatic
        fun M(parcel: Parcel, limit: Int) {
            // Any position other than limit throws, both short of the end returned by E0 and past
            // it.
            if (parcel.dataPosition() != limit) {
                throw A3.c_2("Overread allowed size end=$limit", parcel)
            }
        }

        @JvmStatic
        fun N(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // maxWidth becomes Int.MAX_VALUE in either of two cases: soft wrap is off and
            // vc.b_2.L(overflow, 2) is false, or X0.a.e(constraints) is false. Otherwise it is the
            // maxWidth of constraints.
            var maxWidth = if ((!softWrap && !vc.b_2.L(overflow, 2)) || !X0.a.e(constraints)) {
                Int.MAX_VALUE
            } else {
                X0.a.i(constraints)
            }
            // With unequal bounds, the rounded intrinsic width goes through u_2.I between the
            // constraint minimum and maxWidth.
            if (X0.a.k(constraints) != maxWidth) {
                maxWidth = u_2.I(vc.b_2.G(maxIntrinsicWidth), X0.a.k(constraints), maxWidth)
            }
            val maxHeight = X0.a.h(constraints)
            // Math.min(0, 262142) is always 0, so the resulting minimum width is 0.
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142. For example, 300000 becomes 262142, while 1000
            // stays 1000.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // u gives the largest height that still fits next to this width. Width 1000 allows
            // 262142, while width 100000 allows only 8190.
            val maxAllowedHeight = u(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
            // The minimum height is always 0, because maxAllowedHeight is never negative.
            return c(minWidth, width, Math.min(maxAllowedHeight, 0), height)
        }

        @JvmStatic
        fun O(period: MatchPeriod, minute: Int, minuteStyle: M0.D_2?, addedTimeStyle: M0.D_2?, composer: T.q_2): M0.e_2 {
            composer.V(1357282811)
            composer.V(-443404649)
            // Each running period has its last regular minute: 45, 90, 105 or 120. The else branch
            // returns early with a label, after calling composer.r twice to match the two
            // composer.V calls made before this when.
            val periodEndMinute = when (period) {
                MatchPeriod.FirstHalfNormalTime -> 45
                MatchPeriod.SecondHalfNormalTime -> 90
                MatchPeriod.FirstHalfExtraTime -> 105
                MatchPeriod.SecondHalfExtraTime -> 120
                else -> {
                    // Periods without a running clock show a fixed label instead of the minute.
                    val label = when (period.ordinal) {
                        4 -> C_2.l(composer, -443393070, 2131886486, composer, false)
                        5 -> C_2.l(composer, -443389385, 2131886485, composer, false)
                        6 -> C_2.l(composer, -443385108, 2131886483, composer, false)
                        7 -> C_2.l(composer, -443379626, 2131886484, composer, false)
                        8 -> C_2.l(composer, -443375414, 2131886482, composer, false)
                        else -> {
                            composer.V(-859594772)
                            composer.r(false)
                            ""
                        }
                    }
                    val builder = M0.c_2()
                    builder.d(label)
                    val labelText = builder.g()
                    composer.r(false)
                    composer.r(false)
                    return labelText
                }
            }
            composer.r(false)
            val text: M0.e_2
            // Past the period end, the text shows the end minute and the added minutes, joined by
            // a space. For example, minute 93 in SecondHalfNormalTime gives the 90 string, then
            // the string formatted with 3.
            if (minute > periodEndMinute) {
                composer.V(-859393828)
                val baseMinute = P1.d_2.V(2131886872, arrayOf<Any>(periodEndMinute.toString()), composer)
                val addedMinutes = P1.d_2.V(2131886706, arrayOf<Any>((minute - periodEndMinute).toString()), composer)
                val builder = M0.c_2()
                if (minuteStyle == null) {
                    builder.d(baseMinute)
                } else {
                    // builder.f returns an index that builder.e receives in finally. So e runs
                    // even when builder.d throws, and the style never stays applied to later text.
                    val styleIndex = builder.f(minuteStyle)
                    try {
                        builder.d(baseMinute)
                    } finally {
                        builder.e(styleIndex)
                    }
                }
                builder.d(" ")
                if (addedTimeStyle == null) {
                    builder.d(addedMinutes)
                } else {
                    val styleIndex = builder.f(addedTimeStyle)
                    try {
                        builder.d(addedMinutes)
                    } finally {
                        builder.e(styleIndex)
                    }
                }
                text = builder.g()
                composer.r(false)
            } else {
                composer.V(-858588572)
                // Up to the period end, only the minute itself is shown, in minuteStyle when that
                // is given.
                val minuteText = P1.d_2.V(2131886872, arrayOf<Any>(minute.toString()), composer)
                val builder = M0.c_2()
                if (minuteStyle == null) {
                    builder.d(minuteText)
                } else {
                    val styleIndex = builder.f(minuteStyle)
                    try {
                        builder.d(minuteText)
                    } finally {
                        builder.e(styleIndex)
                    }
                }
                text = builder.g()
                composer.r(false)
            }
            composer.r(false)
            return text
        }

        @JvmStatic
        fun P(period: MatchPeriod, minute: Int, composer: T.q_2): String {
            composer.V(1799211357)
            // Returns O's result without styles, as plain text taken from its y.
            val text = O(period, minute, null, null, composer)
            composer.r(false)
            return text.y
        }

        @JvmStatic
        fun Q(fontWeight: z_2, fontStyle: Int): Int {
            // Bold means a weight that compares at least equal to z_2.B. The numbers 0 to 3 match
            // android.graphics.Typeface's NORMAL, BOLD, ITALIC and BOLD_ITALIC.
            val isBold = fontWeight.a(z_2.B) >= 0
            val isItalic = Q0.v_2.a(fontStyle, 1)
            return if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
        }

        /**
         * The serializer is wrapped in ge.h_2 only when serializer.d().c() is false. Otherwise it
         * is returned unchanged.
         */
        @JvmStatic
        fun R(serializer: ce.a): ce.a = if (!serializer.d().c()) ge.h_2(serializer) else serializer

        @JvmStatic
        fun S(tableName: String, triggerType: String): String {
            // S("user", "INSERT") gives `room_table_modification_trigger_user_INSERT`, in
            // backticks, so it can be used as one SQL identifier.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        @JvmStatic
        fun T(value: Int): Int = when (value) {
            // Maps 0 to 1 and 1 to 2. Any other value throws IllegalArgumentException naming
            // BackoffPolicy.
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        @JvmStatic
        fun U(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> {
                // Input 5 maps to 6 only from API level 30. Below that, or for any other value, it
                // throws. Values 0 to 4 map to 1 to 5.
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
                6
            }
        }

        @JvmStatic
        fun V(value: Int): Int = when (value) {
            // Maps 0 to 1 and 1 to 2. Any other value throws IllegalArgumentException naming
            // OutOfQuotaPolicy.
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        @JvmStatic
        fun W(value: Int): Int = when (value) {
            // Each value 0 to 5 maps to one higher, 1 to 6. Anything else throws
            // IllegalArgumentException naming State.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        // True when both packed floats are finite.
        @JvmStatic
        fun X(value: Long): Boolean {
            // Keeps the eight exponent bits of each 32-bit half, then flips them. A half becomes
            // zero exactly when its exponent is all ones, which is infinity or NaN. For 1.0f
            // (0x3F800000) the half becomes 0x40000000, which is not zero.
            val exponents = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // Subtracting 1 from each half and masking with the half's inverse leaves a half's top
            // bit set only when that half was zero. The and with the two top bits is therefore
            // zero only when neither float has an all-ones exponent.
            return (exponents.inv() and (exponents - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
        }

        @JvmStatic
        fun Y(constraints: Long, offset: Long): Boolean {
            val minWidth = X0.a.k(constraints)
            val maxWidth = X0.a.i(constraints)
            // The offset holds x in its high 32 bits and y in its low 32 bits.
            val x = (offset shr 32).toInt()
            // Both ends are inclusive. With bounds 0 to 100 on both axes, offset (50L shl 32) or
            // 120 gives false, because y = 120 is out of range.
            if (minWidth <= x && x <= maxWidth) {
                val minHeight = X0.a.j(constraints)
                val maxHeight = X0.a.h(constraints)
                val y = (offset and 0xFFFFFFFFL).toInt()
                if (minHeight <= y && y <= maxHeight) {
                    return true
                }
            }
            return false
        }

        /**
         * The sign bit of each 32-bit half is cleared before comparing with a fixed value. So
         * values that differ only in those two bits give the same answer.
         */
        @JvmStatic
        fun Z(value: Long): Boolean = (value and 0x7fffffff7fffffffL) == 9205357640488583168L

        @JvmStatic
        fun a(modifier: f0.o_2, contentAlignment: f0.g_2, propagateMinConstraints: Boolean, content: b0.a, composer: T.q_2, changed: Int) {
            var alignment = contentAlignment
            var propagate = propagateMinConstraints
            composer.X(1781813501)
            // Each parameter has a three-bit slot in dirty: modifier at mask 6, content at 0xc00.
            // A slot the caller left at zero becomes 4 (or 2048 for content) when the composer's g
            // or i check on the argument is true, and 2 (or 1024) otherwise. 0x1b0 fills the
            // alignment and propagate slots outright.
            var dirty = (if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            // 0x493 picks bit 0 and the lowest bit of each of the four slots. Equality with 1170
            // needs all four to hold a value with that bit set, and bit 0 clear. Only then, and
            // only if composer.A() is true, composer.P() runs instead of the body.
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                // Whenever the body runs, the alignment is f0.b_2.y and propagate is false,
                // whatever the caller passed. On the skip path, the passed values reach
                // restartScope.d unchanged.
                alignment = f0.b_2.y
                propagate = false
                val measurePolicy = r_2.e(alignment, false)
                // The value from composer.K() is reused unless the content slot holds 2048,
                // composer.g(measurePolicy) is true, or the value is T.m_2.a. In those cases a new
                // B.C_2 is built and handed to composer.f0.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.g(measurePolicy)
                var rememberedPolicy = composer.K()
                if (invalid || rememberedPolicy === T.m_2.a) {
                    rememberedPolicy = B.C_2(measurePolicy, 3, content)
                    composer.f0(rememberedPolicy)
                }
                e0_2.d(modifier, rememberedPolicy as Jd.e_2, composer, dirty and 0xe, 0)
            }
            val finalAlignment = alignment
            // composer.t() can return null, and then nothing is stored. The stored object gets the
            // caller's changed, not the derived dirty.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = w_2(modifier, finalAlignment, propagate, content, changed)
            }
        }

        @JvmStatic
        fun a0(scope: c1.g_2, anchor: c1.i_2, margin: Float, defaults: Int) {
            // Bit 2 of defaults replaces margin with 0. goneMargin is always 0.
            val actualMargin = if ((defaults and 2) != 0) 0f else margin
            val goneMargin = 0f
            scope.a.add(c1.d_2(scope, anchor, actualMargin, goneMargin, 1))
        }

        @JvmStatic
        fun b(changed: Int, onClick: Jd.a, composer: T.q_2, modifier: f0.o_2) {
            composer.X(338779889)
            // Here the modifier has the first slot (mask 6) and onClick the second (0x30).
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            // 0x13 checks bit 0 and the low bit of both slots. 18 means neither argument compared
            // as changed, so with composer.A() true the button is not built again.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val icon = u_2.g0(2131230998, composer, 0)
                val colorsLocal = G7.d_2.a
                val contentColor = (composer.l(colorsLocal) as H7.i_2).d.c.f
                val containerColor = (composer.l(colorsLocal) as H7.i_2).a.g
                composer.V(1984797680)
                val buttonColors = y7.a(contentColor, containerColor)
                composer.r(false)
                // The flags move each slot to where n_2.i expects it. (dirty shr 3) and 0xe moves
                // onClick to the first slot, and (dirty shl 6) and 0x380 moves the modifier to the
                // third. With dirty = 18, this gives 2 or 128 = 130.
                n_2.i(onClick, icon, modifier, false, null, 0.0f, buttonColors, 0.0f, null,
                    F9.b_2.a(1f, (composer.l(colorsLocal) as H7.i_2).d.c.e), null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380), 0, 1464)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = P7.h_2(modifier, onClick, changed, 3)
            }
        }

        @JvmStatic
        fun c(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Each broken rule sends its message to e_2.W. The bounds then go to F unchanged. For
            // example, c(0, 100, 0, 200) packs with 13 bits for width 100.
            if (maxWidth < minWidth) e_2.W("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            if (maxHeight < minHeight) {
                e_2.W("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                e_2.W("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return F(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Bit 2 of defaults makes the width unbounded, and bit 8 does the same for the height.
         * Minimums are always 0. So d(50, 80, 2) equals c(0, Int.MAX_VALUE, 0, 80).
         */
        @JvmStatic
        fun d(width: Int, height: Int, defaults: Int): Long = c(
            0,
            if ((defaults and 2) != 0) Int.MAX_VALUE else width,
            0,
            if ((defaults and 8) != 0) Int.MAX_VALUE else height,
        )

        @JvmStatic
        fun e(changed: Int, onClick: Jd.a, composer: T.q_2, modifier: f0.o_2) {
            composer.X(-815442697)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                composer.V(-1488742893)
                // The wrapped click I8.h_2(1, onClick) is rebuilt when onClick's slot holds 32.
                // Unlike b, only the modifier's slot is passed on to n_2.i.
                val invalid = (dirty and 0x70) == 32
                var rememberedClick = composer.K()
                if (invalid || rememberedClick === T.m_2.a) {
                    rememberedClick = I8.h_2(1, onClick)
                    composer.f0(rememberedClick)
                }
                val clickAction = rememberedClick as Jd.a
                composer.r(false)
                val icon = u_2.g0(2131231016, composer, 0)
                val colorsLocal = G7.d_2.a
                val contentColor = (composer.l(colorsLocal) as H7.i_2).d.c.f
                val containerColor = (composer.l(colorsLocal) as H7.i_2).a.g
                composer.V(1984797680)
                val buttonColors = y7.a(contentColor, containerColor)
                composer.r(false)
                n_2.i(clickAction, icon, modifier, false, null, 0.0f, buttonColors, 0.0f, null,
                    F9.b_2.a(1f, (composer.l(colorsLocal) as H7.i_2).d.c.e), null, composer,
                    (dirty shl 6) and 0x380, 0, 1464)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = P7.h_2(modifier, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun f(label: String, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(1740646718)
            val actualModifier: f0.o_2
            // 0x30 fills the modifier slot. Whenever the body runs, modifier is replaced by
            // f0.l.b, and that replacement is what restartScope.d receives. On the skip path it
            // receives the passed modifier.
            val dirty = (if ((changed and 6) == 0) (if (composer.g(label)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                actualModifier = modifier
            } else {
                // A column of full width with spacing 8 holds an image, then a row with the text
                // between two weighted spacers.
                actualModifier = f0.l.b
                val columnModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.d_2.d(actualModifier, 1.0f),
                    (composer.l(G7.d_2.d) as H7.d_2).c.b, 40,
                )
                val horizontalAlignment = f0.b_2.L
                val spacing = 8f
                val columnPolicy = E.x_2.a(E.l.g(spacing), horizontalAlignment, composer, 54)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = f0.a.d(composer, columnModifier)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                // Node setup, repeated in i, j, m and p: composer.O chooses
                // composer.m(nodeFactory) or composer.i0(). The measure policy, locals and
                // modifier are set through T.d_2.W. The key hash is set only when composer.O is
                // true or composer.K() differs from it.
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, columnLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, columnMaterialized)
                x0_2.a(u_2.g0(2131230995, composer, 0), null, null, (composer.l(G7.d_2.a) as H7.i_2).a.c, composer, 48, 4)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(actualModifier, 1.0f)
                val rowPolicy = f0_2.a(E.l.g(spacing), f0.b_2.I, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = f0.a.d(composer, rowModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                T.d_2.W(setLocals, composer, rowLocals)
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, rowMaterialized)
                val rowScope = E.i0_2.a
                M3.C_2.h(rowScope.a(actualModifier, true), composer, 0)
                val textModifier = androidx.compose.foundation.layout.d_2.d(actualModifier, 0.6f)
                // The label is put into a string resource and the whole result is upper-cased with
                // Locale.ROOT, so the device language does not change the casing.
                val text = P1.d_2.V(2131886376, arrayOf<Any>(label), composer).uppercase(Locale.ROOT)
                P1.d_2.b(text, textModifier, composer, 48, 0)
                M3.C_2.h(rowScope.a(actualModifier, true), composer, 0)
                // One composer.r(true) for the row and one for the column, in the reverse order of
                // their setup.
                composer.r(true)
                composer.r(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = R7.g_2(label, actualModifier, changed, 2)
            }
        }

        @JvmStatic
        fun g(state: Y7.j_2, onEvent: Jd.c_2, composer: T.q_2, changed: Int) {
            composer.X(-1202416300)
            // When bit 8 of changed is clear, state is checked with composer.g. Otherwise it is
            // checked with composer.i.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyWithCallback = if ((changed and 0x30) == 0) dirty or (if (composer.i(onEvent)) 32 else 16) else dirty
            if ((dirtyWithCallback and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val insets = E.e_2.e(composer)
                // The screen content is a lambda built from onEvent and state through C8.f_2. Only
                // the inset value insets.k is passed on, together with it.
                val content = b0.b_2.c(2057498814, C8.f_2(13, onEvent, state), composer)
                v7.f_2.a(null, 0L, insets.k, null, null, null, content, composer, 1572864, 59)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = A8.a(state, onEvent, changed, 27)
            }
        }

        @JvmStatic
        fun g0(dto: LatestNewsContentElementDto): LatestNewsContentElement? = runCatching {
            // A missing id throws IllegalStateException. runCatching catches it, so the method
            // logs through A_2.s and returns null instead of throwing.
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.title
            // Null entries and articles that q0 rejects are dropped. For example, three articles,
            // one of them with an empty url, give a list of two. An empty or missing list fails
            // the whole element.
            val articles = dto.articles
                ?.mapNotNull { article -> article?.let { q0(it) } }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No articles available for LatestNewsContentElementDto=$dto")
            LatestNewsContentElement(id, title, articles)
        }.onFailure {
            A_2.s("Failed to map LatestNewsContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun h(viewModel: Y7.l, composer: T.q_2, changed: Int) {
            var currentViewModel = viewModel
            composer.X(965460730)
            // A first slot left at zero counts as 2. Skipping then needs bit 0 clear and
            // composer.A() true.
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                // With bit 0 of changed set and composer.z() false, the passed view model is kept.
                // Otherwise it is replaced by one obtained from the owner through d0_2.T, and a
                // missing owner throws IllegalStateException.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner = a2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = E3.a.y(owner, composer)
                    composer.W(1729797275)
                    // An owner that is an androidx.lifecycle.k supplies its own creation extras.
                    // Any other owner gets Z1.a.b.
                    val extras = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else Z1.a.b
                    val created = d0_2.T(Y7.l::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    currentViewModel = created as Y7.l
                }
                composer.s()
                // The state is read from the view model's e through M3.C_2.H, on each run of this
                // function.
                val state = M3.C_2.H(currentViewModel.e, composer).value as Y7.j_2
                composer.V(284032572)
                // The onEvent function reference is rebuilt only when composer.i reports a
                // different view model or nothing is remembered. So g receives the same object
                // while the view model stays.
                val invalid = composer.i(currentViewModel)
                var rememberedOnEvent = composer.K()
                if (invalid || rememberedOnEvent === T.m_2.a) {
                    val onEventReference = B8.j_2(1, currentViewModel, Y7.l::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/matches/overview/MatchesOverviewEvent;)V", 0, 15)
                    composer.f0(onEventReference)
                    rememberedOnEvent = onEventReference
                }
                composer.r(false)
                g(state, rememberedOnEvent as Jd.c_2, composer, 0)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = B8.b_2(changed, 15, currentViewModel)
            }
        }

        @JvmStatic
        fun h0(dto: MatchTicketDto): MatchTicketContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for MatchTicketDto=$dto" }
            // An empty matchId counts as missing, and both make the whole element null.
            val matchId = dto.matchId?.takeIf { it.isNotEmpty() }
                ?: error("matchId is null or empty for MatchTicketDto=$dto")
            val title = dto.title
            val linkDto = dto.link?.link
            val link = c_2.E(dto.linkText, linkDto?.internalLink, linkDto?.externalUrl, linkDto?.target)
            // Availability exists only when the DTO has it and its text is not empty. The
            // description may still be null.
            val availability = dto.availability?.let { availabilityDto ->
                availabilityDto.text?.takeIf { it.isNotEmpty() }?.let { text ->
                    val description = availabilityDto.description
                    // Ordinals 0, 1 and 2 give None, Limited and Good. Ordinal 3 and a missing
                    // status give null. Any other ordinal throws, so the whole element becomes
                    // null.
                    val status = when (availabilityDto.status?.ordinal) {
                        null -> null
                        0 -> TicketAvailabilityStatus.None
                        1 -> TicketAvailabilityStatus.Limited
                        2 -> TicketAvailabilityStatus.Good
                        3 -> null
                        else -> throw A3.c_2(18)
                    }
                    TicketAvailability(text, description, status)
                }
            }
            // matchMetadata is required, while the link is optional and null whenever c_2.E returns
            // null.
            val matchMetadata = dto.match?.metadata?.let { e_2.D(it) }
                ?: error("matchMetadata is null for MatchTicketDto=$dto")
            MatchTicketContentElement(id, matchId, title, link, availability, matchMetadata)
        }.onFailure {
            A_2.s("Failed to map TextContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun i(selectedTab: Int, showFilter: Boolean, onTabSelected: Jd.c_2, onFilterClick: Jd.a, onCalendarClick: Jd.a, composer: T.q_2, changed: Int) {
            composer.X(1896739419)
            var dirty = if ((changed and 6) == 0) (if (composer.e(selectedTab)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(showFilter)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onTabSelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onFilterClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onCalendarClick)) 16384 else 8192)
            }
            // 0x2493 picks bit 0 and the low bit of all five slots. 9362 means none compared as
            // changed and bit 0 is clear.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.P()
            } else {
                val modifier = f0.l.b
                val columnPolicy = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, modifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // The tab list is built on each run. composer.i(tabs) below decides whether the
                // page count lambda is rebuilt.
                val tabs = listOf<Y7.g_2>(Y7.e_2.c, Y7.f_2.c)
                composer.V(-2066393785)
                val tabSelectedBits = dirty and 0x380
                // The tab wrapper B8.g_2(16, onTabSelected) is rebuilt when onTabSelected's slot,
                // masked by 0x380, holds 256.
                val invalidTabCallback = tabSelectedBits == 256
                var rememberedTabCallback = composer.K()
                val empty = T.m_2.a
                if (invalidTabCallback || rememberedTabCallback === empty) {
                    rememberedTabCallback = B8.g_2(16, onTabSelected)
                    composer.f0(rememberedTabCallback)
                }
                val tabCallback = rememberedTabCallback as Jd.c_2
                composer.r(false)
                composer.V(-2066389824)
                val selectedTabBits = dirty and 0xe
                // The filter wrapper captures selectedTab, so it is rebuilt when either the
                // selectedTab slot holds 4 or the onFilterClick slot holds 2048.
                val invalidFilterCallback = (selectedTabBits == 4) or ((dirty and 0x1c00) == 2048)
                var rememberedFilterCallback = composer.K()
                if (invalidFilterCallback || rememberedFilterCallback === empty) {
                    rememberedFilterCallback = P7.x_2(selectedTab, onFilterClick)
                    composer.f0(rememberedFilterCallback)
                }
                val filterCallback = rememberedFilterCallback as Jd.a
                composer.r(false)
                // These flags move i's slots to j's order. showFilter moves from 0x70 to j's third
                // slot 0x380, and onCalendarClick from 0xe000 to j's sixth slot 0x70000.
                // selectedTab keeps its slot. The tabs and the two wrapped callbacks get no flags,
                // so j checks them itself.
                val shiftedDirty = dirty shl 3
                j(selectedTab, tabs, showFilter, tabCallback, filterCallback, onCalendarClick, composer,
                    (shiftedDirty and 0x380) or selectedTabBits or (shiftedDirty and 0x70000))
                k0_2.g(null, 0.0f, (composer.l(G7.d_2.a) as H7.i_2).d.b.e, composer, 0, 3)
                composer.V(-2066376357)
                val invalidPageCount = composer.i(tabs)
                var rememberedPageCount = composer.K()
                if (invalidPageCount || rememberedPageCount === empty) {
                    rememberedPageCount = M8.i_2(1, tabs)
                    composer.f0(rememberedPageCount)
                }
                val pageCount = rememberedPageCount as Jd.a
                composer.r(false)
                // pagerState gets 0 and the remembered pageCount lambda, which is rebuilt only
                // when tabs changes.
                val pagerState = I.K_2.b(0, pageCount, composer, 0, 3)
                composer.V(-2066374538)
                val invalidScrollEffect = composer.g(pagerState) or (selectedTabBits == 4)
                var rememberedScrollEffect = composer.K()
                if (invalidScrollEffect || rememberedScrollEffect === empty) {
                    rememberedScrollEffect = Z7.e_2(pagerState, selectedTab, null)
                    composer.f0(rememberedScrollEffect)
                }
                val scrollEffect = rememberedScrollEffect as Jd.e_2
                composer.r(false)
                // One lambda, built from pagerState and selectedTab, goes to T.d_2.f with
                // selectedTab as its key. A second, built from onTabSelected and pagerState, goes
                // with the current page as its key.
                T.d_2.f(scrollEffect, composer, selectedTab)
                val currentPage = pagerState.o()
                composer.V(-2066370742)
                val invalidPageEffect = (tabSelectedBits == 256) or composer.g(pagerState)
                var rememberedPageEffect = composer.K()
                if (invalidPageEffect || rememberedPageEffect === empty) {
                    rememberedPageEffect = Z7.f_2(onTabSelected, pagerState, null)
                    composer.f0(rememberedPageEffect)
                }
                val pageEffect = rememberedPageEffect as Jd.e_2
                composer.r(false)
                T.d_2.f(pageEffect, composer, currentPage)
                Ld.a.j(pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null, Z7.b_2.a_2, composer, 0, 3072,
                    8190)
                composer.r(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = Z7.c_2(selectedTab, showFilter, onTabSelected, onFilterClick, onCalendarClick, changed)
            }
        }

        @JvmStatic
        fun j(selectedTab: Int, tabs: List<*>, showFilter: Boolean, onTabSelected: Jd.c_2, onFilterClick: Jd.a, onCalendarClick: Jd.a, composer: T.q_2, changed: Int) {
            composer.X(1244940862)
            var dirty = if ((changed and 6) == 0) (if (composer.e(selectedTab)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(tabs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(showFilter)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onTabSelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onFilterClick)) 16384 else 8192)
            }
            // The slots cover selectedTab, tabs, showFilter, onTabSelected, onFilterClick and
            // onCalendarClick at masks 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
            val fullDirty = if ((changed and 0x30000) == 0) dirty or (if (composer.i(onCalendarClick)) 131072 else 65536) else dirty
            if ((fullDirty and 0x12493) == 74898 && composer.A()) {
                composer.P()
            } else {
                val modifier = f0.l.b
                val padding = 16f
                val rowModifier = androidx.compose.foundation.layout.a.o(modifier, padding, padding, padding, 12)
                val rowPolicy = f0_2.a(E.l.g(8f), f0.b_2.H, composer, 6)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, rowModifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // The calendar button's target alpha is 1 only on tab 0. z.h_2.b animates it,
                // under the label given.
                val calendarAlpha = if (selectedTab == 0) 1.0f else 0.0f
                // (fullDirty shr 12) and 0x70 moves onCalendarClick's slot from bits 16 to 18 to
                // bits 4 to 6, which is the onClick slot in b.
                b((fullDirty shr 12) and 0x70, onCalendarClick, composer,
                    te.l.w(modifier,
                        (z.h_2.b(calendarAlpha, z.e_2.r(0, 0, null, 7), "Calendar Button Alpha Animation", null, composer, 3120, 20)
                            .value as Number).toFloat()))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                w7.o_2.i(selectedTab, LayoutWeightElement(u_2.E(1.0f, Float.MAX_VALUE), true), null, null, null,
                    b0.b_2.c(-687835875, M8.m_2(tabs, selectedTab, onTabSelected, 2), composer), composer,
                    (fullDirty and 0xe) or 0x30000, 28)
                // The filter button shows only on tab 0 with showFilter set. (fullDirty shr 9) and
                // 0x70 moves onFilterClick's slot from bits 13 to 15 to e's onClick slot.
                e((fullDirty shr 9) and 0x70, onFilterClick, composer,
                    te.l.w(modifier,
                        (z.h_2.b(if (selectedTab == 0 && showFilter) 1.0f else 0.0f, z.e_2.r(0, 0, null, 7),
                            "Filter Button Alpha Animation", null, composer, 3120, 20).value as Number).toFloat()))
                composer.r(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = Z7.d_2(selectedTab, tabs, showFilter, onTabSelected, onFilterClick, onCalendarClick, changed)
            }
        }

        @JvmStatic
        fun k(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // x's raw float bits fill the high 32 bits and y's the low 32. Masking y stops a
            // negative float's sign-extended bits from overwriting x. k(1f, 2f) gives (0x3F800000L
            // shl 32) or 0x40000000L.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun l(onRegisterLoginClicked: Jd.a, modifier: f0.o_2, contentPadding: E.p0_2?, composer: T.q_2, changed: Int, defaults: Int) {
            composer.X(607725585)
            var dirty = if ((changed and 6) == 0) (if (composer.i(onRegisterLoginClicked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            var padding = contentPadding
            if ((changed and 0x180) == 0) {
                // When bit 4 of defaults is set, the padding argument is never compared. The slot
                // is cleared again below, because the default is used instead.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.g(contentPadding)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    // With bit 4 of defaults set, padding comes from M3.C_2.X(composer) when the
                    // body runs. On the path that keeps the passed values, the passed padding
                    // stays.
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    padding = M3.C_2.X(composer)
                    dirty = dirty and 0x380.inv()
                }
                composer.s()
                val background = androidx.compose.foundation.a.b(modifier, (composer.l(G7.d_2.a) as H7.i_2).a.b, o_2.a_2)
                composer.W(-270267587)
                composer.W(-3687241)
                // The measurer, the layout scope and the state from T.d_2.P are each made once,
                // when composer.K() returns T.m_2.a. They are never rebuilt for new arguments.
                var rememberedMeasurer = composer.K()
                val empty = T.m_2.a
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = c1.s()
                    composer.f0(rememberedMeasurer)
                }
                composer.r(false)
                val measurer = rememberedMeasurer as c1.s
                composer.W(-3687241)
                var rememberedLayoutScope = composer.K()
                if (rememberedLayoutScope === empty) {
                    rememberedLayoutScope = c1.n_2()
                    composer.f0(rememberedLayoutScope)
                }
                composer.r(false)
                val layoutScope = rememberedLayoutScope as c1.n_2
                composer.W(-3687241)
                var rememberedRemeasure = composer.K()
                if (rememberedRemeasure === empty) {
                    rememberedRemeasure = T.d_2.P(false, Q_2.D)
                    composer.f0(rememberedRemeasure)
                }
                composer.r(false)
                // V3.f_2.h0 returns the measure policy in y and a callback in z. Both go to the
                // layout, together with the content built from layoutScope, padding and
                // onRegisterLoginClicked.
                val measureResult = V3.f_2.h0(layoutScope, rememberedRemeasure as T.W_2, measurer, composer)
                val measurePolicy = measureResult.y as N_2
                val onHelpersChanged = measureResult.z as Jd.a
                e0_2.a(K0.l.a(background, false, g8.e_2(measurer, 4)),
                    b0.b_2.b(composer, -819894182, t8.d_2(layoutScope, onHelpersChanged, dirty, padding, onRegisterLoginClicked)),
                    measurePolicy, composer, 48)
                composer.r(false)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = J7.l(onRegisterLoginClicked, modifier, padding, changed, defaults, 7)
            }
        }

        @JvmStatic
        fun l0(dto: PlayerListContentElementDto): PlayerListContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.title
            val linkText = dto.linkText
            // A missing target and ordinals 0 and 2 all give INTERNAL, and 1 gives EXTERNAL. Any
            // other ordinal throws and drops the element.
            val linkTarget = when (dto.linkTarget?.ordinal) {
                null, 0, 2 -> LinkTarget.INTERNAL
                1 -> LinkTarget.EXTERNAL
                else -> throw A3.c_2(18)
            }
            val linkUrl = dto.linkUrl
            // Each player is mapped in its own runCatching, so one failing player is only logged
            // and skipped. An empty or missing list fails the whole element.
            val players = dto.teamMates
                ?.mapNotNull { teamMate ->
                    runCatching { teamMate?.player?.let { Qd.l.T(it) } }
                        .onFailure {
                            Log.d("ContentElementDtoMapper",
                                "Failed to map PlayerListContentElementDto due to " + it.message)
                        }
                        .getOrNull() as Player?
                }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No teamMates available for PlayerListContentElementDto=$dto")
            PlayerListContentElement(id, title, linkTarget, linkText, linkUrl, players)
        }.onFailure {
            A_2.s("Failed to map PlayerListContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun m(modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(1975887274)
            if (((if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                val boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val boxPolicy = r_2.e(f0.b_2.y, false)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, boxModifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, boxPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Fades the image out into the background colour towards the bottom.
                val gradientStops = arrayOf(
                    wd.i_2(0.7f, m0.t_2(m0.t_2.e)),
                    wd.i_2(1.0f, m0.t_2((composer.l(G7.d_2.a) as H7.i_2).a.b)),
                )
                // The gradient is built again on each run. composer.g(gradient) decides whether
                // the draw lambda J7.q_2 is rebuilt.
                val gradient = j0_2.f0(gradientStops, 0.0f, 14)
                val painter = u_2.g0(2131231060, composer, 0)
                val imageModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(f0.l.b, 1.0f), f0.b_2.z)
                composer.V(471136624)
                val invalid = composer.g(gradient)
                var rememberedDraw = composer.K()
                if (invalid || rememberedDraw === T.m_2.a) {
                    rememberedDraw = J7.q_2(10, gradient)
                    composer.f0(rememberedDraw)
                }
                val drawGradient = rememberedDraw as Jd.c_2
                composer.r(false)
                u_2.c(painter, null, androidx.compose.ui.draw.a.b(imageModifier, drawGradient), null, C0.k.a, 0.0f, null, composer, 24624, 104)
                composer.r(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = P8.g_2(modifier, changed, 7)
            }
        }

        /**
         * Follows the layout steps of l: the same three values remembered once and the same h0
         * measuring. Here contentPadding is a required argument with its own slot at 0x30.
         */
        @JvmStatic
        fun n(onClick: Jd.a, contentPadding: E.p0_2, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(660918186)
            var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty
            if ((fullDirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                composer.W(-270267587)
                composer.W(-3687241)
                var rememberedMeasurer = composer.K()
                val empty = T.m_2.a
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = c1.s()
                    composer.f0(rememberedMeasurer)
                }
                composer.r(false)
                val measurer = rememberedMeasurer as c1.s
                composer.W(-3687241)
                var rememberedLayoutScope = composer.K()
                if (rememberedLayoutScope === empty) {
                    rememberedLayoutScope = c1.n_2()
                    composer.f0(rememberedLayoutScope)
                }
                composer.r(false)
                val layoutScope = rememberedLayoutScope as c1.n_2
                composer.W(-3687241)
                var rememberedRemeasure = composer.K()
                if (rememberedRemeasure === empty) {
                    rememberedRemeasure = T.d_2.P(false, Q_2.D)
                    composer.f0(rememberedRemeasure)
                }
                composer.r(false)
                val measureResult = V3.f_2.h0(layoutScope, rememberedRemeasure as T.W_2, measurer, composer)
                val measurePolicy = measureResult.y as N_2
                val onHelpersChanged = measureResult.z as Jd.a
                e0_2.a(K0.l.a(fillModifier, false, g8.e_2(measurer, 5)),
                    b0.b_2.b(composer, -819894182, t8.d_2(layoutScope, onHelpersChanged, contentPadding, fullDirty, onClick)),
                    measurePolicy, composer, 48)
                composer.r(false)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = C8.c_2(onClick, contentPadding, modifier, changed, 28)
            }
        }

        @JvmStatic
        fun o(onRegisterLoginClicked: Jd.a, modifier: f0.o_2, title: Jd.f_2?, contentPadding: E.p0_2?, composer: T.q_2, changed: Int, defaults: Int) {
            composer.X(670167174)
            val dirty = if ((changed and 6) == 0) (if (composer.i(onRegisterLoginClicked)) 4 else 2) or changed else changed
            // 0x30 fills the modifier slot. When the body runs, modifier is always replaced by
            // f0.l.b, on the same terms as in f.
            var fullDirty = dirty or 0x30
            val titleDefault = defaults and 4
            var actualTitle = title
            // A defaulted title fills its slot with 0x180 and is never compared. When the body
            // runs, it becomes t8.c_2.a_2.
            if (titleDefault != 0) {
                fullDirty = dirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                fullDirty = fullDirty or (if (composer.i(title)) 256 else 128)
            }
            var padding = contentPadding
            if ((changed and 0xc00) == 0) {
                fullDirty = fullDirty or (if ((defaults and 8) == 0 && composer.g(contentPadding)) 2048 else 1024)
            }
            val actualModifier: f0.o_2
            if ((fullDirty and 0x493) == 1170 && composer.A()) {
                composer.P()
                actualModifier = modifier
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    if ((defaults and 8) != 0) {
                        fullDirty = fullDirty and 0x1c00.inv()
                    }
                    actualModifier = modifier
                } else {
                    val defaultModifier = f0.l.b
                    if (titleDefault != 0) {
                        actualTitle = t8.c_2.a_2
                    }
                    if ((defaults and 8) != 0) {
                        val defaultPadding = M3.C_2.X(composer)
                        fullDirty = fullDirty and 0x1c00.inv()
                        padding = defaultPadding
                    }
                    actualModifier = defaultModifier
                }
                composer.s()
                // The window insets come from the same M3.C_2.X(composer) call that gives the
                // default padding.
                val windowInsets = M3.C_2.X(composer)
                K1_2.b(actualModifier, b0.b_2.c(-681887414, P7.y_2(5, actualTitle), composer), null, null, null, 0, 0L, 0L, windowInsets,
                    b0.b_2.c(318318357, I8.g_2(onRegisterLoginClicked, actualModifier, padding, 9), composer), composer,
                    ((fullDirty shr 3) and 0xe) or 0x30000030, 252)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = J7.k(onRegisterLoginClicked, actualModifier, actualTitle, padding, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun p(onClick: Jd.a, composer: T.q_2, changed: Int) {
            composer.X(-142639539)
            val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                val verticalAlignment = f0.b_2.I
                val arrangement = E.l.g(e_2.t(composer).c.d)
                val modifier = f0.l.b
                val rowPolicy = f0_2.a(arrangement, verticalAlignment, composer, 48)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, modifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                P2_2.b(P1.d_2.U(2131886721, composer), null, e_2.q(composer).c.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, J_2.b(e_2.z(composer).l, 0L, 0L, z_2.D, null, 0L, 0, 0L, null, null, 16777211), composer, 0, 0, 65530)
                val firstIcon = u_2.g0(2131231018, composer, 0)
                val firstColors = w7.k.g(e_2.q(composer).c.e, m0.t_2.f, composer)
                val borderWidth = 1f
                val firstBorder = F9.b_2.a(borderWidth, e_2.q(composer).d.c.e)
                val iconSize = 18f
                composer.V(-348293281)
                // Both click wrappers, I8.h_2 with 15 and with 16, are rebuilt when onClick's slot
                // holds 4. Each n_2.i call receives its own wrapper, not onClick itself.
                val clickBits = dirty and 0xe
                val invalidFirst = clickBits == 4
                var rememberedFirstClick = composer.K()
                val empty = T.m_2.a
                if (invalidFirst || rememberedFirstClick === empty) {
                    rememberedFirstClick = I8.h_2(15, onClick)
                    composer.f0(rememberedFirstClick)
                }
                val firstClick = rememberedFirstClick as Jd.a
                composer.r(false)
                n_2.i(firstClick, firstIcon, null, false, null, iconSize, firstColors, 0.0f, null, firstBorder, null, composer, 196608, 0, 1436)
                val secondIcon = u_2.g0(2131230988, composer, 0)
                val secondColors = w7.k.g(e_2.q(composer).c.e, e_2.q(composer).c.a_2, composer)
                val secondBorder = F9.b_2.a(borderWidth, e_2.q(composer).d.c.e)
                composer.V(-348279009)
                val invalidSecond = clickBits == 4
                var rememberedSecondClick = composer.K()
                if (invalidSecond || rememberedSecondClick === empty) {
                    rememberedSecondClick = I8.h_2(16, onClick)
                    composer.f0(rememberedSecondClick)
                }
                val secondClick = rememberedSecondClick as Jd.a
                composer.r(false)
                n_2.i(secondClick, secondIcon, null, false, null, iconSize, secondColors, 0.0f, null, secondBorder, null, composer, 196608, 0, 1436)
                composer.r(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = I8.l(changed, 10, onClick)
            }
        }

        @JvmStatic
        fun q(otVendorJsonObject: JSONObject, topicKey: String): Int {
            if (otVendorJsonObject.has(topicKey)) {
                val status = otVendorJsonObject.optJSONObject(topicKey).optString("userConsentStatus")
                // Returns 1 for ACTIVE or OPT_IN, with case ignored. Any other status gives 0,
                // including an empty string for a missing field.
                return if (!"ACTIVE".equals(status, ignoreCase = true) && !"OPT_IN".equals(status, ignoreCase = true)) 0 else 1
            }
            // -1 means the topic key is absent, which is different from a recorded 0.
            return -1
        }

        @JvmStatic
        fun q0(dto: NewsArticleDto): LatestNewsArticle? = runCatching {
            // A broken image does not drop the article.
            val image = runCatching { dto.image?.image?.let { d_2.w(it) } }.getOrNull()
            // A broken image only makes it null. An empty or missing title or url drops the whole
            // article.
            val title = dto.title?.takeIf { it.isNotEmpty() }
                ?: error("NewsArticle title cannot be null or empty")
            // An empty tag name counts as no tag. A missing subtitle becomes an empty string.
            val tag = dto.tag?.name?.takeIf { it.isNotEmpty() }
            val subtitle = dto.subtitle ?: ""
            val url = dto.url?.takeIf { it.isNotEmpty() }
                ?: error("NewsArticle url cannot be null or empty")
            LatestNewsArticle(image, title, tag, subtitle, url, null)
        }.onFailure {
            A_2.s("Failed to map LatestNewsArticle due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun r(preferences: M3.u_2, purposeData: JSONObject?, topicData: JSONObject?, customPreferenceData: JSONObject?) {
            val editor = preferences.c().edit()
            // A null JSONObject is written as the text "null", because Kotlin's toString on a null
            // receiver gives that string.
            editor.putString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", purposeData.toString())
            editor.putString("OT_UC_PURPOSES_TOPIC_SERVER_DATA", topicData.toString())
            editor.putString("OT_UC_PURPOSES_CUSTOM_PREF_OPTIONS_SERVER_DATA", customPreferenceData.toString())
            // apply writes all three strings in one commit and returns without waiting for the
            // disk.
            editor.apply()
        }

        @JvmStatic
        fun r0(networkType: Int): Int = when (z.j_2.d(networkType)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> {
                // The reverse of U for values 0 to 4. networkType 6 maps to 5 only from API level
                // 30, and everything else throws.
                if (Build.VERSION.SDK_INT < 30 || networkType != 6) {
                    throw IllegalArgumentException("Could not convert " + C_2.x(networkType) + " to int")
                }
                5
            }
        }

        @JvmStatic
        fun s(node: androidx.recyclerview.widget.b_2, builder: StringBuilder, suffix: String) {
            builder.append(node.toString())
            builder.append(suffix)
        }

        @JvmStatic
        fun s0(xOffset: Int, yOffset: Int, constraints: Long): Long {
            var offsetMinWidth = X0.a.k(constraints) + xOffset
            // Each bound moves by the offset and is clamped at 0. Minimums 10 and maximums 100
            // with xOffset -20 give a width of 0 to 80.
            offsetMinWidth = if (offsetMinWidth >= 0) offsetMinWidth else 0

            var offsetMaxWidth = X0.a.i(constraints)
            // An unbounded maximum stays Int.MAX_VALUE, so a positive offset cannot overflow it.
            if (offsetMaxWidth != Int.MAX_VALUE) {
                offsetMaxWidth += xOffset
                offsetMaxWidth = if (offsetMaxWidth >= 0) offsetMaxWidth else 0
            }

            var offsetMinHeight = X0.a.j(constraints) + yOffset
            offsetMinHeight = if (offsetMinHeight >= 0) offsetMinHeight else 0

            var offsetMaxHeight = X0.a.h(constraints)
            if (offsetMaxHeight != Int.MAX_VALUE) {
                offsetMaxHeight += yOffset
                offsetMaxHeight = if (offsetMaxHeight >= 0) offsetMaxHeight else 0
            }

            return c(offsetMinWidth, offsetMaxWidth, offsetMinHeight, offsetMaxHeight)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun t(consented: Boolean, purpose: JSONObject, purposeId: String, expectedId: String): Boolean {
            // The status is written only when both ids match, with case ignored. A mismatch is
            // logged at level 5 and leaves purpose unchanged.
            if (purposeId.equals(expectedId, ignoreCase = true)) {
                purpose.put("userConsentStatus", if (consented) "OPT_IN" else "OPT_OUT")
                return true
            }
            OTLogger.c("UCPurposesDataHandler", 5, "Invalid ID passed to update UCP Consent values")
            return false
        }

        @JvmStatic
        fun u(size: Int): Int = when {
            // Returns the largest size the other side may have, so that F's bit total stays at 31.
            // Sizes under 8191 need 13 bits and allow 262142 (18 bits). 40000 needs 16 bits and
            // allows 32766 (15 bits).
            size < 8191 -> 262142
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }

        @JvmStatic
        fun v(x: Int): Int {
            // v(1000) gives 13 and v(70000) gives 18. From 262143 up it gives 255, which always
            // makes F throw.
            return when {
                x < 8191 -> 13
                x < 32767 -> 15
                x < 65535 -> 16
                x < 262143 -> 18
                else -> 255
            }
        }

        // Reads the next JSON value as plain lists, maps, strings, numbers and booleans.
        @JvmStatic
        fun v0(reader: I4.d_2): Any? {
            // Array and object values recurse. Each list or map is closed only once hasNext is
            // false.
            val token = reader.peek()
            return when (z.j_2.d(token)) {
                0 -> {
                    reader.l()
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(v0(reader))
                    }
                    reader.j()
                    list
                }

                2 -> {
                    reader.h()
                    val map = LinkedHashMap<String, Any?>()
                    while (reader.hasNext()) {
                        // LinkedHashMap keeps the keys in reading order. A repeated name keeps its
                        // last value in the first key's place.
                        map[reader.nextName()] = v0(reader)
                    }
                    reader.e()
                    map
                }

                5 -> reader.nextString()
                // A number is tried as Int, then Long, then Double. Each failed attempt falls to
                // the next, and t0 is the last resort.
                6, 7 -> try {
                    reader.nextInt()
                } catch (notInt: Exception) {
                    try {
                        reader.nextLong()
                    } catch (notLong: Exception) {
                        try {
                            reader.nextDouble()
                        } catch (notDouble: Exception) {
                            reader.t0()
                        }
                    }
                }

                8 -> reader.nextBoolean()
                // A JSON null is consumed before null is returned, so the reader moves past it.
                9 -> {
                    reader.nextNull()
                    null
                }

                else -> throw IllegalStateException("unknown token " + C_2.w(token))
            }
        }

        @JvmStatic
        fun w(bytes: ByteArray): LinkedHashSet<M3.c_2> {
            val triggers = LinkedHashSet<M3.c_2>()
            // An empty array is the form z0 writes for an empty set. It returns an empty set
            // without opening a stream.
            if (bytes.isEmpty()) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { byteStream ->
                try {
                    // The format z0 writes: a count, then a UTF string for the uri and a boolean
                    // for each entry.
                    ObjectInputStream(byteStream).use { input ->
                        val count = input.readInt()
                        for (index in 0 until count) {
                            val uri = Uri.parse(input.readUTF())
                            val flag = input.readBoolean()
                            triggers.add(M3.c_2(flag, uri))
                        }
                    }
                } catch (e: IOException) {
                    // After an IOException, the triggers read so far are still returned, so
                    // corrupt bytes give a partial set rather than an error.
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @JvmStatic
        fun w0(src: Parcel, offset: Int): Boolean {
            // The field must be exactly four bytes. Any non-zero int means true.
            F0(src, offset, 4)
            return src.readInt() != 0
        }

        @JvmStatic
        fun x(input: fa.g_2): Boolean {
            val scratch = y_2(8)
            val chunkId = A2.k.d(input, scratch).a_2
            // The first header's id must be one of two accepted values. Anything else returns
            // false without reading further.
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            // Reads the next four bytes into scratch and reads them back from position 0 as the
            // form type. Only one value is accepted.
            input.f(scratch.a_2, 0, 4, false)
            scratch.F(0)
            val formType = scratch.g()
            if (formType != 1463899717) {
                Wa.a.s("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun x0(src: Parcel, offset: Int): Int {
            F0(src, offset, 4)
            return src.readInt()
        }

        @JvmStatic
        fun y(value: Long): Byte {
            // te.l.C receives false for any value below 0 or above 255. For example, 200 passes,
            // and toByte then gives -56.
            te.l.C(value shr 8 == 0L, "out of range: %s", value)
            return value.toInt().toByte()
        }

        // The size sits in the header's upper 16 bits unless they are all set; then it follows as an int.
        @JvmStatic
        fun y0(source: Parcel, startPosition: Int): Int {
            // The header's upper 16 bits give the size unless all of them are set. For example,
            // header (0x20 shl 16) or 5 gives 32. The extra readInt moves the position, so callers
            // take their start only after calling this.
            return if ((startPosition and 0xffff.inv()) != -65536) {
                (startPosition shr 16).toChar().code
            } else {
                source.readInt()
            }
        }

        @JvmStatic
        fun z(constraints: Long, size: Long): Long {
            // size holds the width in its high 32 bits and the height in its low 32. Each passes
            // through u_2.I with the matching bounds, and lb.a.g joins the two results.
            return lb.a.g(
                u_2.I((size shr 32).toInt(), X0.a.k(constraints), X0.a.i(constraints)),
                u_2.I((size and 0xFFFFFFFFL).toInt(), X0.a.j(constraints), X0.a.h(constraints)),
            )
        }

        @JvmStatic
        fun z0(triggers: Set<M3.c_2>): ByteArray {
            // A zero-length array stands for the empty set, and w reads it back as one.
            if (triggers.isEmpty()) {
                return ByteArray(0)
            }
            val outputStream = ByteArrayOutputStream()
            outputStream.use {
                // The ObjectOutputStream is closed before toByteArray, so its buffered bytes are
                // in the output. Closing a ByteArrayOutputStream has no effect, and toByteArray
                // still works after it.
                ObjectOutputStream(outputStream).use { objectOutput ->
                    objectOutput.writeInt(triggers.size)
                    for (trigger in triggers) {
                        objectOutput.writeUTF(trigger.a.toString())
                        objectOutput.writeBoolean(trigger.b)
                    }
                }
            }
            return outputStream.toByteArray()
        }
}
