/*
 * Finds a loading dialog on an activity or fragment by reflection and hands it to that component.
 * Both overloads take the first field declared on the target's runtime class that is annotated
 * SetAppLoading and holds an ILoadingDialog, pass it to the component's setter and return;
 * otherwise they invoke the error callback.
 */
package unnamed

import com.renvovo.component.FrameActivity
import com.renvovo.component.FrameFragment
import com.renvovo.widget.dialog.loading.ILoadingDialog
import com.renvovo.widget.dialog.loading.SetAppLoading
import javax.inject.Inject

/**
 * des: Loading 类型的Dialog查找器，可以帮助 FrameActivity 和 FrameFragment 相关组件
 * 使用注解 @SetAppLoading() 设置主Dialog后，FrameActivity 和 FrameFragment 相关组件会自动调度使用该Dialog
 */
class DialogFinder @Inject constructor() {

    fun findLoadingDialog(target: FrameActivity<*, *>, onDialogFinderError: () -> Unit) {
        // Only fields declared on the runtime class itself are scanned; annotated fields in
        // superclasses are not found.
        val declaredFields = target::class.java.getDeclaredFields()
        for (field in declaredFields) {
            val annotation = field.getAnnotation(SetAppLoading::class.java)
            if (annotation != null) {
                field.isAccessible = true
                val o = field.get(target)
                // An annotated field that is null or of another type is skipped and the scan goes
                // on.
                if (o != null && o is ILoadingDialog) {
                    target.setLoadingDialog(o)
                    return
                }
            }
        }
        onDialogFinderError.invoke()
    }

    fun findLoadingDialog(target: FrameFragment<*, *>, onDialogFinderError: () -> Unit) {
        val declaredFields = target::class.java.getDeclaredFields()
        for (field in declaredFields) {
            val annotation = field.getAnnotation(SetAppLoading::class.java)
            if (annotation != null) {
                field.isAccessible = true
                val o = field.get(target)
                if (o != null && o is ILoadingDialog) {
                    target.bindLoadingDialog(o)
                    return
                }
            }
        }
        onDialogFinderError.invoke()
    }

}
