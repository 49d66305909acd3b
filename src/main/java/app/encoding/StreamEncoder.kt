/*
 * Holds several unrelated roles in one class, chosen by the constructor that ran and recorded in
 * kind, with the untyped fields reused differently per role. Kind 4 is a JSON structure encoder:
 * selectEncoder opens a structure and returns an encoder for its mode, the encode methods write
 * through a shared JsonComposer, and endStructure closes it. Kind 0 gathers context, handler and
 * audio observers, kind 5 reads profile assets, kind 3 tracks a recycled buffer, and kind 2 only
 * shapes toString. Calling a method meant for another kind fails on its casts.
 */
package app.encoding

import app.buffer.BufferRecycler
import app.config.ConfigLike
import app.consent.ButtonProperty
import app.consent.PropertyText
import app.consent.TextProperty
import app.descriptors.StructureKinds
import app.descriptors.TypeDescriptor
import app.json.JsonComposer
import app.json2.JsonMode
import app.json2.JsonNames
import app.media.Checks
import app.media.ListController
import app.media.Task
import app.player.BaseRenderer
import app.profile.ByteArrays
import app.profile.ProfileDiagnostics
import app.serialization.ClassDiscriminator
import app.serialization.FormatConfig
import app.serialization.SerialFormat
import app.serializers.ValueSerializer
import app.trackselection.TrackSelector
import app.view.ViewFlags

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

/**
 * Shared holder for several roles; [kind] tells which constructor built it and
 * therefore how the untyped fields are used.
 */
class StreamEncoder {

    val kind: Int
    /**
     * In the JSON role, the serial name waiting to be written as the discriminator value at the
     * next structure start; in updateConfig, the last applied audio capabilities.
     */
    var pending: Any? = null
    var output: Any? = null
    var json: Any? = null
    var mode: Any? = null
    var config: Any? = null
    var deps: Any? = null
    /**
     * In the JSON role, the discriminator field name to write at the next structure start, cleared
     * once written.
     */
    var key: Any? = null
    /**
     * In the JSON role, true while a map key or the first two-element item is written, making
     * encodeBoolean and encodeInt quote their output.
     */
    var flag: Boolean = false

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores itself in the cache slot at mode's ordinal so later selectEncoder calls for that mode
     * can reuse it; config is copied from the format so encodeNullableElement can read it
     * directly.
     */
    constructor(composer: JsonComposer, json: SerialFormat, mode: JsonMode, arrays: Array<StreamEncoder?>?) {
        this.kind = 4
        this.output = composer
        this.json = json
        this.mode = mode
        this.deps = arrays
        this.config = json.config
        val index = mode.ordinal
        if (arrays != null) {
            val existing = arrays[index]
            if (existing != null || existing !== this) {
                arrays[index] = this
            }
        }
    }

    constructor(context: Context, observer: ViewFlags) {
        this.kind = 0
        val appContext = context.applicationContext
        this.output = appContext
        this.json = observer
        val sdk = ListController.sdkInt
        val looper = Looper.myLooper()
        val handler = Handler(looper ?: Looper.getMainLooper(), null)
        this.mode = handler
        this.deps = if (ListController.sdkInt >= 23) ResourceCache(0, this) else null
        this.config = if (ListController.sdkInt >= 21) ConfigLike(3, this) else null
        val hdmiUri = if (AudioCapabilities.isSurroundSettingAvailable()) Settings.Global.getUriFor("external_surround_sound_enabled") else null
        this.key = if (hdmiUri != null) LifecycleUtils(this, handler, appContext.contentResolver, hdmiUri, 0) else null
    }

    constructor(manager: AssetManager, executor: Executor, diagnostics: ProfileDiagnostics, name: String, file: File) {
        this.kind = 5
        this.flag = false
        this.output = executor
        this.json = diagnostics
        this.config = name
        this.deps = file
        val sdk = Build.VERSION.SDK_INT
        // Mode holds the byte table for this API level; levels outside 26 to 34 get null.
        this.mode = when (sdk) {
            31, 32, 33, 34 -> ByteArrays.forApi31
            28, 29, 30 -> ByteArrays.forApi28
            27 -> ByteArrays.forApi27
            26 -> ByteArrays.forApi26
            else -> null
        }
    }

    constructor(recycler: BufferRecycler, content: Any?, managed: Boolean) {
        this.kind = 3
        this.json = recycler
        this.output = content
        this.flag = managed
    }

    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, name: String): FileInputStream? {
        // Returns null instead of throwing when the asset is missing, first reporting to the
        // diagnostics if the message mentions compression; other IOExceptions propagate.
        return try {
            val afd = manager.openFd(name)
            afd.createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (json as ProfileDiagnostics).onProfileCompressed()
            }
            null
        }
    }

    fun releaseBuffer(buffer: ByteArray) {
        val expected = deps as ByteArray
        // Accepts the same buffer or one at least as large as the one handed out; a smaller,
        // different buffer throws, and on success slot 3 of the recycler gets it and deps is
        // cleared.
        if (buffer !== expected && buffer.size < expected.size) {
            throw IllegalArgumentException("Trying to release buffer smaller than original")
        }
        deps = null
        (json as BufferRecycler).buffers.set(3, buffer)
    }

    fun postOnExecutor(code: Int, serializable: Serializable?) {
        val task = Task(this, code, serializable, 12)
        (output as Executor).execute(task)
    }

    fun encodeBoolean(value: Boolean) {
        // With flag set the value is a map key or first element, so true is written as a quoted
        // string; otherwise it is written bare.
        if (flag) encodeString(value.toString()) else (output as JsonComposer).writer.write(value.toString())
    }

    fun encodeInt(value: Int) {
        if (flag) encodeString(value.toString()) else (output as JsonComposer).print(value)
    }

    fun encodeString(value: String) {
        (output as JsonComposer).printQuoted(value)
    }

    /**
     * Writes the new mode's opening token and indents, then writes any discriminator left by
     * encodeSerializableValue as the first field, using pending's name or else the descriptor's.
     * Returns this when the mode is unchanged, else the cached encoder for that mode, else a new
     * one sharing composer and cache.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectEncoder(descriptor: TypeDescriptor): StreamEncoder {
        val d = json as SerialFormat
        val newMode = JsonNames.switchMode(descriptor, d)
        val begin = newMode.begin
        val c = output as JsonComposer
        c.print(begin)
        c.indent()
        val discriminator = key as String?
        if (discriminator != null) {
            val serialName = pending as String?
            val value = serialName ?: descriptor.serialName
            c.nextItem()
            encodeString(discriminator)
            c.print(':')
            c.space()
            encodeString(value)
            key = null
            pending = null
        }
        if ((mode as JsonMode) == newMode) {
            return this
        }
        val cache = deps as Array<StreamEncoder?>?
        if (cache != null) {
            val cached = cache[newMode.ordinal]
            if (cached != null) {
                return cached
            }
        }
        return StreamEncoder(c, d, newMode, cache)
    }

    fun encodeNull() {
        (output as JsonComposer).print("null")
    }

    /**
     * Closes with the current mode's end token after undoing the indent; the line break is added
     * only when an element was written.
     */
    fun endStructure(descriptor: TypeDescriptor) {
        val currentMode = mode as JsonMode
        val end = currentMode.end
        val c = output as JsonComposer
        c.unIndent()
        c.nextItemIfNotFirst()
        c.print(end)
    }

    fun writeElementSeparator(descriptor: TypeDescriptor, index: Int) {
        val c = output as JsonComposer
        // Ordinal 1 separates list items with commas, 2 alternates map keys and values, 3 handles
        // a two-element form, and any other mode writes an object field name and colon.
        when ((mode as JsonMode).ordinal) {
            1 -> {
                if (!c.writingFirst) {
                    c.print(',')
                }
                c.nextItem()
            }

            2 -> {
                if (!c.writingFirst) {
                    // Map entries alternate between key (even index) and value (odd index)
                    if (index % 2 == 0) {
                        c.print(',')
                        c.nextItem()
                        flag = true
                    } else {
                        c.print(':')
                        c.space()
                        flag = false
                    }
                } else {
                    flag = true
                    c.nextItem()
                }
            }

            3 -> {
                // Index 0 sets flag so the first element is quoted, index 1 writes comma and space
                // and clears it; other indexes write nothing.
                if (index == 0) {
                    flag = true
                }
                if (index == 1) {
                    c.print(',')
                    c.space()
                    flag = false
                }
            }

            else -> {
                if (!c.writingFirst) {
                    c.print(',')
                }
                c.nextItem()
                val d = json as SerialFormat
                JsonNames.checkNames(descriptor, d)
                encodeString(descriptor.getElementName(index))
                c.print(':')
                c.space()
            }
        }
    }

    fun encodeElement(descriptor: TypeDescriptor, index: Int, serializer: ValueSerializer, value: Any?) {
        writeElementSeparator(descriptor, index)
        // A nullable serializer receives null itself; for a non-nullable one a null value is
        // written as a bare null.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    fun encodeNullableElement(descriptor: TypeDescriptor, index: Int, serializer: ValueSerializer, value: Any?) {
        // Null elements are left out entirely unless the format sets explicitNulls.
        if (value != null || (config as FormatConfig).explicitNulls) {
            encodeElement(descriptor, index, serializer, value)
        }
    }

    fun encodeSerializableElement(descriptor: TypeDescriptor, index: Int, serializer: ValueSerializer, value: Any?) {
        writeElementSeparator(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    fun encodeSerializableValue(serializer: ValueSerializer, value: Any?) {
        val d = json as SerialFormat
        val formatConfig = d.config
        if (formatConfig.arrayPolymorphism) {
            serializer.serialize(this, value)
        } else {
            // Only discriminator mode ordinal 1 yields a field name, and only for class or object
            // kinds; a ClassDiscriminator annotation's name wins over the format's default.
            val discriminator: String? = when (formatConfig.discriminatorMode.ordinal) {
                0 -> null
                1 -> {
                    val kind = serializer.descriptor.kind
                    if (kind == StructureKinds.CLASS || kind == StructureKinds.OBJECT) {
                        val annotation = serializer.descriptor.annotations
                            .firstOrNull { it is ClassDiscriminator } as ClassDiscriminator?
                        if (annotation != null) annotation.discriminator else d.config.classDiscriminator
                    } else {
                        null
                    }
                }
                2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            // Stored rather than written, because selectEncoder writes it once the serializer
            // opens its structure.
            if (discriminator != null) {
                val serialName = serializer.descriptor.serialName
                key = discriminator
                pending = serialName
            }
            serializer.serialize(this, value)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 builds a labeled summary from output, the two text properties, flag, the
            // button in key and the set in pending; other kinds use the default.
            2 -> {
                val builder = StringBuilder("OTConsentPreferencesUIProperty{show='")
                builder.append(output as String?)
                builder.append("', backgroundColor='null', titleTextProperty=")
                PropertyText.append(deps as TextProperty?, builder, ", descriptionTextProperty=")
                PropertyText.append(config as TextProperty?, builder, ", showOTLogo=")
                builder.append(flag).append(", saveChoicesButtonProperty=")
                    .append((key as ButtonProperty).toString())
                    .append(", otConsentPreferencesPurposeModelHashSet=").append(pending as ArrayList<*>?).append('}')
                    .toString()
            }
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun checkNotAllocated(o: Any?) {
            if (o != null) {
                throw IllegalStateException("Trying to call same allocXxx() method second time")
            }
        }

        @JvmStatic
        fun updateConfig(encoder: StreamEncoder, capabilities: AudioCapabilities) {
            // Acts only when flag is set and the capabilities differ from those stored in pending,
            // so repeated identical updates do nothing.
            if (encoder.flag && capabilities != encoder.pending as AudioCapabilities?) {
                encoder.pending = capabilities
                val sink = (encoder.json as ViewFlags).target as AudioSink
                // Must run on the sink's playback looper, or the state check fails before anything
                // changes.
                Checks.checkState(sink.playbackLooper == Looper.myLooper())
                if (capabilities != sink.currentCapabilities()) {
                    sink.audioCapabilitiesOverride = capabilities
                    val listener = sink.listener
                    if (listener != null) {
                        val renderer: BaseRenderer = listener.value
                        // Listener and selector parameters are read under their owners' locks, and
                        // the player message is sent only when reselectOnAudioChange is set and a
                        // player exists.
                        val capabilitiesListener = synchronized(renderer.lock) {
                            renderer.capabilitiesListener
                        }
                        if (capabilitiesListener != null) {
                            val trackSelector = capabilitiesListener as TrackSelector
                            val reselect = synchronized(trackSelector.lock) {
                                trackSelector.parameters.reselectOnAudioChange
                            }
                            if (reselect) {
                                val player = trackSelector.player
                                if (player != null) {
                                    player.handler.sendEmptyMessage(26)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
