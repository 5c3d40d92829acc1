package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * 额外产生的代码
 */
@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.pellato.serve.view.transferAccount.TransActivity_GeneratedInjector")
public class TransActivityInjectorDeps {
}
