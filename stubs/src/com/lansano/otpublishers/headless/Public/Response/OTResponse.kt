// Stand-in for the consent SDK's response (see OTPublishersHeadlessSDK).
package com.lansano.otpublishers.headless.Public.Response

data class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String, val responseData: String?)
