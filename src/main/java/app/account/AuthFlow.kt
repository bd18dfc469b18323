/*
 * Runs one sign-in, sign-up or import attempt against the view model's core, picking the operation
 * from the model's current mode and writing the outcome into the model's error and status fields.
 * Sign-up first has to pass two checks. If registration is closed, it stops with an error. If the
 * nick is taken, the mode switches to IMPORT and the method returns, so the next run goes through
 * the import path. While a sign-up or import attempt runs, core.closed is held true, and it is set
 * back to false unless that attempt succeeds. combine lets callers drive invoke through the
 * Combiner interface with a raw continuation.
 */
package app.account

import app.functional.Combiner
import kotlin.coroutines.Continuation
import app.result.FailureResult
import app.result.OpResult
import app.result.SuccessResult
import app.resources.StringResources
import app.sync.LoginCoroutine
import app.sync.PasswordLogin
import app.sync.SignUp
import app.i18n.Messages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthFlow(
    private val viewModel: AuthModel,
    private val nick: String,
    private val password: String,
    private val email: String,
) : Combiner {
    /** The form its Java callers build (the sign-in button, ActionTask kind 1): a block they launch. */
    constructor(viewModel: AuthModel, nick: String, password: String, email: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(viewModel, nick, password, email)

    /**
     * Starts invoke under the caller-supplied continuation and ignores the scope argument. The
     * returned value is whatever the started body returns, which may be the coroutine suspension
     * marker rather than a finished result.
     */
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        // Sign-up is refused while the core reports registration as closed.
        if (viewModel.signState.value == AuthMode.SIGN_UP && viewModel.core.isRegistrationClosed() == true) {
            viewModel.error.value = Messages.localize("Регистрация закрыта: мест для новых аккаунтов пока нет. Мы откроем её позже.")
            viewModel.status.value = ViewState.ERROR
            return
        }

        // A nick that is already taken switches the form to import mode instead of creating an account.
        if (viewModel.signState.value == AuthMode.SIGN_UP && viewModel.core.isTaken(nick) == true) {
            // After this, a repeated invoke on the same model runs LoginCoroutine with the email,
            // nick and password instead of SignUp.
            viewModel.signState.value = AuthMode.IMPORT
            viewModel.error.value =
                StringResources.format(
                    "@{0} уже занят. Если это ваш аккаунт — вставьте строку переноса из приложения (Настройки → Перенести на другое устройство) и введите тот же пароль. Новый аккаунт с этим ником создать нельзя.",
                    nick.trim().lowercase(),
                )
            viewModel.status.value = ViewState.ERROR
            return
        }

        // This is true for both SIGN_UP and IMPORT, so only SIGN_IN leaves core.closed untouched.
        val countsAsSignUp = (viewModel.signState.value != AuthMode.SIGN_IN).also { onboarding ->
            if (onboarding) viewModel.core.closed = true
        }
        val result =
            when (viewModel.signState.value) {
                // The three are Java suspend lambdas (SuspendLambda subclasses taking their
                // completion last); withContext starts them as the Kotlin lambdas they were.
                AuthMode.SIGN_IN -> withContext(Dispatchers.IO, PasswordLogin(viewModel.core, password.toCharArray(), null) as suspend CoroutineScope.() -> OpResult)
                AuthMode.SIGN_UP -> withContext(Dispatchers.IO, SignUp(nick, password.toCharArray(), viewModel.core, null) as suspend CoroutineScope.() -> OpResult)
                AuthMode.IMPORT -> withContext(Dispatchers.IO, LoginCoroutine(viewModel.core, email, password.toCharArray(), nick, null) as suspend CoroutineScope.() -> OpResult)
            }
        // A failed sign-up or import clears the flag set above, while a successful one leaves it
        // true.
        if (countsAsSignUp && result !is SuccessResult) viewModel.core.closed = false
        when (result) {
            is SuccessResult -> viewModel.status.value = ViewState.IDLE
            is FailureResult -> {
                // An exception without a message falls back to the generic localized error text.
                viewModel.error.value = result.throwable.message ?: Messages.localize("Ошибка")
                viewModel.status.value = ViewState.ERROR
            }
        }
    }
}
