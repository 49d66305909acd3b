/*
 * A single class whose instances implement many unrelated interfaces, with an int kind chosen at
 * construction selecting the behaviour of emitClause, toString and a few DRM-style methods. Static
 * helpers work on consent JSON: they parse purpose groups, topics and custom preferences into
 * data-model objects, and prune purposes from the consent state kept in SharedPreferences. The SQL
 * path starts in emitClause: writeMergeQuery finds the target table, calls appendValuesSource for
 * the USING source, then writes the ON, UPDATE and INSERT clauses through the SqlBuilder held by
 * the SqlContext. Many DRM and track methods throw, and several listener and cache methods do
 * nothing. Media sources wrap a ByteBuffer, and kind is the only instance state.
 */
package androidx.lifecycle;

import android.content.SharedPreferences;
import android.media.MediaDrmException;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.DataModels.b_2;
import com.lansano.otpublishers.headless.UI.DataModels.c_2;
import com.lansano.otpublishers.headless.UI.DataModels.d_2;
import com.lansano.otpublishers.headless.UI.DataModels.e_2;
import com.lansano.otpublishers.headless.UI.fragment.A_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import E3.AppUtils;
import Qd.BundleKt;
import Wa.SqlContext;
import X0.Density;
import X0.Options;
import b5.ResourceLoader;
import bc.ItemIterator;
import bc.ItemList;
import da.SampleSource;
import ed.ListenerRegistry;
import f2.Item;
import f5.DigestHolder;
import fa.SeekMap;
import fa.TimelineHolder;
import fa.TrackOutput;
import fc.Completer;
import fc.ImmediateFuture;
import fc.ResultFuture;
import h5.LoaderRegistry;
import h5.RequestBuilder;
import h5.StreamKey;
import h5.StreamLoader;
import h5.StreamLoaderImpl;
import jd.ColumnImpl;
import jd.ColumnRef;
import jd.MergeTable;
import jd.MergeTarget;
import k5.ByteBufferDataSource;
import k5.DataSourceFactory;
import ld.ExprNode;
import ld.Expression;
import m0.Outline;
import m0.QueryBuilder;
import m0.RectangleOutline;
import md.LimitClause;
import od.ExpressionWrapper;
import p2.CodeWriter;
import pd.SqlBuilder;
import pd.SqlKeyword;
import pd.SqlWriter;
import q3.ConsentEvent;
import q3.ConsentObserver;
import app.runtime2.ObjectFactory;
import qd.ExprVisitor;
import qd.ValueListAppender;
import ud.ExpressionVisitor;
import v1.ColumnInfo;
import wd.FilePair;
import y5.MediaAttributePopulator;

// Multi-purpose implementation; the behaviour of several members is selected by kind.
public class a0_2 implements ResourceLoader, SampleSource, MediaAttributePopulator, TimelineHolder, ListenerRegistry,
        RequestBuilder, DataSourceFactory, QueryBuilder, ExpressionVisitor, CodeWriter, SqlWriter, ConsentObserver,
        ObjectFactory, ExprVisitor {

    /**
     * Fixed at construction. emitClause branches on 26, 27, 28 and any other value, and toString
     * on 16. The DRM-style methods also test 7, but their case 7 and default branches act the
     * same.
     */
    private final int kind;

    public a0_2(int i) {
        this.kind = i;
    }

    @Override
    public p2.ProvisionRequest getProvisionRequest() {
        // No kind supports provisioning or key handling here, so these request and parse methods
        // throw IllegalStateException instead of returning a value.
        throw new IllegalStateException();
    }

    @Override
    public l2.CryptoConfig unwrapKey(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public p2.KeyRequest getKeyRequest(byte[] bArr, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public da.ProvisionRequest getLegacyProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public ca.CryptoConfig parseBlob(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public da.KeyRequest buildRequest(byte[] bArr, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    public static A_2 createVendorListFragment(
            com.lansano.otpublishers.headless.Internal.Event.a vendorListEventCallback,
            OTConfiguration otConfiguration) {
        // The arguments bundle holds one entry, FRAGMENT_TAG mapped to OT_VENDOR_LIST. The
        // callback and configuration are put straight into fields of the new instance after the
        // bundle is passed to Q, so they are not stored in the bundle.
        Bundle args = BundleKt.bundleOf(new FilePair("FRAGMENT_TAG", "OT_VENDOR_LIST"));
        A_2 fragment = new A_2();
        fragment.Q(args);
        fragment.L0 = vendorListEventCallback;
        fragment.M0 = otConfiguration;
        return fragment;
    }

    public static void removeNoToggleConsent(SharedPreferences preferenceManager,
                                             boolean IabEnabled,
                                             JSONArray defaultLegIntPurposes,
                                             JSONArray defaultConsentPurposes,
                                             boolean shouldNotWriteEvent) {
        // Work happens only when IabEnabled and shouldNotWriteEvent are both true and b0_2.N
        // returns false for the legitimate-interest list. Any other combination only logs at level
        // 3 and leaves preferences untouched.
        if (IabEnabled && shouldNotWriteEvent && !b0_2.N(defaultLegIntPurposes)) {
            // Each stored value falls back to "{}" when missing. For OTT_CONSENTABLE_PARENT_GROUPS
            // that default is not an array, so the JSONArray constructor throws and the catch runs
            // before anything is saved.
            final String ottConsentStatus = preferenceManager.getString("OTT_CONSENT_STATUS", "{}");
            final String ottConsentPurposeGroup = preferenceManager.getString("OTT_INTERNAL_PURPOSE_GROUP_MAP", "{}");
            final String ottParentGroups = preferenceManager.getString("OTT_CONSENTABLE_PARENT_GROUPS", "{}");
            final String ottConsentLogData = preferenceManager.getString("OTT_CONSENT_LOG_DATA", "{}");
            final String ottDefaultPayload = preferenceManager.getString("OT_CL_DEFAULT_PAYLOAD", "{}");
            try {
                JSONObject purposeStatusObj = new JSONObject(ottConsentStatus);
                JSONObject purposeIdToGroupId = new JSONObject(ottConsentPurposeGroup);
                JSONArray parentGroupsArr = new JSONArray(ottParentGroups);
                final JSONObject pcResponseData = new JSONObject(ottConsentLogData);
                final JSONObject pcDefaultPayload = new JSONObject(ottDefaultPayload);
                // remove LI with Iab toggles
                for (int i = 0; i < defaultLegIntPurposes.length(); i++) {
                    // for each IAB2v2 purpose key, determine the group to which the purpose belongs
                    String purposeId = defaultLegIntPurposes.getString(i);
                    // A purpose counts toward group cleanup only if the purpose-to-group map knows
                    // it. Its mapping is removed first, then its group is dropped from the consent
                    // status and from the parent group list.
                    if (purposeIdToGroupId.has(purposeId)) {
                        String groupId = purposeIdToGroupId.getString(purposeId);
                        purposeIdToGroupId.remove(purposeId);
                        // remove the group from the saved consent status
                        if (purposeStatusObj.has(groupId)) {
                            purposeStatusObj.remove(groupId);
                        }
                        // remove the group from the parent groups
                        for (int j = 0; j < parentGroupsArr.length(); j++) {
                            if (groupId.equals(parentGroupsArr.getString(j))) {
                                parentGroupsArr.remove(j);
                            }
                        }
                    }
                    // Called for each listed legitimate-interest purpose, whether or not it had a
                    // group, so the consent log and default payload lose it either way.
                    removePurposeFromConsent(purposeId, pcResponseData, pcDefaultPayload);
                }
                // Change to IAB Opt Out for IAB given non LI toggles
                for (int z = 0; z < defaultConsentPurposes.length(); z++) {
                    // for each IAB2v2 purpose key, determine the group to which the purpose belongs
                    String purposeId = defaultConsentPurposes.getString(z);
                    if (purposeIdToGroupId.has(purposeId)) {
                        String groupId = purposeIdToGroupId.getString(purposeId);
                        purposeIdToGroupId.remove(purposeId);
                        // remove the group from the saved consent status
                        if (purposeStatusObj.has(groupId)) {
                            purposeStatusObj.remove(groupId);
                        }
                        // remove the group from the parent groups
                        for (int j = 0; j < parentGroupsArr.length(); j++) {
                            if (groupId.equals(parentGroupsArr.getString(j))) {
                                parentGroupsArr.remove(j);
                            }
                        }
                    }
                    markPurposeOptOut(pcResponseData, purposeId);
                }
                // All five values are written in one editor and committed with apply(), which
                // updates the in-memory preferences at once and writes to disk asynchronously.
                SharedPreferences.Editor editor = preferenceManager.edit();
                editor.putString("OTT_CONSENT_STATUS", purposeStatusObj.toString());
                editor.putString("OTT_INTERNAL_PURPOSE_GROUP_MAP", purposeIdToGroupId.toString());
                editor.putString("OTT_CONSENTABLE_PARENT_GROUPS", parentGroupsArr.toString());
                editor.putString("OTT_CONSENT_LOG_DATA", pcResponseData.toString());
                editor.putString("OT_CL_DEFAULT_PAYLOAD", pcDefaultPayload.toString());
                editor.apply();
            } catch (JSONException e) {
                // A JSONException from any parse or lookup above skips the editor entirely, so the
                // stored strings keep their old values.
                com.lansano.otpublishers.headless.Internal.Helper.a.r("exception while removing no toggle purposes from saved Data ", e, "OneTrust");
            }
        } else {
            OTLogger.c("OneTrust", 3, "No changes in purpose toggle configurations found");
        }
    }

    public static void parseCustomPreferences(c_2 purposeGroupData, JSONObject purposeGroup) throws JSONException {
        // Without a customPreferences key the group's list j keeps its previous value. Otherwise j
        // is replaced by a freshly built list, one entry per array element, in array order.
        if (purposeGroup.has("customPreferences")) {
            ArrayList<b_2> customPreferenceList = new ArrayList<>();
            JSONArray customPreferenceArr = purposeGroup.getJSONArray("customPreferences");
            for (int cpItr = 0; cpItr < customPreferenceArr.length(); cpItr++) {
                b_2 customPreference = new b_2();
                // D starts as an empty list so an entry without customPreferenceOptions still has
                // a non-null option list.
                customPreference.D = new ArrayList<>();
                JSONObject cpObject = customPreferenceArr.getJSONObject(cpItr);
                if (cpObject.has("id")) {
                    customPreference.y = cpObject.optString("id");
                }
                if (cpObject.has("name")) {
                    customPreference.z = cpObject.optString("name");
                }
                if (cpObject.has("description")) {
                    customPreference.A = cpObject.optString("description");
                }
                if (cpObject.has("selectionType")) {
                    customPreference.B = cpObject.optString("selectionType");
                }
                if (cpObject.has("purposeId")) {
                    cpObject.optString("purposeId");
                }
                // getJSONArray and getJSONObject throw JSONException when the value has the wrong
                // type. The method declares it, so one malformed option aborts the whole parse and
                // j is not assigned.
                if (cpObject.has("customPreferenceOptions")) {
                    ArrayList<d_2> cpOptionsList = new ArrayList<>();
                    JSONArray cpOptionsArr = cpObject.getJSONArray("customPreferenceOptions");
                    for (int cpoItr = 0; cpoItr < cpOptionsArr.length(); cpoItr++) {
                        d_2 cpOption = new d_2();
                        JSONObject cpOptionObj = cpOptionsArr.getJSONObject(cpoItr);
                        if (cpOptionObj.has("id")) {
                            cpOption.a = cpOptionObj.optString("id");
                        }
                        if (cpOptionObj.has("label")) {
                            cpOption.e = cpOptionObj.optString("label");
                        }
                        if (cpOptionObj.has("order")) {
                            // optString converts non-string JSON values to text, so "order": 2 is
                            // stored as "2" and "isDefault": true as "true".
                            cpOption.f = cpOptionObj.optString("order");
                        }
                        if (cpOptionObj.has("isDefault")) {
                            cpOption.g = cpOptionObj.optString("isDefault");
                        }
                        if (cpOptionObj.has("canDelete")) {
                            cpOption.b = cpOptionObj.optString("canDelete");
                        }
                        if (cpOptionObj.has("purposeOptionsId")) {
                            cpOption.i = cpOptionObj.optString("purposeOptionsId");
                        }
                        if (cpOptionObj.has("purposeId")) {
                            cpOption.j = cpOptionObj.optString("purposeId");
                        }
                        if (cpOptionObj.has("userConsentStatus")) {
                            cpOption.h = cpOptionObj.optString("userConsentStatus");
                        }
                        if (cpOptionObj.has("customPreferenceId")) {
                            cpOption.k = cpOptionObj.optString("customPreferenceId");
                        }
                        cpOptionsList.add(cpOption);
                    }
                    customPreference.D = cpOptionsList;
                }
                customPreferenceList.add(customPreference);
            }
            purposeGroupData.j = customPreferenceList;
        }
    }

    public static void removePurposeFromConsent(String purposeId, final JSONObject PCMcoreData, final JSONObject PCMdefaultData) {
        try {
            // The empty fallback arrays make the loops below no-ops for an object without
            // consentPayload.
            JSONArray PCMcoreDataArr = new JSONArray();
            JSONArray PCMdefaultDataArr = new JSONArray();
            if (PCMcoreData.has("consentPayload")) {
                // getJSONArray returns the array held inside the object, so removals below change
                // the JSON objects the caller passed in. removeNoToggleConsent relies on this when
                // it saves them afterwards.
                PCMcoreDataArr = PCMcoreData.getJSONObject("consentPayload")
                        .getJSONArray("purposes");
            }
            if (PCMdefaultData.has("consentPayload")) {
                PCMdefaultDataArr = PCMdefaultData.getJSONObject("consentPayload")
                        .getJSONArray("purposes");
            }
            for (int i = 0; i < PCMcoreDataArr.length(); i++) {
                // Both ids are lowercased with Locale.ENGLISH, so the match ignores case without
                // locale-specific mappings. Example: purposeId "Purpose1" matches an entry whose
                // Id is "purpose1".
                if (purposeId.toLowerCase(Locale.ENGLISH).equals(PCMcoreDataArr.getJSONObject(i).getString("Id").toLowerCase(Locale.ENGLISH))) {
                    PCMcoreDataArr.remove(i);
                }
            }
            for (int i = 0; i < PCMdefaultDataArr.length(); i++) {
                if (purposeId.toLowerCase(Locale.ENGLISH).equals(PCMdefaultDataArr.getJSONObject(i).getString("Id").toLowerCase(Locale.ENGLISH))) {
                    PCMdefaultDataArr.remove(i);
                }
            }
        } catch (JSONException e) {
            // An entry without Id, or a consentPayload without purposes, ends the method here.
            // Removals already made stay in place.
            com.lansano.otpublishers.headless.Internal.Helper.a.r("exception while removing no toggle purposes from saved Consent data", e, "OneTrust");
        }
    }

    public static void markPurposeOptOut(final JSONObject PCMcoreData, String purposeId) {
        try {
            JSONArray PCMcoreDataArr = new JSONArray();
            // Only consentPayload.purposes of the core data is touched; the default payload keeps
            // its original TransactionType values.
            if (PCMcoreData.has("consentPayload")) {
                PCMcoreDataArr = PCMcoreData.getJSONObject("consentPayload")
                        .getJSONArray("purposes");
            }
            for (int i = 0; i < PCMcoreDataArr.length(); i++) {
                // equalsIgnoreCase gives the same case-insensitive match as the lowercase
                // comparison in removePurposeFromConsent, and matching entries are changed in
                // place.
                if (purposeId.equalsIgnoreCase(PCMcoreDataArr.getJSONObject(i).getString("Id"))) {
                    PCMcoreDataArr.getJSONObject(i).put("TransactionType", "OPT_OUT");
                }
            }
        } catch (JSONException e) {
            com.lansano.otpublishers.headless.Internal.Helper.a.r("exception while changing no  LI toggle purposes from saved Consent data", e, "OneTrust");
        }
    }

    public static boolean isIab2Purpose(String purposeType) {
        // Matches either type name in any letter case. A null purposeType gives false, because
        // equalsIgnoreCase returns false for null.
        return "IAB2".equalsIgnoreCase(purposeType) ||
                "IAB2V2".equalsIgnoreCase(purposeType);

    }

    public static boolean isPurposeConsented(JSONObject purpose, boolean isLi) {
        // A purpose flagged IsIabPurpose whose Status contains the lowercase text "always", such
        // as "always active", counts as consented whatever its opt-out flags say. The contains
        // check is case-sensitive, so "Always" does not match. A missing Status reads as "".
        if (purpose.optBoolean("IsIabPurpose") && purpose.optString("Status", "").contains("always")) {
            return true;
        }
        // Missing flags read as false through optBoolean. Without isLi only HasConsentOptOut
        // counts; with isLi either opt-out flag is enough. Example: HasConsentOptOut false and
        // HasLegIntOptOut true gives false for isLi false and true for isLi true.
        if (!isLi) {
            return purpose.optBoolean("HasConsentOptOut");
        } else {
            return purpose.optBoolean("HasConsentOptOut") || purpose.optBoolean("HasLegIntOptOut");
        }
    }

    public static void parseTopics(c_2 purposeGroupData, JSONObject purposeGroup) throws JSONException {
        // Without a topics key the group's list i keeps its previous value. Otherwise i is
        // replaced by one entry per topic group, each with its own option list.
        if (purposeGroup.has("topics")) {
            ArrayList<e_2> topicGroupList = new ArrayList<>();
            JSONArray topicGroupArr = purposeGroup.getJSONArray("topics");
            for (int topicGrpItr = 0; topicGrpItr < topicGroupArr.length(); topicGrpItr++) {
                e_2 topicGroup = new e_2();
                // z starts empty so a topic group without options still has a non-null list.
                topicGroup.z = new ArrayList<>();
                JSONObject topicGroupObject = topicGroupArr.getJSONObject(topicGrpItr);
                if (topicGroupObject.has("name")) {
                    topicGroup.y = topicGroupObject.optString("name");
                }
                if (topicGroupObject.has("options")) {
                    ArrayList<d_2> topicOptionsList = new ArrayList<>();
                    JSONArray topicOptionsArr = topicGroupObject.getJSONArray("options");
                    for (int toIndex = 0; toIndex < topicOptionsArr.length(); toIndex++) {
                        d_2 cpOption = new d_2();
                        JSONObject cpOptionObj = topicOptionsArr.getJSONObject(toIndex);
                        if (cpOptionObj.has("id")) {
                            cpOption.a = cpOptionObj.optString("id");
                        }
                        if (cpOptionObj.has("name")) {
                            cpOption.c = cpOptionObj.optString("name");
                        }
                        if (cpOptionObj.has("integrationKey")) {
                            cpOption.d = cpOptionObj.optString("integrationKey");
                        }
                        if (cpOptionObj.has("customPreferenceId")) {
                            cpOption.i = cpOptionObj.optString("customPreferenceId");
                        }
                        if (cpOptionObj.has("purposeId")) {
                            cpOption.j = cpOptionObj.optString("purposeId");
                        }
                        if (cpOptionObj.has("userConsentStatus")) {
                            cpOption.h = cpOptionObj.optString("userConsentStatus");
                        }
                        if (cpOptionObj.has("purposeTopicId")) {
                            cpOption.l = cpOptionObj.optString("purposeTopicId");
                        }
                        topicOptionsList.add(cpOption);
                    }
                    topicGroup.z = topicOptionsList;
                }
                topicGroupList.add(topicGroup);
            }
            purposeGroupData.i = topicGroupList;
        }
    }

    public static void parseGroupFields(c_2 purposeGroupData, JSONObject purposeGroup) {
        // Only keys present in the JSON overwrite fields, so absent keys keep whatever values the
        // object already held. optString does not throw, so this method, unlike the topic and
        // preference parsers, declares no JSONException.
        if (purposeGroup.has("id")) {
            purposeGroupData.a = purposeGroup.optString("id");
        }
        if (purposeGroup.has("label")) {
            purposeGroupData.b = purposeGroup.optString("label");
        }
        if (purposeGroup.has("description")) {
            purposeGroupData.c = purposeGroup.optString("description");
        }
        if (purposeGroup.has("status")) {
            purposeGroupData.d = purposeGroup.optString("status");
        }
        if (purposeGroup.has("newVersionAvailable")) {
            purposeGroupData.e = purposeGroup.optString("newVersionAvailable");
        }
        if (purposeGroup.has("type")) {
            purposeGroupData.f = purposeGroup.optString("type");
        }
        if (purposeGroup.has("consentLifeSpan")) {
            purposeGroupData.g = purposeGroup.optString("consentLifeSpan");
        }
        if (purposeGroup.has("version")) {
            purposeGroupData.h = purposeGroup.optString("version");
        }
        if (purposeGroup.has("userConsentStatus")) {
            purposeGroupData.k = purposeGroup.optString("userConsentStatus");
        }
    }

    private final void handleKeyA(byte[] bArr) {
    }

    private final void handleKeyB(byte[] bArr) {
    }

    public static ResultFuture checkBindings(ItemList itemList) {
        // The first item whose data is null ends the scan with a future that is already completed
        // exceptionally with UnsupportedOperationException. An empty list, or one with no null
        // data, is passed to AppUtils.toOptional.
        final ItemIterator it = itemList.listIterator(0);
        while (it.hasNext()) {
            if (((Item) it.next()).data == null) {
                final UnsupportedOperationException e = new UnsupportedOperationException();
                Completer future = new ImmediateFuture();
                future.setException(e);
                return future;
            }
        }
        return AppUtils.toOptional(itemList);
    }

    private final void reset() {
    }

    private final void flush() {
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ByteBuffer, and any other type fails the cast with
        // ClassCastException. setExtractorSource uses the same wrapping for MediaExtractor.
        retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
    }

    @Override
    public void emitClause(SqlContext sqlContext, Object obj) {
        // Kind 27 writes a LIMIT clause and kinds 26 and 28 write nothing. Every other kind treats
        // obj as the column-to-value map of a MERGE.
        switch (this.kind) {
            case 26: {
                LimitClause limit = (LimitClause) obj;
                Object builder = sqlContext.builder;
                return;
            }
            case 27:
                appendLimit(sqlContext, (LimitClause) obj);
                return;
            case 28:
                return;
            default:
                writeMergeQuery(sqlContext, (Map) obj);
                return;
        }
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
        // Track output is not supported by any kind: setSeekMap, endTracks and createTrack all
        // throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onEvent(ConsentEvent event) {
    }

    // Writes "(VALUES (...)) AS val (columns)" as the source of a MERGE statement.
    public void appendValuesSource(SqlContext sqlContext, Map map) {
        SqlBuilder builder = (SqlBuilder) sqlContext.builder;
        builder.openParenthesis();
        builder.keyword(SqlKeyword.VALUES);
        builder.openParenthesis();
        // The map's key set is iterated for both the value list and the alias column list, so the
        // nth value lines up with the nth column name after AS val.
        builder.commaSeparated(map.keySet(), new ValueListAppender(sqlContext, map, 0));
        builder.closeParenthesis();
        builder.closeParenthesis();
        builder.space();
        builder.keyword(SqlKeyword.AS);
        builder.append("val", false);
        builder.openParenthesis();
        builder.commaSeparatedExpressions((Set) map.keySet());
        builder.closeParenthesis();
        builder.space();
    }

    public int getIndex(Object obj) {
        // obj must be a ColumnInfo; both accessors just read its fields.
        return ((ColumnInfo) obj).index;
    }

    public boolean isSelected(Object obj) {
        return ((ColumnInfo) obj).selected;
    }

    public void writeMergeQuery(SqlContext sqlContext, Map map) {
        SqlBuilder builder = (SqlBuilder) sqlContext.builder;
        Iterator iterator = map.keySet().iterator();
        MergeTarget target;
        // the target table is taken from the first column expression (kind 4)
        while (true) {
            if (!iterator.hasNext()) {
                target = null;
                break;
            }
            Expression expression = (Expression) iterator.next();
            if (expression.getKind() == 4) {
                target = ((ColumnImpl) (ColumnRef) expression).table;
                break;
            }
        }
        // If no key expression has kind 4, nothing is written and the call fails with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException();
        }
        builder.keyword(SqlKeyword.MERGE);
        builder.keyword(SqlKeyword.INTO);
        // The table reached through the first column reference must be a MergeTable, because its
        // name, key attributes and attributes drive the rest of the statement.
        MergeTable table = (MergeTable) target;
        builder.tableName(table.name);
        builder.keyword(SqlKeyword.USING);
        appendValuesSource(sqlContext, map);
        builder.keyword(SqlKeyword.ON);
        builder.openParenthesis();
        Set keyAttributes = table.keyAttributes;
        int index = 0;
        // match on the key columns, or on all columns when there are none
        for (Iterator keyIterator = (keyAttributes.isEmpty() ? table.attributes : keyAttributes).iterator(); keyIterator.hasNext();) {
            ColumnRef column = (ColumnRef) keyIterator.next();
            // AND goes between conditions, never before the first. Each condition pairs the column
            // qualified by the table name with the same column qualified by val. Example: keys a
            // and b give "(t.a = val.a AND t.b = val.b)" for table t.
            if (index > 0) {
                builder.keyword(SqlKeyword.AND);
            }
            builder.aliasAttribute(table.name, column);
            builder.append(" = ", false);
            builder.aliasAttribute("val", column);
            index++;
        }
        builder.closeParenthesis();
        builder.space();
        // The LinkedHashSet keeps the map's key order and drops repeats. Only kind-4 columns whose
        // ColumnImpl.key is false are updated, since key columns are what the ON clause matches.
        // Example: keys id (key), name and age give "SET name = val.name, age = val.age". When
        // every column is a key, nothing follows SET.
        LinkedHashSet updatable = new LinkedHashSet<>();
        for (Expression expression : (Set<Expression>) map.keySet()) {
            if (expression.getKind() == 4) {
                ColumnRef column = (ColumnRef) expression;
                if (!((ColumnImpl) column).key) {
                    updatable.add(column);
                }
            }
        }
        builder.keyword(SqlKeyword.WHEN, SqlKeyword.MATCHED, SqlKeyword.THEN, SqlKeyword.UPDATE, SqlKeyword.SET);
        Iterator updateIterator = updatable.iterator();
        int updateIndex = 0;
        while (updateIterator.hasNext()) {
            Object next = updateIterator.next();
            if (updateIndex > 0) {
                builder.comma();
            }
            ColumnRef column = (ColumnRef) next;
            builder.attribute(column);
            // The right-hand side is written as literal text "val." plus the column's plain name,
            // while the left-hand side goes through attribute().
            builder.append(" = val." + ((ColumnImpl) column).name, false);
            updateIndex++;
        }
        builder.space();
        builder.keyword(SqlKeyword.WHEN, SqlKeyword.NOT, SqlKeyword.MATCHED, SqlKeyword.THEN, SqlKeyword.INSERT);
        builder.openParenthesis();
        // The INSERT column list uses every key of the map, key columns included. The VALUES list
        // walks the same keys in the same order, each written through a j0_2 built with 28.
        builder.commaSeparatedExpressions((Set) map.keySet());
        builder.closeParenthesis();
        builder.space();
        builder.keyword(SqlKeyword.VALUES);
        builder.openParenthesis();
        builder.commaSeparated(map.keySet(), new j0_2(28));
        builder.closeParenthesis();
    }

    public void appendLimit(SqlContext sqlContext, LimitClause clause) {
        SqlBuilder builder = (SqlBuilder) sqlContext.builder;
        Integer limit = clause.limit;
        // A null limit, or one of zero or less, writes nothing. Example: a limit of 10 appends
        // LIMIT followed by 10.
        if (limit != null && limit.intValue() > 0) {
            builder.keyword(SqlKeyword.LIMIT);
            builder.append(limit, true);
        }
    }

    @Override
    public Map getEntries(byte[] bArr) {
        // Every kind throws IllegalStateException; the case 7 and default branches are identical.
        switch (this.kind) {
            case 7:
                throw new IllegalStateException();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object apply(Object obj) {
        ExprNode exprNode = (ExprNode) obj;
        // obj must be an ExprNode; each call returns a new ExpressionWrapper around it.
        return new ExpressionWrapper(exprNode);
    }

    @Override
    public void clear() {
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Sessions cannot be opened under any kind: MediaDrmException is always thrown, so the key
        // methods that follow are never reached with a real session.
        switch (this.kind) {
            case 7:
                throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
            default:
                throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
        }
    }

    @Override
    public void restoreKeys(byte[] bArr, byte[] bArr2) {
        switch (this.kind) {
            case 7:
                throw new IllegalStateException();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void onSessionClosed(byte[] bArr) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        switch (this.kind) {
            case 7:
                throw new IllegalStateException();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void removeKeys(byte[] bArr) {
        switch (this.kind) {
            case 7:
                throw new IllegalStateException();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCryptoType() {
        // Reports 1 for every kind.
        switch (this.kind) {
            case 7:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public boolean verifyKey(String str, byte[] bArr) {
        switch (this.kind) {
            case 7:
                throw new IllegalStateException();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public TrackOutput createTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Outline build(long size, Options options, Density density) {
        // Returns a RectangleOutline built from offset 0 and the given size through d_2.b,
        // whatever the options and density are.
        return new RectangleOutline(com.bumptech.glide.d_2.b(0L, size));
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void store(Class type, Object key, Object value) {
    }

    @Override
    public Object createSha256Digest() {
        try {
            // Each call creates a new MessageDigest, so holders never share digest state. The Java
            // platform requires SHA-256 to be available, so the checked exception is only rethrown
            // unchecked.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void release() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
    }

    @Override
    public String toString() {
        // Only kind 16 has a custom name; other kinds fall back to Object's class name and hash.
        switch (this.kind) {
            case 16:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public StreamLoader createStreamLoader(LoaderRegistry loaderRegister) {
        // Fetches the loader registered for StreamKey to InputStream and wraps it in a
        // StreamLoaderImpl built with 1.
        return new StreamLoaderImpl(loaderRegister.get(StreamKey.class, InputStream.class), 1);
    }

    @Override
    public void onDispatch(Class _class, Object obj) {
    }

    @Override
    public void setOnEventListener(p2.DrmEventListener listener) {
    }

    @Override
    public void setOnEventListener(da.DrmEventListener listener) {
    }

    @Override
    public Object lookup(Class type, Object key) {
        // store keeps nothing, so every lookup misses and returns null.
        return null;
    }

    @Override
    public void writeField(SqlBuilder builder, Object obj) {
        // obj must be a ColumnRef; it is written through the builder's attribute().
        builder.attribute((ColumnRef) obj);
    }
}
