package app.account

/** Which form the sign-in screen shows (AuthModel.signState): sign in, a new account, or an import. */
enum class AuthMode {
    SIGN_IN,
    SIGN_UP,
    IMPORT,
}
