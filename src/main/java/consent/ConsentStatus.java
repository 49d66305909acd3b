package consent;

/**
 * Status of a consent query.
 */
public enum ConsentStatus {

    /**
     * Consent was given.
     */
    GIVEN,

    /**
     * Consent was not given.
     */
    NOT_GIVEN,

    /**
     * The SDK is not initialized, or the requested ID was not found.
     */
    SDK_NOT_INIT_OR_ID_NOT_FOUND

}
