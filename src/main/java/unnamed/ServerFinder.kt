/*
 * Assigns a located service to a reflected field marked with NamedService. Each service returned
 * for the field's type whose class carries the same NamedService value is set in turn, so the last
 * match wins.
 */
package unnamed

import java.lang.reflect.Field
import javax.inject.Inject

class ServerFinder @Inject constructor(){


    fun findServer(target: Any, field: Field) {

        val serverTypes = field.type.interfaces

        // Returns when the field's declared type lists no direct interfaces.
        if (serverTypes.size == 0) {
            return
        }

        val annotation = field.getAnnotation(NamedService::class.java)
        val taddd = " ---> $annotation"
        if (annotation != null) {
            val namedService = annotation.value
            val servers = ServiceLocator.getServices(field.type)
            servers.forEach {
                val p = it::class.java.getAnnotation(NamedService::class.java)
                if (p?.value == namedService){
                    field.set(target,it)
                }
            }
        }

    }
}
