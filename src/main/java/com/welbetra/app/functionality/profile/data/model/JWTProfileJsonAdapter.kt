/*
 * Converts between JSON objects and JWTProfile for Moshi, reading keys through a precomputed
 * options table and writing them back in a fixed order. fromJson walks the object once, turns each
 * key into an index into options and hands the value to one of three delegate adapters taken from
 * the Moshi instance. toJson emits the properties in the same order as options. The strings in
 * options, the when branches and the names in toJson must stay in step with the @Json names on
 * JWTProfile.
 */
package com.welbetra.app.functionality.profile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JWTProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWTProfile>() {

    /**
     * The third argument only names the property in Moshi lookup errors; this one adapter serves
     * all nine nullable String properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "lastName")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter so a JSON null can come back as
     * null, which the primitive int type would not allow.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "shirtNumber")

    /**
     * Positions here are what selectName returns, so family_name is 0 and fanSince is 10;
     * reordering this list without renumbering the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "family_name",
            "given_name",
			"uid",
            "picture",
            "shirtNumber",
            "email",
            "street",
            "zip",
            "city",
            "housenumber",
            "fanSince"
        )

    /**
     * 32 is the builder's starting capacity and equals the length of the text built: 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JWTProfile").append(')')
    }

    /**
     * Every local starts as null so that a key that never appears leaves its field null; a
     * repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): JWTProfile {
        var lastName: String? = null
        var firstName: String? = null
        var uid: String? = null
        var image: String? = null
        var shirtNumber: Int? = null
        var email: String? = null
        var street: String? = null
        var zip: String? = null
        var city: String? = null
        var houseNumber: String? = null
        var fanSince: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields -1 for a name not in options, otherwise its index; for example "zip" gives 7.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra claims are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit null for uid fails here at once, while an absent uid fails only
                    // after the whole object has been read.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
							reader)
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    shirtNumber = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    street = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    fanSince = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // uid is checked again because the object may have had no uid key at all, which
        // missingProperty reports.
        return JWTProfile(
                lastName = lastName,
                firstName = firstName,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                image = image,
                shirtNumber = shirtNumber,
                email = email,
                street = street,
                zip = zip,
                city = city,
                houseNumber = houseNumber,
                fanSince = fanSince
            )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JWTProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("given_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("shirtNumber")
        nullableIntAdapter.toJson(writer, value.shirtNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("housenumber")
        nullableStringAdapter.toJson(writer, value.houseNumber)
        writer.name("fanSince")
        nullableStringAdapter.toJson(writer, value.fanSince)
        writer.endObject()
    }
}
