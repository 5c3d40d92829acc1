package unnamed

import com.renvovo.widget.dialog.loading.ILoadingDialog
import unnamed.Binds
import unnamed.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ComponentInstance::class)
abstract class LoadingModule {

    @Binds
    @BindBusCompanyLoading
    abstract fun bindLoading(loadingImpl: BusCompanyAppLoading): ILoadingDialog
}
