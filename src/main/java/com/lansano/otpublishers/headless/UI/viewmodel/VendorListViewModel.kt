/*
 * Holds the state of a vendor list screen that switches between the types "iab", "general" and
 * "google". sdk and vendorUtils are assigned from outside and may be null, and either being null
 * makes the lists come out empty. loadVendorList takes the current type and applies the purpose
 * filters, for iab and general only, then the searchQuery name filter. It parses the result into
 * VendorItem lists in the matching field and hands the filtered JSON to vendorUtils. It then sets
 * filterEnabled from the consent states of the loaded list.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import androidx.lifecycle.H_2
import app.matchui.MatchUiUtils
import com.lansano.otpublishers.headless.Internal.Helper.VendorHelper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.DataModels.LiveMatchState
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem
import app.consent2.ConsentHelper
import org.json.JSONObject
import uiextensions.requireValue

class VendorListViewModel(
    application: Application,
    private val settings: ConsentHelper
) : androidx.lifecycle.a(application) {

    var uiMode: Int = 0

    var sdk: OTPublishersHeadlessSDK? = null
    var vendorUtils: OTVendorUtils? = null
    var searchQuery: String = ""

    val themeData = H_2<LiveMatchState>()
    val vendorListType = H_2<String>("iab")
    val filterEnabled = H_2<Boolean>()

    val iabPurposeMap = H_2<Map<String, Int>>(LinkedHashMap())
    val generalPurposeMap = H_2<Map<String, Boolean>>(LinkedHashMap())

    val iabVendorList = H_2<List<VendorItem>>()
    val googleVendorList = H_2<List<VendorItem>>()
    val generalVendorList = H_2<List<VendorItem>>()

    /**
     * When the theme has no background colour, the fallback depends on uiMode. With uiMode 11 it
     * returns "#2F2F2F", and for any other value, 0 for example, it returns "#FFFFFF".
     */
    fun getHeaderColor(): String {
        val backgroundColor = themeData.requireValue().backgroundColor
        return if (backgroundColor.isNullOrEmpty()) {
            if (uiMode == 11) {
                "#2F2F2F"
            } else {
                "#FFFFFF"
            }
        } else {
            backgroundColor
        }
    }

    fun isIabSelected(): Boolean {
        // The comparison ignores case, but loadVendorList matches case-sensitively. "IAB" returns
        // true here yet falls to the empty else branch there.
        val type = vendorListType.requireValue()
        return "iab".equals(type, ignoreCase = true)
    }

    fun loadVendorList() {
        // A null type also lands in else and yields an empty JSONObject.
        val parsed: JSONObject = when (vendorListType.value) {
            "iab" -> {
                val purposeFilters = iabPurposeMap.requireValue()
                // An empty purpose map means no purpose filtering, so the full iab list is used.
                val vendors = if (!purposeFilters.isNullOrEmpty()) {
                    vendorUtils?.getVendorsByPurpose(
                        purposeFilters,
                        sdk?.getVendorListUI("iab")
                    )
                } else {
                    sdk?.getVendorListUI("iab")
                }
                // vendors is null when sdk or vendorUtils is null, so the list becomes empty
                // instead of failing.
                val filtered = if (vendors != null) {
                    MatchUiUtils.filterVendorsByName(false, searchQuery, vendors, vendors)
                } else {
                    JSONObject()
                }
                val list = MatchUiUtils.parseVendorList(filtered, false)
                iabVendorList.value = list

                filtered
            }

            "general" -> {
                val purposeFilters = generalPurposeMap.requireValue()
                val vendors = if (!purposeFilters.isNullOrEmpty()) {
                    VendorHelper.getVendorsByPurposeIds(
                        purposeFilters,
                        sdk?.getVendorListUI("general")
                    )
                } else {
                    sdk?.getVendorListUI("general")
                }
                val filtered = if (vendors != null) {
                    // This branch passes true where iab and google pass false, both here and to
                    // parseVendorList.
                    MatchUiUtils.filterVendorsByName(true, searchQuery, vendors, vendors)
                } else {
                    JSONObject()
                }
                val list = MatchUiUtils.parseVendorList(filtered, true)
                generalVendorList.value = list

                filtered
            }

            "google" -> {
                val vendors = sdk?.getVendorListUI("google")
                val filtered = if (vendors != null) {
                    MatchUiUtils.filterVendorsByName(false, searchQuery, vendors, vendors)
                } else {
                    JSONObject()
                }
                val list = MatchUiUtils.parseVendorList(filtered, false)
                googleVendorList.value = list

                filtered
            }

            else -> {
                // An unknown type leaves all three lists unchanged.
                JSONObject()
            }
        }

        // Set filtered list for this vendor type, after purpose/search filtering.
        vendorListType.value?.let { type ->
            vendorUtils?.setFilteredList(type, parsed, true)

            // For an unknown type the else branch reads the iab list, so filterEnabled then
            // reflects iab data.
            val list: List<VendorItem>? = when (type) {
                "iab" -> iabVendorList.value
                "general" -> generalVendorList.value
                "google" -> googleVendorList.value
                else -> iabVendorList.value
            }
            // filterEnabled becomes false as soon as any item has consentState 2. States [1, 0]
            // give true and [1, 2] give false. An empty list gives true, and a list never loaded
            // gives null.
            val showSelectAll = if (list == null) {
                null
            } else {
                var anyOff = false
                for (item in list) {
                    if (item.consentState == 2) {
                        anyOff = true
                        break
                    }
                }
                !anyOff
            }
            filterEnabled.value = showSelectAll
        }
    }
}
