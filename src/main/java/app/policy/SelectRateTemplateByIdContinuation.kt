/*
 * Looks up one rate template by id by delegating to the repository.
 */
package app.policy

suspend fun AgentPolicyViewModel.selectRateTemplateById(templateId: String)
        = repository.selectRateTemplateById(templateId)
