package errors

/** The filter's name for a failure's description. */
typealias ErrorInfo = app.connection.ErrorInfo
