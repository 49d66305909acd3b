package app.json

/** Apollo's pull reader of JSON, which every response adapter reads from. */
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader

/** The reader under the name that the player page's adapters (app/content/adapter2) use. */
typealias StateDefaults = com.apollographql.apollo3.api.json.JsonReader
