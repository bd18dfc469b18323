/*
 * Compares the old and new text states as character arrays with the given three-argument function.
 * A null result calls the failure callback; otherwise the result replaces the changes state.
 */
package app.chat.ui2

import app.functional.Producer
import app.functional.TriFunction
import app.state.MutableState

class DiffCompute(
    private val algorithm: TriFunction,
    private val onFailure: Producer,
    private val old: MutableState<String>,
    private val new: MutableState<String>,
    private val isBusy: MutableState<Boolean>,
    private val changes: MutableState<String>,
) {
    suspend fun diff() {
        val diff = algorithm.invoke(
            old.value.toCharArray(),
            new.value.toCharArray()
        )

        // The busy flag is cleared before the outcome is checked, so it drops in both the null and
        // non-null cases.
        isBusy.value = false

        if (diff == null) {
            onFailure.produce()
        } else {
            changes.value = diff
        }
    }
}
