/*
 * Suspends while passing the fixed target value to the animator's e call.
 */
package app.chat.ui2

class SetFloatJob(
    private val animator: f0.d_2<Float, *>,
    private val targetValue: Float
) {

    suspend fun set() {
        animator.e(targetValue)
    }

}
