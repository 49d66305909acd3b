package privacy

/** One-off consent UI outcomes for the store's effectFlow. */
enum class ConsentEffect { DISMISSED }
