/*
 * Suspends until the animator call with target 0f and a spec built from 0.6f and 500f returns.
 */
package app.chat.ui2

class FadeInJob(
    private val animator: f0.d_2<Float, *>
) {

    suspend fun fadeIn() {
        animator.c(
            0f,
            f0.e_2.p(
                0.6f,
                500f
            )
        )
    }

}
