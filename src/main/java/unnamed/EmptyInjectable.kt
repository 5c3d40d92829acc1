/*
 * Injectable repository that adds nothing to FrameRepository, built through its constructor.
 */
package unnamed

import com.renvovo.component.FrameRepository
import javax.inject.Inject

open class EmptyInjectable @Inject constructor() : FrameRepository()
