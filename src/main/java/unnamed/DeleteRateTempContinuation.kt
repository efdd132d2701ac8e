package unnamed

/**
 * Deletion runs through the repository's template status call, keyed by template id.
 */
suspend fun RatePolicyViewModel.deleteRateTemp(templateId: String): ResultState<String>
        = agentRepository.getRateTemplateStatus(templateId)
