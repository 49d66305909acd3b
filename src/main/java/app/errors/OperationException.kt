package app.errors

// Kind 1 reports a failed operation by name and carries no cause;
// any other kind uses the name as message and the payload as cause when it is a Throwable.
class OperationException(
    operationName: String,
    val payload: Any?,
    kind: Int,
) : AppException(
    if (kind == 1) "Operation error " + operationName else operationName,
    if (kind == 1) null else payload as? Throwable,
)
