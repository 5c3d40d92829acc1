/*
 * Activity-scoped Hilt module that supplies BusCompanyAppLoading wherever an ILoadingDialog
 * qualified with BindBusCompanyLoading is injected.
 */
package unnamed

import com.renvovo.widget.dialog.loading.ILoadingDialog
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class LoadingModule {

    @Binds
    @BindBusCompanyLoading
    abstract fun bindLoading(loadingImpl: BusCompanyAppLoading): ILoadingDialog
}
