package sync

// Mode 0 only resumes the waiter; any other mode first stores the cell's value in the waiter.
class CancellationHandler(
    private val waiter: Waiter,
    private val cell: Cell,
    private val mode: Int,
): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> waiter.resume(cell.value)
            else -> {
                // The value is stored in the waiter before resuming it, so it is already set when
                // the waiter resumes.
                Waiter.updater.set(waiter, cell.value)

                waiter.resume(cell.value)
            }
        }
    }
}
