/*
 * Combines three boolean flags and a UI state result into what the permissions sheet should show,
 * and navigates away when no sheet is needed. invoke receives the combined values, copies them
 * into a fresh instance and runs invokeSuspend on it, which finishes without suspending. The
 * result is HiddenPermissionsSheet unless ready is true, the UI state is a success, and neither
 * permission is granted.
 */
package app.permission;

import app.club.model.WebSiteUrl;
import app.flow.ops.Result;
import app.flow.ops.SuccessResult;
import app.navigation.FallbackRoute;
import app.navigation.SkipPermissionsRoute;
import app.ui.screen.NavigationLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import java.util.List;

/**
 * Combines the flags and the UI state into the permissions sheet state, navigating away when no sheet is needed.
 */
public final class PermissionCombineContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These four fields carry invoke's arguments into invokeSuspend. They are set only on the
     * fresh instance that invoke creates.
     */
    public boolean ready;
    public boolean visible;
    public boolean restricted;
    public Result uiState;

    public final PermissionsViewModel owner;

    public PermissionCombineContinuation(final PermissionsViewModel permissionsViewModel, final Continuation completion) {
        super(6, completion);
        owner = permissionsViewModel;
    }

    /**
     * The fifth value is ignored and the sixth is the completion. The first three must be non-null
     * Booleans, because unboxing null throws NullPointerException.
     */
    @Override
    public final Object invoke(final Object ready, final Object visible, final Object restricted, final Object state, final Object ignoredState, final Object completion) {
        final boolean readyValue = (Boolean) ready;
        final boolean visibleValue = (Boolean) visible;
        final boolean restrictedValue = (Boolean) restricted;
        final Result stateValue = (Result) state;
        final PermissionCombineContinuation continuation = new PermissionCombineContinuation(owner, (Continuation) completion);
        continuation.ready = readyValue;
        continuation.visible = visibleValue;
        continuation.restricted = restrictedValue;
        continuation.uiState = stateValue;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(result);
        final boolean ready = this.ready;
        final boolean visible = this.visible;
        final boolean restricted = this.restricted;
        final Result uiState = this.uiState;
        // Default result for every path that does not build a sheet.
        Object output = HiddenPermissionsSheet.INSTANCE;
        final PermissionsViewModel owner = this.owner;

        // When not ready, the code goes to the fallback route and returns the hidden sheet.
        if (!ready) {
            owner.navigator.navigate(FallbackRoute.INSTANCE, (Function1) new NavigationLambda(4));
        } else if (uiState instanceof SuccessResult) {
            final PermissionsUiState result2 = (PermissionsUiState) ((SuccessResult) uiState).data;
            if (!((Boolean) result2.permissionsStates.notificationsGranted.getValue()) && !((Boolean) result2.permissionsStates.locationGranted.getValue())) {
                // Requests are allowed only when the sheet is visible and not restricted. For
                // example, visible true with restricted false gives true, and restricted true
                // gives false.
                final boolean requestChecker = visible && !restricted;
                // Both entries start out not granted, because the PermissionUiState constructor
                // fixes isGranted to false.
                final List permissions = CollectionsKt.listOf(new PermissionUiState[]{
                    new PermissionUiState(PermissionType.NOTIFICATIONS),
                    new PermissionUiState(PermissionType.LOCATION)
                });
                final WebSiteUrl webSiteUrl = owner.webSiteUrl;
                output = new PermissionsSheetState(requestChecker, restricted, permissions, webSiteUrl);
            } else {
                // At least one permission is already granted, so the sheet is skipped and the
                // hidden state is returned.
                owner.navigator.navigate(SkipPermissionsRoute.INSTANCE, (Function1) new NavigationLambda(2));
            }
        }
        return output;
    }
}
