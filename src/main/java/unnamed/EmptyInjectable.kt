package unnamed

import javax.inject.Inject

open class EmptyInjectable @Inject constructor()
