package pe

abstract class EventLoop : v_2() {
    /**
     * Number of users of this loop; an unconfined user counts as [UNCONFINED], any other as 1.
     */
    var useCount: Long = 0

    /**
     * Set once a non-unconfined user has used this loop; such a loop is shut down when no longer used.
     */
    var shared: Boolean = false
    /**
     * Ring buffer: a is the head, b the tail, c the backing array. The wrap mask needs the array
     * size to be a power of two, and doubling keeps it so.
     */
    var unconfinedQueue: k7.c_2<g0_2<*>>? = null

    /**
     * Takes the first queued task, if any, and runs it.
     *
     * @return `true` if a task was run.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        var element: Any? = null
        val head = queue.a
        // Head equal to tail means the queue is empty.
        if (head != queue.b) {
            val elements = queue.c
            element = elements[head]
            // Clears the slot so the queue keeps no reference to a task once it is taken.
            elements[head] = null
            queue.a = (head + 1) and (elements.size - 1)
        }
        val task = element as g0_2<*>? ?: return false
        task.run()

        return true
    }

    fun dispatchUnconfined(task: g0_2<*>) {
        val queue = unconfinedQueue ?: k7.c_2<g0_2<*>>().also { this.unconfinedQueue = it }
        val elements = queue.c
        val tail = queue.b
        elements[tail] = task
        queue.b = (tail + 1) and (elements.size - 1)
        if (queue.b == queue.a) {
            // Ring buffer is full: double it and lay the elements out from index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: with size 4 and a = 2, slots 2..3 move to 0..1 and slots 0..1 move to 2..3,
            // giving a = 0 and b = 4.
            elements.copyInto(newElements, 0, queue.a, elements.size)
            elements.copyInto(newElements, elements.size - queue.a, 0, queue.a)
            queue.c = newElements
            queue.a = 0
            queue.b = size
        }
    }

    open fun shutdown() {}

    /**
     * Increments [useCount] of this loop; a non-unconfined use marks it as [shared].
     *
     * Should be paired with [decrementUseCount] call.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }


    /**
     * Decrements [useCount] by a use of the kind it was incremented with and shuts a [shared] loop
     * down once it is no longer used.
     */
    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        // Still in use while any count remains.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    /**
     * `true` while [useCount] amounts to at least one unconfined use.
     */
    val isAvailable: Boolean get() = useCount >= delta(true)

    fun delta(unconfined: Boolean): Long = if (unconfined) UNCONFINED else 1

}

/**
 * 2^32, so each unconfined use outweighs any realistic number of other uses. Example: one
 * unconfined use plus three others gives 2^32 + 3.
 */
internal const val UNCONFINED = 1L shl 32
