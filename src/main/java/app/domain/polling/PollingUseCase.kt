package app.domain.polling

/** Starts or stops the ticker's live updates. */
fun interface PollingUseCase {
    operator fun invoke()
}
