package unnamed

/**
 * 契约 DSL 中的简单效果（如“返回”“返回非空”）的公共父接口。
 */
@ContractsDsl
@SinceKotlin("1.3")
public interface SimpleEffect
