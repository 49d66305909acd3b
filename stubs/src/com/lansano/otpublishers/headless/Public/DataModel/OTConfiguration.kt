// Stand-in for the consent SDK's UI configuration (see OTPublishersHeadlessSDK).
package com.lansano.otpublishers.headless.Public.DataModel

class OTConfiguration private constructor() {
    class OTConfigurationBuilder private constructor() {
        fun build() = OTConfiguration()

        companion object {
            @JvmStatic
            fun newInstance() = OTConfigurationBuilder()
        }
    }
}
