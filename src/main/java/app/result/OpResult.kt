package app.result

/**
 * What the sign-up, sign-in, import and password-change flows hand back instead of throwing: the
 * started session, or the failure (its message is shown on the form).
 */
sealed class OpResult

class SuccessResult(@JvmField val value: Any?) : OpResult()

class FailureResult(@JvmField val throwable: Throwable) : OpResult()
