package app.solvolin.model

object ApiSolvoLinLiveEventPlayerSerializer : ge.f_2 {
    /**
     * The order of these l calls sets indices 0 to 3, and the encoder, the b array and the decoder
     * follow the same order.
     */
    private val descriptor: ee.d_2 = ge.k("com.welbetra.app.functionality.livetickerevents.data.api.model.ApiSolvoLinLiveEventPlayer", this, 4).apply {
        l("firstName")
        l("lastName")
        l("jerseyNumber")
        l("image")
    }

    override fun a(encoder: aa.k, value: Any?) {
        val eventPlayer = value as ApiSolvoLinLiveEventPlayer
        val compositeOutput = encoder.c(descriptor)
        compositeOutput.h(descriptor, 0, ge.n_2.a, eventPlayer.firstName)
        compositeOutput.h(descriptor, 1, ge.n_2.a, eventPlayer.lastName)
        compositeOutput.h(descriptor, 2, ge.n_2.a, eventPlayer.jerseyNumber)
        compositeOutput.h(descriptor, 3, ge.n_2.a, eventPlayer.image)
        // m must follow the last element written.
        compositeOutput.m(descriptor)
    }

    override fun b(): Array<ce.a> {
        return arrayOf(
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a)
        );
    }

    /**
     * Elements are read until g returns -1. A key that is never read leaves its field null and its
     * bit clear.
     */
    override fun c(decoder: androidx.recyclerview.widget.b_2): Any {
        val dec = decoder.b(descriptor);
        var firstName: String? = null
        var lastName: String? = null
        var jerseyNumber: String? = null
        var image: String? = null

        // For example, reading only firstName and image gives 0b1001, which fails the all-present
        // check.
        var seen1 = 0b00000000
        loop@ while (true) {
            when (val index = dec.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    firstName = dec.k(descriptor, 0, ge.n_2.a, firstName) as String?
                    seen1 = seen1.or(1)
                }
                1 -> {
                    lastName = dec.k(descriptor, 1, ge.n_2.a, lastName) as String?
                    seen1 = seen1.or(1.shl(1))
                }
                2 -> {
                    jerseyNumber = dec.k(descriptor, 2, ge.n_2.a, jerseyNumber) as String?
                    seen1 = seen1.or(1.shl(2))
                }
                3 -> {
                    image = dec.k(descriptor, 3, ge.n_2.a, image) as String?
                    seen1 = seen1.or(1.shl(3))
                }
                else -> throw ce.d_2(index)
            }
        }
        // s ends the structure after the loop has finished.
        dec.s(descriptor)
        return ApiSolvoLinLiveEventPlayer(seen1, firstName, lastName, jerseyNumber, image)
    }

    override fun d(): ee.d_2 {
        return descriptor
    }
}
