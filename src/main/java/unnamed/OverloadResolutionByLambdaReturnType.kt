package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@SinceKotlin("1.4")
@hx2
public annotation class OverloadResolutionByLambdaReturnType
