package app.json

/** Apollo's pull reader of JSON, which every response adapter reads from. */
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
