// Stand-in for the consent SDK's display reason (see OTPublishersHeadlessSDK).
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

data class OTUIDisplayReason(val responseCode: Int, val responseMessage: String)
