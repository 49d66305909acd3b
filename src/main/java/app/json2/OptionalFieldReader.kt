/*
 * Gives an ElementTracker a callback that returns true for elements that are not optional yet have
 * a nullable descriptor. The latest answer stays in elementRead for callers to inspect.
 */
package app.json2

import app.elements.ElementTracker
import kotlinx.serialization.descriptors.SerialDescriptor

class OptionalFieldReader(descriptor: SerialDescriptor) {

    var elementRead = false
    val idxReader: ElementTracker = ElementTracker(descriptor, ::readIfAbsent)

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        elementRead = !descriptor.isElementOptional(index) &&
                descriptor.getElementDescriptor(index).isNullable
        return elementRead
    }
}
