package app.account

/** A form's progress (AuthModel.status and the other account models'): idle, working, or failed. */
enum class ViewState {
    IDLE,
    LOADING,
    ERROR,
}
