package app.json

/** A JSON number written as it stands, such as a custom scalar's text. */
class JsonScalar(val value: String)
