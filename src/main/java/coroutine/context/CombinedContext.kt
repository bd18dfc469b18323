/*
 * Stores a coroutine context as a chain in which each node holds one element and the rest of the
 * context to its left, ending in a single element. get and minusKey walk from the newest element
 * outward, and fold visits the oldest first. Equality compares chain sizes, then checks that each
 * element of one chain is found by its key in the other.
 */
package coroutine.context

import java.io.Serializable

internal class CombinedContext(
  private val element: CoroutineContext.Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {

  override operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var cur: CombinedContext = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      // The innermost left is a plain element, so its own get ends the walk.
      if (next is CombinedContext) cur = next else return next[key]
    }
  }

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // If only this element would remain, it is returned alone rather than wrapped around an
      // empty left.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  private fun size(): Int {
    var cur = this
    // Starts at 2 because the innermost left counts as one element.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false
    return other.size() == size() && other.containsAll(this)
  }

  private fun containsAll(other: CombinedContext): Boolean {
    var cur: CoroutineContext = other
    while (cur is CombinedContext) {
      if (get(cur.element.key) != cur.element) return false
      cur = cur.left
    }
    cur as CoroutineContext.Element
    return get(cur.key) == cur
  }

  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun toString(): String = "[${fold("") { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
  }}]"

}
