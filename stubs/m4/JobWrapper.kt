// A job of the real library under the code's Job names (coroutines.ChildMap, coroutine.core.Job2, m4.b0_2): every
// member hands on to the real job. The launch stand-ins return it.
package m4

import kotlinx.coroutines.Job

class JobWrapper private constructor(@JvmField val real: Job) : Job by real, coroutines.ChildMap, coroutine.core.Job2, b0_2 {
    override fun equals(other: Any?): Boolean = other is JobWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(job: Job?): JobWrapper? = when (job) {
            null -> null
            is JobWrapper -> job
            else -> JobWrapper(job)
        }
    }
}
