/*
 * Lets one object act as the callback for many unrelated interfaces, where each override casts
 * target to the type it needs and delegates to it. Overrides with several behaviours branch on
 * kind and the rest ignore it, so a kind and target that don't match fail with ClassCastException
 * at the cast. In execute, kind 7 builds a second instance with kind 10 whose apply reads that
 * query's cursor.
 */
package app.integration

import Y9.C0_2

import android.content.Context
import android.database.Cursor
import android.view.Display

import com.brightcove.player.controller.VideoPlaybackController
import com.brightcove.player.drm.ExoPlayerDrmSessionManager
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.RegisteringEventEmitter
import com.brightcove.player.store.BaseStore
import com.elronex.ElroNex
import com.elronex.banner.models.BannerAction
import com.elronex.inbox.InboxDetailActivity
import com.elronex.listener.AppBannerOpenedListener
import com.elronex.listener.SessionListener

import java.util.UUID

/** Shared callback for many interfaces; [kind] selects which behaviour applies to [target]. */
class MultiCallback(
    val kind: Int,
    val target: Any) : D2.f_2, EventListener, x3.c_2, V9.b_2, U9.i_2, ac.e_2, Wa.m_2, i2.d_2, da.z_2, ud.a,
        SessionListener, AppBannerOpenedListener {
    override fun opened(action: BannerAction) {
        InboxDetailActivity.j(target as InboxDetailActivity, action)
    }

    override fun processEvent(event: Event) {
        // Kind 3 treats target as a no-argument function and ignores the event. Kind 24 goes to
        // the playback controller, and every other kind goes to the event emitter.
        when (kind) {
            3 -> {
                val onDidPlay = target as () -> Unit
                onDidPlay()
            }

            24 -> {
                VideoPlaybackController.a(target as VideoPlaybackController, event)
            }

            else -> {
                RegisteringEventEmitter.a(target as RegisteringEventEmitter, event)
            }
        }
    }

    override fun stateChanged(state: Boolean) {
        ElroNex.M(target as ElroNex, state)
    }

    override fun b(config: x3.b_2): x3.d_2 {
        val context = target as Context
        val callback = config.c
        val name = config.b
        // A null or empty name throws here, before y3.g_2 is constructed.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return y3.g_2(context, name, callback, true, true)
    }

    override fun a(timeUs: Long): Long {
        val metadata = target as D2.w_2
        // timeUs * f is divided by 1,000,000 and then passed with bounds 0 and k - 1. For example,
        // timeUs 2,000,000 and f 100 give 200 before bounding.
        return i2.t_2.k(timeUs * metadata.f / 1000000L, 0L, metadata.k - 1L)
    }

    override fun c(display: Display?) {
        val helper = target as B2.w_2
        if (display != null) {
            // This is nanoseconds per frame. At 60 Hz, 1e9 / 60 truncates to 16,666,666, and j
            // becomes 80 percent of that, 13,333,332.
            helper.i = (1E09 / display.refreshRate).toLong()
            helper.j = helper.i * 80L / 100L
        } else {
            Wa.a.Q("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields are overwritten with -9223372036854775807 after
            // logging instead of keeping their earlier values.
            helper.i = -9223372036854775807L
            helper.j = -9223372036854775807L
        }
    }

    override fun d(uuid: UUID): da.B_2 {
        return ExoPlayerDrmSessionManager.a(target as ExoPlayerDrmSessionManager, uuid)
    }

    override fun accept(o: Any?) {
        val range = (o as a3.a)
        when (kind) {
            20 -> {
                val sampleTarget = (target as a3.h_2)
                val startUs = range.b
                val encodedCues = cb.g_2.j(range.c, range.a)
                val segmentData = a3.g_2(startUs, encodedCues)
                // Every segment is stored in d, but it reaches sampleTarget.a only when k is
                // -9223372036854775807 or the segment starts at or after k. With k at 5,000,000, a
                // segment starting at 4,000,000 is kept but not forwarded.
                sampleTarget.d.add(segmentData)
                val seekUs = sampleTarget.k
                if (seekUs == -9223372036854775807L || range.b >= seekUs) {
                    sampleTarget.a(segmentData)
                }
            }

            else -> {
                (target as bc.I_2).a(range)
            }
        }
    }


    override fun invoke(o: Any?) {
        val listener = (o as C0_2)
        // Each kind reports one change to the listener using target. Kind 17 reads the metadata
        // from target.y.m0 rather than from target itself, and any unlisted kind reports a video
        // size.
        when (kind) {
            14 -> {
                listener.onMediaMetadataChanged((target as Y9.k0_2))
            }

            15 -> {
                listener.onTrackSelectionParametersChanged((target as Ta.y_2))
            }

            16 -> {
                listener.onCues((target as Ja.c_2))
            }

            17 -> {
                listener.onMediaMetadataChanged(((target as Y9.z_2)).y.m0)
            }

            18 -> {
                listener.onMetadata((target as sa.c_2))
            }

            else -> {
                listener.onVideoSizeChanged((target as Xa.r_2))
            }
        }
    }


    override fun execute(): Any? {
        when (kind) {
            6 -> {
                val store = (target as U9.k)
                val ignored = Q9.a.e
                val collector = V3.i_2(12)
                val map = HashMap<Any?, Any?>()
                val writableDatabase = store.b()
                // The read runs inside a transaction that is committed before returning and always
                // ended in finally, even if the query or the cast throws.
                writableDatabase.beginTransaction()
                try {
                    val metrics = U9.k.Q(writableDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()), S9.a(store, map, collector, 3)) as Q9.a
                    writableDatabase.setTransactionSuccessful()
                    return metrics
                } finally {
                    writableDatabase.endTransaction()
                }
            }

            7 -> {
                val store = (target as U9.k)
                // diff is the age cutoff in milliseconds. With store.z.a() at 1,000,000 and
                // store.B.d at 600,000, rows with timestamp_ms below 400,000 are counted and then
                // deleted.
                val diff = store.z.a() - store.B.d
                val writableDatabase = store.b()
                writableDatabase.beginTransaction()
                try {
                    val selectionArgs = arrayOf<String>(diff.toString())
                    // Per-transport counts go through apply with kind 10 before the delete. Both
                    // statements share selectionArgs inside one transaction, so they cover the
                    // same rows.
                    U9.k.Q(writableDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs), MultiCallback(10, store))
                    val rowsDeleted = writableDatabase.delete("events", "timestamp_ms < ?", selectionArgs)
                    writableDatabase.setTransactionSuccessful()
                    return rowsDeleted
                } finally {
                    writableDatabase.endTransaction()
                }
            }

            8 -> {
                val store = (target as T9.l).i as U9.k
                val writableDatabase = store.b()
                writableDatabase.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    writableDatabase.compileStatement("DELETE FROM log_event_dropped").execute()
                    writableDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.z.a()).execute()
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as T9.n_2
                // Each entry that store.w returns for C3.n_2(19) is passed to initializer.c.a with
                // 1 and false, and none is filtered here.
                for (entry in ((initializer.b as U9.k).w(C3.n_2(19)) as Iterable<N9.j_2>)) {
                    initializer.c.a(entry, 1, false)
                }
                return null
            }
        }
    }


    override fun apply(obj: Any?): Any? {
        when (kind) {
            10 -> {
                val cursor = (obj as Cursor)
                val store = (target as U9.k)
                // The cursor comes from the kind 7 query, so column 0 is COUNT(*) and column 1 is
                // transport_name. Each row is recorded as MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    store.H(cursor.getInt(0), Q9.c_2.MESSAGE_TOO_OLD, cursor.getString(1))
                }
                return null
            }

            11 -> {
                // Kind 11 only checks the type and returns the same object unchanged.
                val value = (obj as X2.s)
                return value
            }

            else -> {
                val baseStore = (target as BaseStore)
                val argument = (obj as ed.a)
                return BaseStore.a(baseStore, argument)
            }
        }
    }
}
