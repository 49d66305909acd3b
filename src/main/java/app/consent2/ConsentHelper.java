/*
 * Bundles many unrelated helpers into one class whose int type picks the role, while first and
 * second hold that role's two collaborators. Each constructor stores the objects its role needs,
 * and the methods cast first and second to the types that role expects, so a method only works on
 * an instance built by the matching constructor or type code. The roles include consent and
 * profile preference access, consent payload logging, bound-based view lookup, hashing keys with a
 * cache and pool, level-gated logging, HTTP and fetch callback forwarding, and a sorted timeline
 * lookup. getConsentStatus, isGroupActive and toString switch on type and behave differently per
 * role. Some roles nest a second ConsentHelper in second, so the type-22 methods reach into that
 * helper's store.
 */
package app.consent2;

import mutex.MutationPriority;

import gesture.GestureBlock;

import http.ApiCall;
import http.ApiCallback;
import http.FatalErrors;
import http.VendorConsentResult;

import app.reflect.ClassOrTypeKey;

import shared.FailureState;
import shared.Operation;
import shared.PreferenceStore;
import shared.SuccessState;

import datasource.DataSource;
import datasource.DataSourceFactory;
import datasource.DefaultDataSource;
import datasource.HttpDataSourceFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.H_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.Z_2;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import loading.CacheStrategy;
import loading.SourceLoader;

import media.DrmSession;

import checks.NullChecks;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import httpclient.HttpCallback;
import httpclient.HttpResponse;

import connection.HttpCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import objectpool.ObjectPool;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsData;

import matchui.MatchUiUtils;
import app.util2.AppHelpers;
import app.runtime.PreconditionChecks;
import app.runtime.SessionSettings;
import app.ticker.TickerMappers;
import common.RelativePadding;
import app.runnables.RunnableTask;
import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import unit.Unit;
import scrolling.ScrollScope;
import scrolling.ScrollableTarget;
import scrolling.UserInputBlock;
import futures.SettableFuture;
import state.OperationState;
import subtitle.CueTimeline;
import bounds.BoundFlags;
import keyutil.HexChars;
import keyutil.LruCache;
import pools.PoolFactory;
import digest.DigestHolder;
import keys.CacheKey;
import modelload.LoadData;
import components.Component;
import components.ComponentKey;
import viewutil.ViewUtils;
import geometry.EdgeInsets;
import ipc.BinderMessenger;
import collection.MutableVector;
import bytes.Buffer;
import bytes.ByteOptions;
import bytes.ByteString;
import json.JsonStrings;
import channel.RequestChannel;
import base.LogLevel;
import base.SheetInsetsConfig;

/**
 * Each interface method here casts first and second to its own role's types, so it works only when
 * the instance came from the constructor that set those fields.
 */
public class ConsentHelper implements HttpCallback, Operation, InsetsListener, CueTimeline, DataSourceFactory,
		DataFetcher.DataCallback {
	// selects which role this instance plays
	public final int type;
	/**
	 * Primary collaborator for the active role, such as a PreferenceStore, Context, database,
	 * handler or list; reset() clears it to null.
	 */
	public Object first;
	/**
	 * Secondary collaborator for the active role; some roles keep a nested ConsentHelper, a pool,
	 * a shared BoundFlags or a log tag here.
	 */
	public Object second;

	/**
	 * Takes second before first in its parameter list; the boolean is not read.
	 */
	public ConsentHelper(int type, Object second, Object first,
			boolean apper_nonglobal_prop) {

		this.type = type;
		this.second = second;
		this.first = first;
	}

	/**
	 * Leaves first and second null, so only methods that read neither field can run on the result;
	 * the boolean is not read.
	 */
	public ConsentHelper(int type, boolean tone_play_seen) {

		this.type = type;
	}

	/**
	 * Type 24 matches the case-24 branches of getConsentStatus and isGroupActive, which read this
	 * store from first.
	 */
	public ConsentHelper(PreferenceStore store) {
		this.type = 24;
		this.first = store;
		this.second = new com.lansano.otpublishers.headless.Internal.Helper.b_2(store);
	}

	/**
	 * Accepts only two interface descriptors; on success exactly one of first and second is
	 * non-null, and the other is set to null explicitly.
	 */
	public ConsentHelper(IBinder binder) throws RemoteException {
		this.type = 20;
		String interfaceDescriptor = binder.getInterfaceDescriptor();
		// A platform messenger binder is wrapped as a Messenger in first.
		if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
			this.first = new Messenger(binder);
			this.second = null;
		} else {
			// Any descriptor other than the two accepted ones is logged and rejected with a
			// RemoteException, so no half-built instance escapes.
			if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
				Log.w("MessengerIpcClient",
						"Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
				throw new RemoteException();
			}
			this.second = new BinderMessenger(binder);
			this.first = null;
		}
	}

	/**
	 * Type 0 is the role for getTagsForWorkSpec, which reads the database from first.
	 */
	public ConsentHelper(RoomDatabase database_utils_text2_init_fade_out) {
		this.type = 0;
		this.first = database_utils_text2_init_fade_out;

		this.second = new EntityAdapter(database_utils_text2_init_fade_out, 6);
		// Built and then dropped; only the adapter in second is kept.
		new SharedStatement(database_utils_text2_init_fade_out, 19);
	}

	/**
	 * Switches on the given code to prepare fields; codes not listed fall to the
	 * map-plus-reference default.
	 */
	public ConsentHelper(int type) {
		this.type = type;
		switch (type) {
		case 8:
			// Starts with a 16-slot vector of references paired with a queue for them.
			this.first = new MutableVector(new Reference[16]);
			this.second = new ReferenceQueue<>();
			return;
		case 9:
			this.first = new H_2();
			this.second = new SettableFuture();
			// Runs after first and second are assigned because postResult casts first to post the
			// state.
			postResult(Operation.IN_PROGRESS);
			return;
		case 12:
			this.first = new LinkedHashMap<>();
			this.second = new LinkedHashMap<>();
			return;
		case 28:
			// Roles 28 pair a key cache holding up to 1000 entries with a pool of up to 10 digest
			// holders, both used by computeHexDigest.
			this.first = new LruCache(1000L);
			this.second = PoolFactory.create(10, new a0_2(9));
			return;
		default:
			// The default map is what getComponentByClass and getComponentByKey read.
			this.first = new HashMap<>(64);
			this.second = new AtomicReference<>();
			return;
		}
	}

	/**
	 * Builds the Context-based roles; the code chooses which preference objects go into first and
	 * second.
	 */
	public ConsentHelper(Context service_amp, int hintable_utils) {
		this.type = hintable_utils;
		switch (hintable_utils) {
		case 22:
			PreferenceStore networkService = new PreferenceStore(
					service_amp);
			this.first = networkService;
			// Type 22 nests a type-24 helper on the same store, which
			// overrideDataSubjectIdentifier and updateConsentPayloadDsid reach through second.
			this.second = new ConsentHelper(
					networkService);
			break;
		case 23:
			// Type 23 starts an empty JSON object that buildDsDataElementPayload fills, with the
			// Context kept in second.
			this.first = new JSONObject();
			SharedPreferences common = service_amp.getSharedPreferences(
					"com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
					0);
			String OT_ACTIVE_PROFILE_ID = "";
			// The active profile id is read only when multiple profiles are enabled; the profile
			// preferences object built here is not kept.
			if (MatchUiUtils.isMultiProfileEnabled(service_amp)) {
				OT_ACTIVE_PROFILE_ID = common.getString("OT_ACTIVE_PROFILE_ID",
						"");
				new com.lansano.otpublishers.headless.Internal.Preferences.b_2(service_amp, common,
						OT_ACTIVE_PROFILE_ID);
			}

			this.second = service_amp;
			// Returns instead of breaking; both end the constructor the same way.
			return;
			
		case 24:
			// Same layout as the PreferenceStore constructor: the store in first and a helper on
			// it in second.
			this.first = new PreferenceStore(service_amp);
			this.second = new com.lansano.otpublishers.headless.Internal.Helper.b_2(
					(PreferenceStore) this.first);
			break;
		case 25:
			// Type 25 keeps the Context in first and a store in second, the layout that
			// isGppTemplateMismatch and the default branches of getConsentStatus and isGroupActive
			// read.
			this.first = service_amp;
			this.second = new PreferenceStore(service_amp);
			break;
		default:
			// Any other code becomes the data source factory role used by createDataSource,
			// holding the application context rather than the one passed in.
			this.second = new HttpDataSourceFactory();
			this.first = service_amp.getApplicationContext();
			break;
		}
	}

	/**
	 * Stores the arguments as given; the type code sits between the two objects in the parameter
	 * list.
	 */
	public ConsentHelper(Object feature_endpoint, int profile_endpoint,
			Object feed_endpoint) {

		this.type = profile_endpoint;
		this.first = feature_endpoint;
		this.second = feed_endpoint;
	}

	/**
	 * Type 29 collects name=value strings from addParam and prints them through toString; a null
	 * argument is rejected before anything is stored.
	 */
	public ConsentHelper(Object block_handler) {
		this.type = 29;
		NullChecks.requireNonNull(block_handler);
		this.second = block_handler;
		this.first = new ArrayList<>();
	}

	/**
	 * Type 19 serves findViewInRange and isViewVisible; the BoundFlags in second is one scratch
	 * object that both methods overwrite on each call.
	 */
	public ConsentHelper(Z_2 jobservice_json) {
		this.type = 19;
		this.first = jobservice_json;
		BoundFlags boundflagsforce =
			new BoundFlags();
		boundflagsforce.flags = 0;
		this.second =
			boundflagsforce;
	}

	public ConsentHelper(MediaCodec.CryptoInfo mediacodec) {
		this.type = 21;
		this.first = mediacodec;
		// A zero pattern is kept alongside the crypto info.
		this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
	}

	/**
	 * Type 13 keeps the target in second for handleUserInput and a scroll scope built on the same
	 * target in first.
	 */
	public ConsentHelper(ScrollableTarget dynamoaudio) {
		this.type = 13;

		this.second = dynamoaudio;
		this.first = new ScrollScope(
				dynamoaudio);
	}

	public ConsentHelper(RequestChannel vm_other_pending_request_channel_pairs_headers) {
		this.type = 27;
		this.first = vm_other_pending_request_channel_pairs_headers;
		// Type 27 starts second as an empty string next to the channel in first.
		this.second = "";
	}

	/**
	 * Builds a type-5 helper holding a copy of the strings in first and the encoded byte-string
	 * options in second.
	 */
	public static ConsentHelper ofStrings(String... strings) {
		try {
			ByteString[] rows = new ByteString[strings.length];
			Buffer buffer = new Buffer();
			for (int i = 0; i < strings.length; i++) {
				// Writes the string's quoted form into the shared buffer, which is empty at the
				// start of every loop pass.
				JsonStrings.writeQuoted(buffer, strings[i]);
				buffer.readByte(); // drop the leading byte
				// Reading buffer.size bytes drains the buffer, so the next string is encoded from
				// an empty buffer.
				rows[i] = buffer.readByteString(buffer.size);
			}

			return new ConsentHelper(strings.clone(), 5, ByteOptions.of(rows));
		} catch (IOException e) {
			// An IOException from the in-memory buffer is turned into an AssertionError, so
			// callers need not handle a checked exception.
			throw new AssertionError(e);
		}
	}

	/**
	 * Maps true to 1 and false to 2; no input yields 0.
	 */
	public static int boolToCode(boolean value) {
		return value ? 1 : 2;
	}

	/**
	 * Visits cgroups in array order and appends one encoded status per name found in map; missing
	 * names add nothing. For cgroups {"C1","C2"} with only C2 in the map, one entry is appended.
	 */
	public static StringBuilder buildGroupString(HashMap map,
			String[] cgroups) {
		StringBuilder cgstring = new StringBuilder();
		for (String groupName : cgroups) {
			Integer status = (Integer) map.get(groupName);
			if (status != null) {
				cgstring.append(
						com.lansano.otpublishers.headless.gpp.b_2
						.a(status, 2));
			}
		}
		return cgstring;
	}

	/**
	 * Expects the LogLevel threshold in first and the tag in second; the message is formatted only
	 * when the level passes, so a disabled level costs no formatting.
	 */
	public void logDebug(String message_codes, Object... vars) {
		if (isLogLevelEnabled(LogLevel.DEBUG)) {
			message_codes = String.format(message_codes,
					vars);
			Log.d((String) this.second, message_codes);
		}
	}

	/**
	 * Scrolls the target in second at user-input priority with a block that carries the gesture.
	 */
	public Object handleUserInput(GestureBlock currentUrl, Continuation continuation) {

		MutationPriority userInput =
				MutationPriority.UserInput;
		Object result = ((ScrollableTarget) this.second).scroll(
			userInput, new UserInputBlock(
			this,
			currentUrl,
			null, 0), continuation);
		// A suspended scroll hands the suspension marker back so the caller suspends too;
		// otherwise the call finished and Unit is returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
			return result;

		return Unit.INSTANCE;
	}

	public void updateTcStringDate(String date) {

		Date expiryDate = null;
		// The Z is a quoted literal, so no zone is parsed and the text is read in the formatter's
		// default time zone.
		SimpleDateFormat format_date = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		try {
			expiryDate = format_date.parse(date);
		} catch (ParseException exception) {
			OTLogger.c("OTUtils", 6,
					"Error on converting tc string date, message = " +
							exception.getMessage());
		} catch (Exception exception) {
			OTLogger.c("OTUtils", 6,
					"Error on converting date. Error msg = " +
							exception.getMessage());
		}

		// Stores epoch milliseconds; apply() updates the preferences in memory at once and writes
		// to disk in the background.
		if (expiryDate != null) {

			((PreferenceStore) this.first)
			.getPreferences()
			.edit()
			.putLong("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS",
					expiryDate.getTime()).apply();
			OTLogger.c("TCStringDate", 2,
					"Updating tc string updated date from profile sync value,Date = " +
							date
							+ " , milliseconds = "
							+ expiryDate.getTime());

		}
	}

	/**
	 * Uses the same threshold check as the other log methods but gates on INFO while writing at
	 * error level with the exception attached.
	 */
	public void logError(Exception exception, String message_codes, Object ... vars) {
		if (isLogLevelEnabled(LogLevel.INFO)) {
			message_codes = String.format(message_codes,
					vars);
			Log.e((String) this.second, message_codes, exception);
		}
	}

	public void setDataSubjectIdentifier(String dataSubjectIdentifier) {
		((PreferenceStore) this.first)
				.getPreferences()
				.edit()
				.putString("OTT_DATA_SUBJECT_IDENTIFIER", dataSubjectIdentifier)
				.apply();
	}

	/**
	 * Scans positions from start toward end, end excluded, stepping +1 or -1. The first child that
	 * matches the preferred flags is returned at once; otherwise the last child that matches the
	 * acceptable flags wins. A flag of 0 disables that test.
	 */
	public View findViewInRange(int start, int end, int preferredBoundsFlag,
			int acceptableBoundsFlag) {
		Z_2 callback = (Z_2) this.first;

		View last = null;
		int parentStart = callback.e();
		int temp2 = callback.d();
		// For start=3, end=0 the loop visits 3, 2, 1; when start equals end it does not run and
		// null is returned.
		int next = end > start ? 1 : -1;
		for (int i = start; i != end; i += next) {
			View child = callback.a(i);
			int childX0 = callback.c(child);
			int childX1 = callback.b(child);
			// The shared BoundFlags is refilled with the parent and child bounds before each test,
			// so no state carries over between children.
			BoundFlags other =
				(BoundFlags) this.second;
			other.rvStart = parentStart;
			other.rvEnd = temp2;
			other.childStart = childX0;
			other.childEnd = childX1;
			if (preferredBoundsFlag != 0) {
				other.flags = preferredBoundsFlag;
				if (other.boundsMatch()) {
					return child;
				}
			}

			if (acceptableBoundsFlag != 0) {
				((BoundFlags) this.second).flags = acceptableBoundsFlag;
				if (((BoundFlags) this.second).boundsMatch()) {
					last = child;
				}
			}
		}

		return last;
	}

	/**
	 * Reads the stored preference data, parses it only when the a.j guard lets the text through,
	 * and reports the IabType check.
	 */
	public boolean isIab2v2Type() {
		boolean localCache = false;
		JSONObject decoded = null;
		try {
			String value = ((PreferenceStore) this.first).getPreferences()
					.getString("OTT_PC_DATA", null);
			if (!com.lansano.otpublishers.headless.Internal.a.j(value)) {
				decoded = new JSONObject(value);
			}
			if (decoded != null) {
				localCache = com.lansano.otpublishers.headless.Internal.a.l(
						decoded.optString("IabType"));
				OTLogger.c("IAB2V2Flow", 3, "Is Iab2v2type = " + localCache);
				return localCache;
			}
		} catch (JSONException e) {
			com.lansano.otpublishers.headless.Internal.Helper.a.s("Error on getting iab type : ", e,
					"IAB2V2Flow", 6);
		}

		OTLogger.c("IAB2V2Flow", 3, "Iab2v2type false.");
		return false;
	};

	/**
	 * Returns the hex digest for a key, taking it from the cache under the cache's lock or
	 * computing it with a pooled digester.
	 */
	public String computeHexDigest(CacheKey signature) {
		String hexDigest;
		synchronized ((LruCache) this.first) {
			hexDigest = (String) ((LruCache) this.first).get(signature);

		}
		if (hexDigest == null) {
			DigestHolder messageDigest =
				(DigestHolder) ((ObjectPool) this.second).acquire();
			try {
				signature.updateDigest(messageDigest.digester);

				byte[] digest = messageDigest.digester.digest();
				char[] hexChars =
					HexChars.buffer;
				// The hex buffer is a static shared array, so it is filled and copied into a
				// String under its own lock.
				synchronized (hexChars) {
					// Each byte becomes two hex digits, high nibble first. For byte -85 (0xAB), &
					// 0xF0 gives 0xA0, >>> 4 gives index 10, and & 0x0F gives 11.
					for (int i = 0; i < digest.length; i++) {
						int byte_digest = digest[i];
						int index = i * 2;

						hexChars[index] = HexChars.digits[(byte_digest & 0xF0) >>> 4];
						hexChars[index + 1] = HexChars.digits[byte_digest & 0x0F];

					}
					hexDigest = new String(hexChars);
				}
			} finally {
				((ObjectPool) this.second).release(messageDigest);
			}
		}

		// The result is put back into the cache under the same lock used for the lookup.
		synchronized ((LruCache) this.first) {
			((LruCache) this.first).put(signature, hexDigest);
		}
		return hexDigest;

	}

	/**
	 * Returns the distinct tags stored for one work spec id from the database in first.
	 */
	public ArrayList getTagsForWorkSpec(String workSpecId) {
		androidx.room.s statement =
				androidx.room.s.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
		// A null id takes a different binding call from a non-null one.
		if (workSpecId == null) {
			statement.n0(1);
		} else {
			statement.q(1, workSpecId);
		}
		RoomDatabase db = (RoomDatabase) this.first;
		// The query is checked against the database's suspending-transaction rule before it runs.
		db.assertNotSuspendingTransaction();
		Cursor cursor = AppHelpers
				.queryCursorCopy(db, statement, false);
		try {
			ArrayList result = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				// Null column values are kept as null entries, not skipped.
				result.add(cursor.isNull(0) ? null : cursor.getString(0));
			}
			return result;
		} finally {
			cursor.close();
			statement.C();
		}
	}

	/**
	 * Uses the same shared BoundFlags as findViewInRange with a fixed flag set of 24579 and
	 * returns its match result.
	 */
	public boolean isViewVisible(View child) {
		Z_2 container = (Z_2) this.first;
		int containerInitX = container.e();
		int containerInitY = container.d();
		int childX0 = container.c(child);
		int childX1 = container.b(child);
		BoundFlags localFlags =
				(BoundFlags) this.second;
		localFlags.rvStart = containerInitX;
		localFlags.rvEnd = containerInitY;
		localFlags.childStart = childX0;
		localFlags.childEnd = childX1;
		localFlags.flags = 24579;
		return localFlags.boundsMatch();
	};

	/**
	 * Posts every state to first; only success and failure states also complete the future in
	 * second, so other states leave it pending.
	 */
	public void postResult(OperationState calendar) {
		((H_2) this.first).postValue(calendar);

		if (calendar instanceof SuccessState) {
			((SettableFuture) this.second).set((SuccessState) calendar);
		} else if (calendar instanceof FailureState) {
			((SettableFuture) this.second).setException(((FailureState) calendar).throwable);
		}
	}

	/**
	 * Compares the configured level in first with the requested one by enum ordinal; a level
	 * passes when its ordinal is at most the configured one.
	 */
	public boolean isLogLevelEnabled(LogLevel apply) {
		return (((LogLevel) this.first).ordinal() >= apply
				.ordinal());
	}

	public Component getComponentByClass(Class handle) {
		// Locks on this instance so lookups do not interleave with other synchronized access to
		// the map.
		synchronized (this) {
			return (Component) ((HashMap) this.first)
					.get(new ClassOrTypeKey(handle, false));
		}
	}

	/**
	 * Same lookup as getComponentByClass, keyed by a component key instead of a class.
	 */
	public Component getComponentByKey(ComponentKey convention_app) {
		synchronized (this) {
			return (Component) ((HashMap) this.first)
					.get(new ClassOrTypeKey(convention_app, false));
		}
	}

	public void logVerbose(String message, Object... vars) {
		if (isLogLevelEnabled(LogLevel.VERBOSE)) {
			message = String.format(message, vars);
			Log.v((String) this.second, message);
		}
	}

	/**
	 * A null handler in first makes this a no-op; otherwise the session is wrapped in a task
	 * posted to that handler.
	 */
	public void postOnHandler(DrmSession runnable) {
		Handler handler = (Handler) this.first;
		if (handler != null) {
			handler.post(new RunnableTask(this, 0, runnable));
		}
	}

	/**
	 * Expects second to hold Longs in ascending order and returns the index of the first element
	 * strictly greater than the key, or -1 when there is none.
	 */
	@Override
	public int findPosition(long longValue) {
		Long boxed = longValue;
		int sdkInt = SessionSettings.SDK_INT;
		List temp10 = ((List) this.second);
		int result = Collections.binarySearch(temp10, boxed);
		if (result < 0) {
			// A miss gives -(insertion point) - 1, so ~ recovers the insertion point. For
			// [10,20,20,30] and key 25 the search returns -4 and ~ gives 3.
			result = ~result;
		} else {
			int size = temp10.size();
			result++;
			// A hit may land on any of several equal entries, so the index moves past all of them.
			// For key 20 in [10,20,20,30] it ends at 3; for key 30 it ends at 4, which becomes -1.
			while (result < size) {
				if (((Comparable) temp10.get(result)).compareTo(boxed) != 0)
					break;
				result++;
			}
		}

		return result >= ((List) this.second).size() ? -1 : result;
	}

	@Override
	public DataSource createDataSource() {
		DataSource upstream = ((DataSourceFactory) this.second)
				.createDataSource();
		Context appContext = (Context) this.first;
		return new DefaultDataSource(appContext, upstream);
	}

	@Override
	public long getLongAt(int position) {
		int size = 0;
		// Both bounds are checked before get, so a bad position fails with the precondition error
		// rather than an index exception.
		PreconditionChecks.checkArgument(position >= 0);
		List fileSizes = (List) this.second;
		size = fileSizes.size();
		PreconditionChecks.checkArgument(position < size);
		return (Long) fileSizes.get(position);
	}

	@Override
	public List getListForKey(long longValue) {
		Long boxed = longValue;
		int index = SessionSettings.searchFloor(
				(List) this.second, boxed, false);
		// -1 means the search found no usable index; an empty list is returned instead of null.
		if (index == -1) {
			return Collections.emptyList();
		}
		return (List) ((List) this.first).get(index);
	}

	@Override
	public void onDataReady(Object temp2) {
		if (((SourceLoader) this.second).loadData == null
				|| ((SourceLoader) this.second).loadData != this.first) {
			return;
		}
		SourceLoader identifier = (SourceLoader) this.second;
		LoadData resource = (LoadData) this.first;
		CacheStrategy diskCacheStrategy =
				identifier.helper.diskCacheStrategy;
		// Non-null data that the disk strategy accepts is parked on the loader and the load is
		// rescheduled; anything else, null included, goes straight to onFetchReady.
		if (temp2 != null && diskCacheStrategy.isDataCacheable(resource.fetcher.getDataSource())) {
			identifier.dataToCache = temp2;

			identifier.callback.reschedule();
		} else {

			identifier.callback.onFetchReady(resource.sourceKey,
					temp2, resource.fetcher,
					resource.fetcher.getDataSource(),
					identifier.originalKey);
		}
	}

	@Override
	public int size2() {

		return ((List) this.second).size();
	}

	@Override
	public void onLoadFailed(Exception exception) {
		if (((SourceLoader) this.second).loadData == null
				|| ((SourceLoader) this.second).loadData != this.first) {
			return;
		}
		((SourceLoader) this.second).callback.onFetchFailed(((SourceLoader) this.second).originalKey, exception,
				((LoadData) this.first).fetcher,
				((LoadData) this.first).fetcher.getDataSource());
	}

	/**
	 * Returns a new empty object when the stored text is rejected by the guard or fails to parse,
	 * so callers never get null.
	 */
	public JSONObject getCultureDomainData() {
		String cultureDomainData = ((PreferenceStore) this.first).getPreferences()
				.getString("OTT_CULTURE_DOMAIN_DATA",
						"");
		if (!com.lansano.otpublishers.headless.Internal.a.j(cultureDomainData)) {
			try {
				return new JSONObject(cultureDomainData);
			} catch (JSONException e) {
				com.lansano.otpublishers.headless.Internal.Helper.a.s(
						"error while returning culture domain data, err: ", e, "OneTrust", 6);
			}
		}
		return new JSONObject();
	}

	public void setSubjectIdentifierType(int subjectIdentifierType) {
		((PreferenceStore) this.first).getPreferences()
				.edit()
				.putInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", subjectIdentifierType)
				.apply();
	}

	/**
	 * Builds {consentApi, consentPayload:{identifier, purposes, requestInformation}} from the
	 * event, stores it as the consent log data and as the default payload.
	 */
	public void logConsent(SolvoLinEventsState event) throws JSONException {
		JSONObject consentRequestPayload = new JSONObject();
		JSONObject consentPayload = new JSONObject();

		consentRequestPayload.put(
				"identifier",
				(String) ((com.lansano.otpublishers.headless.Internal.Helper.g_2) event.request).B);
		consentRequestPayload.put("purposes",
				(JSONArray) ((com.lansano.otpublishers.headless.Internal.Helper.g_2) event.request).A);
		consentRequestPayload.put(
				"requestInformation",
				(String) ((com.lansano.otpublishers.headless.Internal.Helper.g_2) event.request).z);
		consentPayload.put("consentApi", (String) event.consentApi);
		consentPayload.put(
				"consentPayload",
				consentRequestPayload);

		OTLogger
		.c("consent data",
				3, "data" +
						consentPayload);
		String consentInfo =
				consentPayload.toString();
		PreferenceStore networkCallSpacingMs =
				(PreferenceStore) this.first;
		networkCallSpacingMs.getPreferences().edit()
		.putString("OTT_CONSENT_LOG_DATA", consentInfo)
		.apply();
		TickerMappers.saveJsonPreference(
				consentPayload,
				((PreferenceStore) this.first).getPreferences().edit(),
				"OT_CL_DEFAULT_PAYLOAD");
		// Rereads the key just passed to saveJsonPreference. When it holds text, its purposes are
		// replaced by the stored default transaction values; an empty or malformed value there
		// throws JSONException to the caller.
		if (!((PreferenceStore) this.first)
				.getPreferences()
				.getString("OT_CL_DEFAULT_PAYLOAD", "")
				.isEmpty()) {
			String initialPayload =
					((PreferenceStore) this.first)
					.getPreferences()
					.getString("OT_CL_DEFAULT_PAYLOAD", "");
			String initialTransactionPayload =
					((PreferenceStore) this.first)
					.getPreferences()
					.getString("OT_CL_DEFAULT_TRANSACTION_VALUES", "");
			JSONObject payload =
					new JSONObject(initialPayload);
			JSONArray defaultTransactionValues =
					new JSONArray(initialTransactionPayload);

			payload.getJSONObject("consentPayload")
			.put("purposes", defaultTransactionValues);
			OTLogger.c(
					"consentLoggingDH",
					3, "default payload " + payload);
			TickerMappers.saveJsonPreference(
					payload,
					((PreferenceStore) this.first)
					.getPreferences()
					.edit(),
					"OT_CL_DEFAULT_PAYLOAD");
		}
	}

	/**
	 * Case 24 reads this helper's own store; every other type takes the default branch, which
	 * reads the Context-based layout.
	 */
	public int getConsentStatus(String customGroupId) {
		switch (this.type) {
		case 24:
			// Starts at -1. An always-active group gives 1; otherwise the lowercased id is looked
			// up in the lowercased status JSON, and a missing key or bad JSON leaves -1.
			int status = -1;
			if (isGroupActive(customGroupId)) {
				status = 1;
			} else {
				String readValue =
						((PreferenceStore) this.first)
						.getPreferences()
						.getString("OTT_CONSENT_STATUS", "");

				JSONObject customgroups = null;
				if (!com.lansano.otpublishers.headless.Internal.a.j(readValue)) {
					customGroupId = customGroupId.toLowerCase(Locale.ENGLISH);
					try {
						customgroups = new JSONObject(readValue.toLowerCase(Locale.ENGLISH));
						if (customgroups.has(customGroupId)) {
							status = customgroups.getInt(customGroupId);
						}
					} catch (JSONException e) {
						OTLogger.c("OTSPUtils", 3, "error in"
								+ " json parsing for customGroup Value = " + customgroups);
					}
				} else {
					OTLogger.c(
							"OTSPUtils",
							3,
							"customGroup Value not set.");
				}

			}
			return status;
		default:
			// Returns 0 unless isGroupActive accepts the id; an accepted id gets 2 when the
			// type-24 status is 1 and 1 for any other status, -1 included.
			status = 0;
			if (isGroupActive(customGroupId)) {
				JSONObject parentPurposesDataObject = new JSONObject();
				JSONObject updatedCacheConsent = new JSONObject();
				Context context = (Context) this.first;
				SharedPreferences someSharedPrefs = context.getSharedPreferences(
						"com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
						0);
				// Multi-profile setup builds profile preference objects here that this method does
				// not read afterwards.
				if (MatchUiUtils.isMultiProfileEnabled(context)) {
					String OT_ACTIVE_PROFILE_ID = someSharedPrefs.getString("OT_ACTIVE_PROFILE_ID",
							"");
					SharedPreferences consentPreferences = context
							.getSharedPreferences(
									"com.lansano.otpublishers.headless.preference.OTT_USER_"
											+ new com.lansano.otpublishers.headless.Internal.profile.a(
													context)
															.n(OT_ACTIVE_PROFILE_ID),
									0);
					new com.lansano.otpublishers.headless.Internal.Preferences.a(
							someSharedPrefs, consentPreferences);
				}
				ConsentHelper mCommonUtils = new ConsentHelper(
						context, 24);

				new JSONObject();
				SharedPreferences commonPreferences = context.getSharedPreferences(
						"com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
						0);
				if (MatchUiUtils.isMultiProfileEnabled(context)) {
					String activeProfileId = commonPreferences.getString("OT_ACTIVE_PROFILE_ID",
							"");
					new com.lansano.otpublishers.headless.Internal.Preferences.b_2(context,
							commonPreferences, activeProfileId);
				}
				new PreferenceStore(context);
				int update_cache_not_required;
				try {

					// parentPurposesDataObject is still empty at this point, so has() is false and
					// the status comes from the type-24 helper.
					if (parentPurposesDataObject.has(customGroupId)) {
						update_cache_not_required = parentPurposesDataObject.getInt(customGroupId);
					} else {
						update_cache_not_required = mCommonUtils.getConsentStatus(customGroupId);
					}

				} catch (JSONException error) {
					com.lansano.otpublishers.headless.Internal.Helper.a.s(
							"Error while getting updated value of Purpose Consent ", error,
							"CustomGroupDetails", 6);
					update_cache_not_required = -1;
				}

				if (update_cache_not_required == 1) {
					status = 2;
				} else {
					status = 1;
				}
			}
			return status;
		}
	}

	/**
	 * Does nothing when the stored identifier already equals the new one. Otherwise it saves it
	 * through the nested helper, patches the saved payloads, and resends the consent payload when
	 * conditions allow.
	 */
	public void overrideDataSubjectIdentifier(Context context,
			String identifierId) throws JSONException {
		OTLogger.c("consentLoggingDH", 4,
				"override data subject identifier : " +
						identifierId);
		String consentPayload = "";
		JSONObject consentPayloadObject = new JSONObject();
		// Expects the type-22 layout: second is a nested helper whose first is the store holding
		// the identifier.
		String current_identifier =
				((PreferenceStore) ((ConsentHelper) this.second).first)
				.getPreferences()
				.getString("OTT_DATA_SUBJECT_IDENTIFIER", "");
		if (current_identifier == null)
			current_identifier = "";
		if (!current_identifier.equals(identifierId)) {
			((ConsentHelper) this.second).setDataSubjectIdentifier(identifierId);
			updateConsentPayloadDsid();
			SharedPreferences common = context
					.getSharedPreferences(
							"com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
							0);
			if (!com.lansano.otpublishers.headless.Internal.a
					.j(((PreferenceStore) this.first)
					.getPreferences()
					.getString("OTT_CONSENT_LOG_DATA", ""))) {
				consentPayload =
						((PreferenceStore) this.first)
						.getPreferences()
						.getString("OTT_CONSENT_LOG_DATA", "");
				consentPayloadObject = new JSONObject(consentPayload);
			}

			if (consentPayloadObject.length() > 0) {

				SharedPreferences common_consent_info = common;
				boolean is_multi_profile_enabled = false;
				// With multiple profiles the consent status is read from the active profile's
				// preferences; otherwise from the common file.
				if (MatchUiUtils.isMultiProfileEnabled(context)) {
					String OT_ACTIVE_PROFILE_ID = common.getString(
							"OT_ACTIVE_PROFILE_ID", "");
					common_consent_info = new com.lansano.otpublishers.headless.Internal.Preferences.b_2(
							context, common, OT_ACTIVE_PROFILE_ID);
					is_multi_profile_enabled = true;
				}

				int consent = (is_multi_profile_enabled ? common_consent_info : common).getInt(
						"OTT_USER_CONSENT_STATUS", -1);
				// The payload is resent only when the stored user consent status is exactly 1 and
				// the saved payload has at least one purpose.
				if (consent == 1) {
					OTLogger.c(
							"consentLoggingDH",
							4,
							"Consent logging with overridden data subject identifier");
					int identifier =
							consentPayloadObject.getJSONObject("consentPayload")
							.getJSONArray("purposes").length();
					if (identifier > 0) {
						String consentApi =
								consentPayloadObject.getString("consentApi");
						com.lansano.otpublishers.headless.Internal.Network.g_2 networkRequestAsync =
								new com.lansano.otpublishers.headless.Internal.Network.g_2(
								context);

						networkRequestAsync.b(1, consentApi,
								consentPayloadObject.getJSONObject(
										"consentPayload").toString());
					}
				}
			}
		}
	}

	/**
	 * Expects the type-23 layout; the object in first is reused, so keys written by earlier calls
	 * stay unless overwritten.
	 */
	public void buildDsDataElementPayload(String interactionType, String country,
			String appendedCustomDSElements, JSONObject bodyParams) throws JSONException {
		JSONObject dsDataElementsObj = (JSONObject) this.first;

		if (!com.lansano.otpublishers.headless.Internal.a.j(interactionType)) {
			dsDataElementsObj.put("InteractionType", interactionType);
		}

		if (!com.lansano.otpublishers.headless.Internal.a.j(country)) {
			dsDataElementsObj.put("Country", country);
		}

		if (!com.lansano.otpublishers.headless.Internal.a.j(appendedCustomDSElements)) {
			JSONObject customDSEobj = new JSONObject(appendedCustomDSElements);

			// Custom elements cannot override InteractionType or Country, because both keys are
			// removed from them before merging.
			if (customDSEobj.has("InteractionType") || customDSEobj.has("Country")) {
				customDSEobj.remove("InteractionType");
				customDSEobj.remove("Country");
			}

			Iterator<String> keys = customDSEobj.keys();
			while (keys.hasNext()) {
				String element = keys.next();
				try {
					// A key that fails to merge is logged and skipped, and the remaining keys are
					// still merged.
					dsDataElementsObj.put(element, customDSEobj.get(element));
				} catch (JSONException exception) {
					com.lansano.otpublishers.headless.Internal.Helper.a.s(
							"Error on merging appendedCustomDSElements. Error msg = ", exception,
							"DsDataElementPayload", 6);
				}
			}
		}

		// Add User Agent data to the payload
		String userAgent = "";
		Context context = (Context) this.second;
		// Append app label
		userAgent +=
				context
						.getApplicationInfo()
						.loadLabel(
								context
										.getPackageManager())
						.toString()
						+ "/";

		// Append app version name to the user agent
		String versionName = "";
		PackageManager packageManager = context
				.getPackageManager();
		try {
			// If the package is not found, versionName stays empty and the user agent still gets
			// the label and the system agent.
			versionName = packageManager
					.getPackageInfo(context.getPackageName(), 1)
					.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			OTLogger.c("DsDataElementPayload", 6,
					"Error on getting Application versionName. Error msg = " +
							e.getMessage());
		}

		userAgent += versionName;
		// A null system property turns into the text "null" through string concatenation. The
		// result looks like "label/version agent".
		userAgent += " " + System.getProperty("http.agent");

		if (!com.lansano.otpublishers.headless.Internal.a.j(userAgent)) {
			dsDataElementsObj.put("UserAgent", userAgent);
		}

		bodyParams.put("dsDataElements", dsDataElementsObj);

		OTLogger.c("DsDataElementPayload", 4,
				"DS DataElement Object : " + bodyParams.getJSONObject("dsDataElements"));
	}

	public void saveDataDeclarationCategories(JSONObject declarationCategories) {
		OTLogger.c("IAB2V2Flow", 3,
				"Setting saveDataDeclarationCategories = " + declarationCategories.toString());
		TickerMappers
		.saveJsonPreference(
				declarationCategories,
				((PreferenceStore) this.first)
				.getPreferences()
				.edit(),
				"OT_DATA_DECLARATION_CATEGORIES");
	}

	/**
	 * Copies the current data subject identifier into the saved consent log payload and, when
	 * present, into the default payload.
	 */
	public void updateConsentPayloadDsid() {
		try {
			if (!com.lansano.otpublishers.headless.Internal.a
					.j(((PreferenceStore) this.first)
					.getPreferences()
					.getString("OTT_CONSENT_LOG_DATA", ""))) {
				OTLogger.c("consentLoggingDH", 4,
						"setting DSID to Consent payload");
				JSONObject payloadObject = new JSONObject(
						((PreferenceStore) this.first)
						.getPreferences()
						.getString("OTT_CONSENT_LOG_DATA", ""));
				String identifier =
						((PreferenceStore) ((ConsentHelper) this.second).first)
						.getPreferences()
						.getString("OTT_DATA_SUBJECT_IDENTIFIER", "");
				if (identifier == null)
					identifier = "";
				payloadObject.getJSONObject("consentPayload")
				.put("identifier", identifier);
				String payloadString = payloadObject.toString();
				((PreferenceStore) this.first)
				.getPreferences()
				.edit()
				.putString("OTT_CONSENT_LOG_DATA", payloadString)
				.apply();

				if (!((PreferenceStore) this.first)
						.getPreferences()
						.getString("OT_CL_DEFAULT_PAYLOAD", "")
						.isEmpty()) {
					String initialPayload =
							((PreferenceStore) this.first)
							.getPreferences()
							.getString("OT_CL_DEFAULT_PAYLOAD", "");
					JSONObject payload =
							new JSONObject(
									initialPayload);
					payload.getJSONObject("consentPayload")
					.put("identifier", identifier);
					((PreferenceStore) this.first)
					.getPreferences()
					.edit()
					.putString("OT_CL_DEFAULT_PAYLOAD",
							payload.toString())
							.apply();
				}
			}
		} catch (Exception e) {
			com.lansano.otpublishers.headless.Internal.Helper.a.q(
					"error while setting DSID to consent payload", e,
					"consentLoggingDH", 6);
		}
	}

	/**
	 * Adds one "param=data" entry for toString; a null value is written as "param=null".
	 */
	public void addParam(Object data, String param) {
		String entry = param + "=" + data;
		((ArrayList) this.first).add(entry);
	}

	/**
	 * Gives a parsed copy of the stored mobile data, or a new empty object when nothing usable is
	 * stored.
	 */
	public JSONObject getMobileData() {

		String mobiledata_cookie = "";

		try {

			mobiledata_cookie = ((PreferenceStore) this.first).getPreferences()
					.getString("OT_MOBILE_DATA", "");
			if (!com.lansano.otpublishers.headless.Internal.a.j(mobiledata_cookie)) {
				return new JSONObject(mobiledata_cookie);
			}
		} catch (JSONException jobservice_json) {
			com.lansano.otpublishers.headless.Internal.Helper.a.s(
					"error while getting mobile data json, err: ", jobservice_json, "OneTrust", 6);
		}
		return new JSONObject();
	}

	@Override
	public String toString() {
		switch (this.type) {
		case 29:
			// Type 29 prints the simple class name of second followed by the collected entries,
			// such as "Name{a=1, b=2}"; every other type uses Object's toString.
			StringBuilder builder = new StringBuilder(100);
			builder.append(this.second.getClass().getSimpleName());
			builder.append('{');
			ArrayList params = (ArrayList) this.first;
			int size = params.size();
			for (int i = 0; i < size; i++) {
				builder.append((String) params.get(i));
				if (i < size - 1) {
					builder.append(", ");
				}
			}
			return builder.append('}').toString();
		default:
			return super.toString();
		}
	}

	public void setMigrationStatus(int status) {
		((PreferenceStore) this.first).getPreferences().edit()
				.putInt("OT_MIGRATION_STATUS", status).apply();
	}

	@Override
	public WindowInsetsData onApplyWindowInsets(View view,
			WindowInsetsData decorInsets) {
		RelativePadding df =
			(RelativePadding) this.second;

		SheetInsetsConfig sheetConfig = (SheetInsetsConfig) this.first;
		InsetsImpl insets = decorInsets.impl;
		EdgeInsets initialMargin =
				insets.getInsets(7);
		EdgeInsets initialPadding =
				insets.getInsets(32);
		BottomSheetBehavior behavior2 = (BottomSheetBehavior) sheetConfig.behavior;
		// The top value of the first inset set is stored on the behavior before any padding is
		// worked out.
		behavior2.w = initialMargin.top;

		boolean paddingBottomSystemWindowInsets =
				behavior2.o_3;

		boolean shouldLayout =
				ViewUtils.isLayoutRtl(view);

		// paddingLeft holds the bottom padding, starting from the view's current bottom padding.
		int paddingLeft =
				view.getPaddingBottom();
		int paddingLeft2 =
				view.getPaddingLeft();
		int paddingRight =
				view.getPaddingRight();
		int horizontalPadding =
				paddingLeft2;
		if (paddingBottomSystemWindowInsets) {

			behavior2.v = decorInsets.getSystemWindowInsetBottom();
			// Bottom padding becomes the initial bottom plus the system bottom inset, which is
			// also stored in behavior2.v.
			paddingLeft = df.bottom + behavior2.v;
		}

		boolean paddingLeftSystemWindowInsets =
				behavior2.p;

		if (paddingLeftSystemWindowInsets) {
			// In right-to-left layout the left side takes the initial end padding. For start 8,
			// end 16 and left inset 24, RTL gives 40 and LTR gives 32.
			horizontalPadding =
					initialMargin.left + (shouldLayout ? df.end : df.start);
		}

		boolean paddingRightSystemWindowInsets =
				behavior2.q;

		if (paddingRightSystemWindowInsets) {
			paddingRight =
					initialMargin.right + (shouldLayout ? df.start : df.end);
		}

		ViewGroup.MarginLayoutParams initialParamsTest =
				(ViewGroup.MarginLayoutParams) view.getLayoutParams();

		boolean layoutParamChanged = false;
		boolean marginLeftSystemWindowInsets = behavior2.s;
		// Each margin is set only when its flag is on and the value differs, so setLayoutParams
		// runs only if something changed.
		if (marginLeftSystemWindowInsets
				&& initialParamsTest.leftMargin !=
				initialMargin.left) {
			layoutParamChanged = true;
			initialParamsTest.leftMargin =
					initialMargin.left;
		}

		if (behavior2.t
				&& initialParamsTest.rightMargin !=
				initialMargin.right) {
			layoutParamChanged = true;
			initialParamsTest.rightMargin = initialMargin.right;
		}

		boolean marginTopSystemWindowInsets = behavior2.u;
		if (marginTopSystemWindowInsets
				&& initialParamsTest.topMargin != initialMargin.top) {
			layoutParamChanged = true;
			initialParamsTest.topMargin = initialMargin.top;
		}

		if (layoutParamChanged) {
			view.setLayoutParams(initialParamsTest);
		}

		view.setPadding(horizontalPadding, view.getPaddingTop(), paddingRight, paddingLeft);

		boolean paddingTopSystemWindowInsets =
				sheetConfig.handleGestureInsets;
		if (paddingTopSystemWindowInsets) {
			behavior2.m = initialPadding.bottom;
		}

		// behavior2.O() runs only when bottom padding or gesture insets were applied in this pass.
		boolean view_padding = paddingBottomSystemWindowInsets
				|| paddingTopSystemWindowInsets;
		if (view_padding) {

			behavior2.O();
		}

		return decorInsets;
	}

	/**
	 * Both branches lowercase the stored JSON and the id, so the key test ignores case; an empty
	 * id or empty data gives false.
	 */
	public boolean isGroupActive(String currentGroupId) {
		switch (this.type) {
		case 24:
			String flatAlwaysActiveGroups =
					((PreferenceStore) this.first)
					.getPreferences()
					.getString("OTT_ALWAYS_ACTIVE_GROUPS", "");
			if (!com.lansano.otpublishers.headless.Internal.a
					.j(flatAlwaysActiveGroups)) {
				try {
					JSONObject alwaysActiveGroupsObject =
							new JSONObject(
									flatAlwaysActiveGroups.toLowerCase(Locale.ENGLISH));
					if (alwaysActiveGroupsObject.has(currentGroupId
							.toLowerCase(Locale.ENGLISH))) {
						return true;
					}
				} catch (Exception e) {
					com.lansano.otpublishers.headless.Internal.Helper.a.q(
							"Error in getting always active groups ", e, "OTSPUtils", 6);
				}

			}

			return false;
		default:
			try {
				if (!com.lansano.otpublishers.headless.Internal.a.j(currentGroupId)) {
					flatAlwaysActiveGroups =
							((PreferenceStore) this.second).getPreferences()
							.getString("OT_UI_VALID_GROUP_IDS", "");

					if (!com.lansano.otpublishers.headless.Internal.a.j(flatAlwaysActiveGroups)) {
						JSONObject alwaysActiveGroupsObject = new JSONObject(
								flatAlwaysActiveGroups.toLowerCase(Locale.ENGLISH));
						if (alwaysActiveGroupsObject
								.has(currentGroupId
										.toLowerCase(Locale.ENGLISH))) {
							return true;
						}
					}
				}
			} catch (JSONException e) {
				// In the default branch a JSONException is rethrown unchecked instead of being
				// turned into false.
				throw sneakyThrow(e);
			}

			return false;
		}
	};

	/**
	 * Returns true when GPP is disabled; otherwise returns true when type differs, ignoring case,
	 * from the stored template. With the USNATIONAL flag set, "usnational" gives false.
	 */
	public boolean isGppTemplateMismatch(String type) {
		Context context = (Context) this.first;

		SharedPreferences someSharedPrefs = context.getSharedPreferences(
				"com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
		String OT_ACTIVE_PROFILE_ID = "";
		SharedPreferences common = someSharedPrefs;

		boolean profileMultiEnabled = false;

		if (MatchUiUtils.isMultiProfileEnabled(context)) {
			OT_ACTIVE_PROFILE_ID = someSharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "");

			common = new com.lansano.otpublishers.headless.Internal.Preferences.b_2(context, someSharedPrefs,
					OT_ACTIVE_PROFILE_ID);

			profileMultiEnabled = true;

		}
		com.lansano.otpublishers.headless.Internal.Helper.g_2 networkRequestAsync =
				new com.lansano.otpublishers.headless.Internal.Helper.g_2(
				context, 4);
		// Multi-profile setups read the GPP flag from the active profile's preferences, others
		// from the common file.
		common = profileMultiEnabled ? common : someSharedPrefs;
		if (!common.getBoolean("OT_GPP_IS_ENABLED", false)) {
			// GPP is not enabled
			return true;
		}
		PreferenceStore profileData =
				(PreferenceStore) this.second;
		String template =
				profileData.getPreferences().getString("OT_TEMPLATE_TYPE", "");
		template = !com.lansano.otpublishers.headless.Internal.a.j(template) ? template
				: "";
		// check for USNATIONAL
		if (profileData.getPreferences().getBoolean("OT_USE_GPP_USNATIONAL", false))
			template = "USNATIONAL";
		return !type.equalsIgnoreCase(template);
	};

	/**
	 * Drops both collaborators; any later method that casts them gets null or fails.
	 */
	public void reset() {

		this.first = null;
		this.second = null;
	}

	/**
	 * Works like updateTcStringDate, with the same parsing and failure handling, but stores the
	 * created time under its own key.
	 */
	public void updateTcStringCreatedDate(String createdDate) {

		Date expiryDate = null;
		SimpleDateFormat format_date = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		try {
			expiryDate = format_date.parse(createdDate);
		} catch (ParseException exception) {
			OTLogger.c("OTUtils", 6,
					"Error on converting tc string date, message = " +
							exception.getMessage());
		} catch (Exception exception) {
			OTLogger.c("OTUtils", 6,
					"Error on converting date. Error msg = " +
							exception.getMessage());
		}

		if (expiryDate != null) {

			((PreferenceStore) this.first)
			.getPreferences()
			.edit()
			.putLong("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS",
					expiryDate.getTime()).apply();
			OTLogger.c("TCStringDate", 2,
					"Updating tc string Created date from profile sync value,Date = " +
							createdDate
							+ " , milliseconds = "
							+ expiryDate.getTime());

		}
	};

	@Override
	public void onFailure(HttpCall eventCallback, 
			IOException error) {
		try {
			((ApiCallback) this.first).onFailure(
					(ApiCall) this.second, error);
		} catch (Throwable throwable) {
			FatalErrors.throwIfFatal(throwable);
			throwable.printStackTrace();
		}
	};

	@Override
	public void onResponse(HttpCall call, 
			HttpResponse rawResponse) {
		ApiCallback callback_on_success =
				(ApiCallback) this.first;

		ApiCall factory = (ApiCall) this.second;

		VendorConsentResult transformedResponse;
		try {
			// A parse failure goes to onFailure and returns early, so onResponse is not called for
			// that response.
			transformedResponse = factory.parseResponse(
					rawResponse);
		} catch (Throwable throwable) {
			FatalErrors.throwIfFatal(throwable);
			try {
				callback_on_success.onFailure(factory,
						throwable);
			} catch (Throwable error) {
				FatalErrors.throwIfFatal(error);
				error.printStackTrace();
			}
			return;
		}
		try {
			// Exceptions thrown by the success callback go through the same fatal check and are
			// then printed, not passed to the HTTP layer.
			callback_on_success.onResponse(factory,
					transformedResponse);
		} catch (Throwable error) {
			FatalErrors.throwIfFatal(error);
			error.printStackTrace();
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original checked exception is thrown as-is;
		// returning RuntimeException lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

};
