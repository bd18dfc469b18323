package auth

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.account.ViewState
import app.functional.Producer
import app.i18n.Messages
import kotlinx.coroutines.launch
import runtime.MutableState

/**
 * The sign-in screen's button (kind 1): a new account's two passwords must match; then the form's
 * mode runs (AuthFlow: sign in, sign up, or import with the transfer text) on the model's scope.
 */
class SubmitAction(
    private val model: AuthModel,
    private val nick: MutableState,
    private val password: MutableState,
    private val confirm: MutableState,
    private val importText: MutableState,
    @Suppress("unused") private val kind: Int,
) : Producer {
    override fun produce(): Any {
        if (model.status.value == ViewState.LOADING) return Unit
        val pass = password.value as String
        if (model.signState.value == AuthMode.SIGN_UP && pass != confirm.value as String) {
            model.error.value = Messages.localize("Пароли не совпадают")
            model.status.value = ViewState.ERROR
            return Unit
        }
        model.error.value = null
        model.status.value = ViewState.LOADING
        model.scope.launch { AuthFlow(model, nick.value as String, pass, importText.value as String).invoke() }
        return Unit
    }
}
