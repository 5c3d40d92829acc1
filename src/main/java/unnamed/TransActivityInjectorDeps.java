package unnamed;

/**
 * 额外产生的代码
 */
@EntryPointDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.pellato.serve.view.transferAccount.TransActivity_GeneratedInjector")
public class TransActivityInjectorDeps {
}
