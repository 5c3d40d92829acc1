package unnamed

import kotlin.script.experimental.dependencies.ScriptDependencies
import kotlin.script.experimental.dependencies.DependenciesResolver

/**
 * Wraps these dependencies into a successful resolve result.
 */
public fun ScriptDependencies.asSuccess(): DependenciesResolver.ResolveResult.Success =
    DependenciesResolver.ResolveResult.Success(this)
