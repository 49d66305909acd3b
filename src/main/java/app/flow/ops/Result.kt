package app.flow.ops

/** The outcome of a submitted operation (Submitter.results): Loading until it answers, then SuccessResult. */
sealed interface Result

/** Nothing submitted or answered yet. */
object Loading : Result {
    override fun toString(): String = "Loading"
}
