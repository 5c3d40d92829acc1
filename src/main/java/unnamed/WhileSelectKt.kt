/*
 * Runs a select at least once and repeats it while the chosen clause returns true.
 */
package unnamed

import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
  do {
    val result = select<Boolean> { builder() }
  } while (result)

}
