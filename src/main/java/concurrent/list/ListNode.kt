/*
 * Implements a node of a doubly linked list whose links live in volatile fields and are changed
 * through atomic field updaters, so threads can unlink nodes concurrently. Subclasses decide when
 * a node counts as removed. removeNode splices such a node out by joining its nearest live
 * predecessor and successor. It retries when those neighbours change or get removed during the
 * splice.
 */
package concurrent.list

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode(prev: ListNode?) {
	@Volatile
	private var `_next$volatile`: Any? = null

	@Volatile
	private var `_prev$volatile`: Any? = prev

	// Null when there is no next node or the list has been closed.
	val nextNode: ListNode?
		get() {
			val nxt = nextUpdater.get(this)
			return if (nxt === Yd.a.b) null else nxt as ListNode?
		}

	/**
	 * Drops the back link. removeNode then keeps a null prev null when relinking this node.
	 */
	fun clearPrev() {
		prevUpdater.set(this, null)
	}

	abstract fun isRemoved(): Boolean

	// Unlinks this node by joining its nearest alive neighbours.
	fun removeNode() {
		// A node without a next is left in place, so the last node is never unlinked.
		if (nextNode == null) return

    	outer@ while (true) {
    		// Walks back past removed nodes to the nearest live one, or to null if there is none.
    		var prev = prevUpdater.get(this) as ListNode?
    
    		while (true) {
    			if (prev == null) {
    				break
    			}
    
    			if (!prev.isRemoved()) {
    				break
    			}
    
    			prev = prevUpdater.get(prev) as ListNode?
    		}
    
    		var next = nextNode!!
    
    		// Skips removed successors, but stops at a node with no next, even if that node is
    		// removed.
    		while (next.isRemoved()) {
    			val nnext = next.nextNode
    			if (nnext == null) break
    			next = nnext
    		}
    
    		while (true) {
    			val prevNext = prevUpdater.get(next)
    			// If next's back link was already cleared, it stays cleared instead of pointing at
    			// prev.
    			val newPrev = if (prevNext == null) null else prev
    			do {
    				if (prevUpdater.compareAndSet(next, prevNext, newPrev)) {
    					if (prev != null) {
    						nextUpdater.set(prev, next)
    					}
    
    					// A neighbour that was removed meanwhile would leave a dead node linked,
    					// so the splice restarts from fresh neighbours.
    					if (next.isRemoved() && next.nextNode != null || prev != null && prev.isRemoved()) {
    						continue@outer
    					}
    					return
    				}
    			} while (prevUpdater.get(next) === prevNext)
    		}
    	}
	}

	companion object {
		/**
		 * The field name strings must match the backticked property names exactly, or the updaters
		 * fail when created.
		 */
		@JvmField
		val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")

		@JvmField
		val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")
	}
}
