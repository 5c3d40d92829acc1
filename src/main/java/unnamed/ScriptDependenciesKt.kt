package unnamed

/**
 * Wraps these dependencies into a successful resolve result.
 */
public fun ScriptDependencies.asSuccess(): DependenciesResolver.ResolveResult.Success =
    DependenciesResolver.ResolveResult.Success(this)
