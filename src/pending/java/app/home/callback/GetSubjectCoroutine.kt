package app.home.callback

/**
 * Despite the name, this calls switchAccountRole; the return type is inferred from it.
 */
suspend fun GetSubjectCoroutine(viewModel: HomeViewModel) =
    viewModel.repository.switchAccountRole()
