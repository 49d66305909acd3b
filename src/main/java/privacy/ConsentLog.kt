package privacy

/** Log tag of the consent code. */
object ConsentLog {
    const val TAG = "Consent"
}
