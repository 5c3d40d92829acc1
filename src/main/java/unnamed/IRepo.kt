package unnamed

import com.renvovo.component.FrameRepository

/**
 * Base of the repositories that are built by hand rather than injected as a FrameRepository.
 */
open class IRepo : FrameRepository()
