package app.policy

/**
 * Deletion runs through the repository's deleteRateTemplate call, keyed by template id.
 */
suspend fun AgentPolicyViewModel.deleteRateTemp(templateId: String)
        = repository.deleteRateTemplate(templateId)
