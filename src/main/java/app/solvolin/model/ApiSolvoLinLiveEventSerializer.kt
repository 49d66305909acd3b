package app.solvolin.model

object ApiSolvoLinLiveEventSerializer : ge.f_2 {
    /**
     * The order of these l calls sets the element indices 0 to 13. The encoder, the b array and
     * the decoder branches all rely on the same indices, so reorder them together. The serial name
     * and the size of 14 must stay in step with this list.
     */
    private val descriptor: ee.d_2 = ge.k("com.welbetra.app.functionality.livetickerevents.data.api.model.ApiSolvoLinLiveEvent", this, 14).apply {
        l("eventType")
        l("timeMin")
        l("teamId")
        l("isRbl")
        l("playerId")
        l("periodId")
        l("team")
        l("scoringPlayer")
        l("goalForRbl")
        l("player")
        l("cardReason")
        l("cardType")
        l("eventId")
        l("relatedEventId")
    }

    /**
     * Every element is written in index order, including null values.
     */
    override fun a(encoder: aa.k, value: Any?) {
        val event = value as ApiSolvoLinLiveEvent
        val compositeOutput = encoder.c(descriptor)
        compositeOutput.h(descriptor, 0, ge.n_2.a, event.eventType)
        compositeOutput.h(descriptor, 1, ge.g_2.a, event.timeMin)
        compositeOutput.h(descriptor, 2, ge.n_2.a, event.teamId)
        compositeOutput.h(descriptor, 3, ge.c_2.a, event.isRbl)
        compositeOutput.h(descriptor, 4, ge.n_2.a, event.playerId)
        compositeOutput.h(descriptor, 5, ge.g_2.a, event.periodId)
        compositeOutput.h(descriptor, 6, SolvoLinEventTeamSerializer, event.team)
        compositeOutput.h(descriptor, 7, ApiSolvoLinLiveEventPlayerSerializer, event.scoringPlayer)
        compositeOutput.h(descriptor, 8, ge.c_2.a, event.goalForRbl)
        compositeOutput.h(descriptor, 9, ApiSolvoLinLiveEventPlayerSerializer, event.player)
        compositeOutput.h(descriptor, 10, ge.n_2.a, event.cardReason)
        compositeOutput.h(descriptor, 11, ge.n_2.a, event.cardType)
        compositeOutput.h(descriptor, 12, ge.n_2.a, event.eventId)
        compositeOutput.h(descriptor, 13, ge.n_2.a, event.relatedEventId)
        // m closes the structure opened by c and must come after the last element.
        compositeOutput.m(descriptor)
    }

    /**
     * This array has one serializer per element, in descriptor index order.
     */
    override fun b(): Array<ce.a> {
        return arrayOf(
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.g_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.c_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.g_2.a),
            com.bumptech.glide.c_2.R(SolvoLinEventTeamSerializer),
            com.bumptech.glide.c_2.R(ApiSolvoLinLiveEventPlayerSerializer),
            com.bumptech.glide.c_2.R(ge.c_2.a),
            com.bumptech.glide.c_2.R(ApiSolvoLinLiveEventPlayerSerializer),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a),
            com.bumptech.glide.c_2.R(ge.n_2.a)
        );
    }

    /**
     * The decoder reads elements in any order until g returns -1. An element that is never read
     * stays null, and its bit stays clear.
     */
    override fun c(decoder: androidx.recyclerview.widget.b_2): Any {
        val dec = decoder.b(descriptor);
        var eventType: String? = null
        var timeMin: Int? = null
        var teamId: String? = null
        var isRbl: Boolean? = null
        var playerId: String? = null
        var periodId: Int? = null
        var team: SolvoLinEventTeam? = null
        var scoringPlayer: ApiSolvoLinLiveEventPlayer? = null
        var goalForRbl: Boolean? = null
        var player: ApiSolvoLinLiveEventPlayer? = null
        var cardReason: String? = null
        var cardType: String? = null
        var eventId: String? = null
        var relatedEventId: String? = null

        // Each decoded index sets its own bit. For example, reading only indices 0 and 2 gives
        // 0b101, which fails the all-present check in the constructor.
        var seen1 = 0b00000000
        loop@ while (true) {
            // An index outside 0 to 13 throws ce.d_2.
            when (val index = dec.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The current value is passed back to k, and a repeated key only sets the same
                    // bit again.
                    eventType = dec.k(descriptor, 0, ge.n_2.a, eventType) as String?
                    seen1 = seen1.or(1)
                }
                1 -> {
                    timeMin = dec.k(descriptor, 1, ge.g_2.a, timeMin) as Int?
                    seen1 = seen1.or(1.shl(1))
                }
                2 -> {
                    teamId = dec.k(descriptor, 2, ge.n_2.a, teamId) as String?
                    seen1 = seen1.or(1.shl(2))
                }
                3 -> {
                    isRbl = dec.k(descriptor, 3, ge.c_2.a, isRbl) as Boolean?
                    seen1 = seen1.or(1.shl(3))
                }
                4 -> {
                    playerId = dec.k(descriptor, 4, ge.n_2.a, playerId) as String?
                    seen1 = seen1.or(1.shl(4))
                }
                5 -> {
                    periodId = dec.k(descriptor, 5, ge.g_2.a, periodId) as Int?
                    seen1 = seen1.or(1.shl(5))
                }
                6 -> {
                    team = dec.k(descriptor, 6, SolvoLinEventTeamSerializer, team) as SolvoLinEventTeam?
                    seen1 = seen1.or(1.shl(6))
                }
                7 -> {
                    scoringPlayer = dec.k(descriptor, 7, ApiSolvoLinLiveEventPlayerSerializer, scoringPlayer) as ApiSolvoLinLiveEventPlayer?
                    seen1 = seen1.or(1.shl(7))
                }
                8 -> {
                    goalForRbl = dec.k(descriptor, 8, ge.c_2.a, goalForRbl) as Boolean?
                    seen1 = seen1.or(1.shl(8))
                }
                9 -> {
                    player = dec.k(descriptor, 9, ApiSolvoLinLiveEventPlayerSerializer, player) as ApiSolvoLinLiveEventPlayer?
                    seen1 = seen1.or(1.shl(9))
                }
                10 -> {
                    cardReason = dec.k(descriptor, 10, ge.n_2.a, cardReason) as String?
                    seen1 = seen1.or(1.shl(10))
                }
                11 -> {
                    cardType = dec.k(descriptor, 11, ge.n_2.a, cardType) as String?
                    seen1 = seen1.or(1.shl(11))
                }
                12 -> {
                    eventId = dec.k(descriptor, 12, ge.n_2.a, eventId) as String?
                    seen1 = seen1.or(1.shl(12))
                }
                13 -> {
                    relatedEventId = dec.k(descriptor, 13, ge.n_2.a, relatedEventId) as String?
                    seen1 = seen1.or(1.shl(13))
                }
                else -> throw ce.d_2(index)
            }
        }
        // s ends the structure only after the loop has seen -1.
        dec.s(descriptor)
        // The seen mask is handed to the constructor, which checks it against 0x3fff.
        return ApiSolvoLinLiveEvent(seen1, eventType, timeMin, teamId, isRbl, playerId, periodId, team, scoringPlayer, goalForRbl, player, cardReason, cardType, eventId, relatedEventId)
    }

    override fun d(): ee.d_2 {
        return descriptor
    }
}
