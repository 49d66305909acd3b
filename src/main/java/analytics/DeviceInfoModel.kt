/*
 * Holds device and app details as nullable strings from the constructor plus three fixed body
 * properties, with hand-written equality, hashing and text that cover all fourteen values.
 */
package analytics

/**
 * Represents information about a device
 */
class DeviceInfoModel(
    val clientId: String? = null,
    val screenWidth: String? = null,
    val screenHeight: String? = null,
    val systemVersion: String? = null,
    val appName: String? = null,
    val appVersion: String? = null,
    val packageName: String? = null,
    val buildNumber: String? = null,
    val deviceId: String? = null,
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
) {
    /**
     * These are not constructor parameters, so every instance has userAgent null and systemName
     * "Android"; they still take part in equals, hashCode and toString.
     */
    val userAgent: String? =  null
    val systemName: String? =  "Android"

    /**
     * The only non-null field, which is why hashCode calls hashCode on it directly without a null
     * fallback.
     */
    val installerId: String = "unspecified"

    /**
     * Identical references short-circuit to true, and anything that is not a DeviceInfoModel,
     * including null, is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoModel) return false

        // Equal only when all fourteen fields match; == on nullable strings treats two nulls as
        // equal.
        return clientId == other.clientId &&
                screenWidth == other.screenWidth &&
                screenHeight == other.screenHeight &&
                userAgent == other.userAgent &&
                systemName == other.systemName &&
                systemVersion == other.systemVersion &&
                appName == other.appName &&
                appVersion == other.appVersion &&
                packageName == other.packageName &&
                buildNumber == other.buildNumber &&
                deviceId == other.deviceId &&
                deviceManufacturer == other.deviceManufacturer &&
                deviceModel == other.deviceModel &&
                installerId == other.installerId
    }

    override fun hashCode(): Int {
        // Folds with a multiplier of 31 and maps null to 0, over the same fields equals compares,
        // so equal instances hash alike; e.g. clientId "a" gives 97, and null screenWidth and
        // screenHeight make it 97*31*31 = 93217; Int arithmetic wraps on overflow.
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (screenWidth?.hashCode() ?: 0)
        result = 31 * result + (screenHeight?.hashCode() ?: 0)
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + (systemName?.hashCode() ?: 0)
        result = 31 * result + (systemVersion?.hashCode() ?: 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (buildNumber?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (deviceManufacturer?.hashCode() ?: 0)
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + installerId.hashCode()
        return result
    }
    /**
     * Prints every field by name, the fixed ones included, in the same order equals compares them.
     */
    override fun toString(): String {
        return "DeviceInfoModel(clientId=$clientId, screenWidth=$screenWidth, screenHeight=$screenHeight, " +
                "userAgent=$userAgent, systemName=$systemName, systemVersion=$systemVersion, " +
                "appName=$appName, appVersion=$appVersion, packageName=$packageName, " +
                "buildNumber=$buildNumber, deviceId=$deviceId, deviceManufacturer=$deviceManufacturer, " +
                "deviceModel=$deviceModel, installerId=$installerId)"
    }
}
