/*
 * A focus node keeps its state in the transaction manager while a transaction holds it, and
 * otherwise in committedFocusState. initializeFocus gives a new node ActiveParent or Inactive,
 * based on the initialized focus targets around it. For a focused node, it then reads the merged
 * focus properties under observation. onObservedReadsChanged reruns this check and refreshes the
 * focus event nodes when the state moves. onDetach winds the state down and resets
 * committedFocusState.
 */
package ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.node.visitSelfAndAncestors
import androidx.compose.ui.node.visitSubtreeIf

/**
 * Modifier.Node that takes part in focus handling.
 */
class FocusTarget :
    Modifier.Node(),
    CompositionLocalConsumerModifierNode,
    ObserverModifierNode,
    ModifierLocalModifierNode {

    var isProcessingExit = false
    var isProcessingEnter = false

    /**
     * State used when no transaction holds one for this node; null until initialized.
     */
    var committedFocusState: FocusStateImpl? = null

    /**
     * Collects the focus properties of this node and of its ancestors up to the next focus target.
     */
    fun fetchFocusProperties(): FocusPropertiesImpl {
        // Directions start as FocusRequester.Default, canFocus starts as true, and enter and exit
        // start as the shared lambdas, so a property that no visited node sets keeps these values.
        val properties = FocusPropertiesImpl()
        properties.canFocus = true
        properties.next = FocusRequester.Default
        properties.previous = FocusRequester.Default
        properties.up = FocusRequester.Default
        properties.down = FocusRequester.Default
        properties.left = FocusRequester.Default
        properties.right = FocusRequester.Default
        properties.start = FocusRequester.Default
        properties.end = FocusRequester.Default
        properties.enter = FocusStateLambda.ENTER
        properties.exit = FocusStateLambda.EXIT
        // The walk starts at this node and stops at the next FocusTarget above, so properties
        // belonging to an enclosing focus target are not merged in.
        visitSelfAndAncestors(Nodes.FocusProperties, untilType = Nodes.FocusTarget) {
            it.applyFocusProperties(properties)
        }
        return properties
    }

    /**
     * The state held by the running transaction, else [committedFocusState], else Inactive.
     */
    var focusState: FocusStateImpl
        get() {
            val transactionManager = coordinator?.layoutNode?.owner?.focusOwner
                ?.let { (it as androidx.compose.ui.focus.a).f }
            if (transactionManager != null) {
                transactionManager.states[this]?.let { return it }
            }
            return committedFocusState ?: FocusStateImpl.Inactive
        }
        set(value) {
            // Writes go only to the manager's states map and leave committedFocusState unchanged;
            // initializeFocus and onDetach wrap them in performTransaction.
            requireTransactionManager().states[this] = value
        }

    private fun hasActiveChild(): Boolean {
        // The first descendant with a committed state decides: the result is true if it is Active,
        // ActiveParent or Captured. Returning true for an uninitialized node keeps the search
        // going below it, and if no initialized descendant is found the result is false.
        visitSubtreeIf(Nodes.FocusTarget) { node ->
            if (node.committedFocusState != null) {
                return when (node.focusState) {
                    FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> true
                    FocusStateImpl.Inactive -> false
                }
            }
            true
        }
        return false
    }

    private fun hasActiveParentAncestor(): Boolean {
        // The nearest initialized ancestor decides, and only ActiveParent counts; uninitialized
        // ancestors are skipped.
        visitAncestors(Nodes.FocusTarget) { node ->
            if (node.committedFocusState != null) {
                return when (node.focusState) {
                    FocusStateImpl.ActiveParent -> true
                    FocusStateImpl.Active, FocusStateImpl.Captured, FocusStateImpl.Inactive -> false
                }
            }
        }
        return false
    }

    /**
     * Sets the initial state if none is committed yet, and clears focus when a focused node
     * can no longer be focused.
     */
    fun initializeFocus() {
        val committed = committedFocusState
        if (committed == null) {
            check(committed == null) { "Re-initializing focus target node." }
            requireTransactionManager().performTransaction {
                // A new node becomes ActiveParent only when its nearest initialized ancestor is
                // ActiveParent and a descendant already holds focus; otherwise it starts Inactive.
                focusState = if (hasActiveParentAncestor() && hasActiveChild()) {
                    FocusStateImpl.ActiveParent
                } else {
                    FocusStateImpl.Inactive
                }
            }
        }

        when (focusState) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> {
                lateinit var focusProperties: FocusPropertiesHolder
                // Reading the properties under observeReads means a later change to them calls
                // onObservedReadsChanged, which repeats this check.
                observeReads {
                    focusProperties = fetchFocusProperties()
                }
                if (!focusProperties.canFocus) {
                    (requireOwner().focusOwner as androidx.compose.ui.focus.a).a(8, true, true)
                }
            }

            else -> {}
        }
    }

    override fun onObservedReadsChanged() {
        // The state from before initializeFocus is kept so that the comparison below can tell
        // whether it changed.
        val focusState = focusState
        initializeFocus()

        // Notify the focus event nodes when the state changed.
        if (focusState != this.focusState) {
            refreshFocusEventNodes()
        }
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onDetach() {
        when (focusState) {
            FocusStateImpl.Active -> {
                (requireOwner().focusOwner as androidx.compose.ui.focus.a).a(8, true, false)
                invalidateFocusTarget()
            }

            // ActiveParent is set to Inactive inside a transaction, while Active and Captured go
            // through the focus owner call and invalidateFocusTarget.
            FocusStateImpl.ActiveParent -> {
                requireTransactionManager().performTransaction {
                    focusState = FocusStateImpl.Inactive
                }
            }

            FocusStateImpl.Captured -> {
                (requireOwner().focusOwner as androidx.compose.ui.focus.a).a(8, true, false)
                invalidateFocusTarget()
            }

            FocusStateImpl.Inactive -> {}
        }
        // With no committed state, the ancestor and child searches skip this node, and a later
        // initializeFocus sets its state again.
        committedFocusState = null
    }
}
