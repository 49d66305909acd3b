/*
 * Applies the stored semantics data to a semantics receiver, as a one-argument lambda whose
 * argument is cast to SemanticsPropertyReceiver.
 */
package app.matchdetail2

import accessibility.SemanticsData
import accessibility.SemanticsHelpers
import functions.ComposeLambda1
import semantics.SemanticsPropertyReceiver

class SemanticsLambda(
    val semanticsData: SemanticsData?,
    val caseIndex: Int
) : ComposeLambda1 {
    override fun invoke(receiver: Any) {
        val semantics = receiver as SemanticsPropertyReceiver
        // Every branch makes the same SemanticsHelpers.apply call, and so does any caseIndex
        // outside 0 to 6, so the result does not depend on caseIndex.
        when (this.caseIndex) {
            0 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            1 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            2 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            3 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            4 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            5 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            6 -> SemanticsHelpers.apply(semantics, this.semanticsData)
            else -> SemanticsHelpers.apply(semantics, this.semanticsData)
        }
    }
}
