/*
 * Suspends on one animator call that takes 0f and no spec.
 */
package app.chat.ui2

class FadeOutJob(
    private val animator: f0.d_2<Float, *>
) {

    suspend fun fadeOut() {
        animator.c(0f)
    }

}
