package unnamed

/**
 * The template id is handed straight to the rate section lookup.
 */
suspend fun RatePolicyViewModel.selectRateTemplateById(templateId: String): ResultState<String>
        = agentRepository.getRateSectionById(templateId)
