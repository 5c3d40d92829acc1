/*
 * Copies Intent extras into a target object's fields by reflection and passes each field to the
 * server finder. injectExtras walks only the fields the target's class declares itself, not
 * inherited ones. Extras are filled only for fields that carry IntentExtra, but bindServer runs
 * for every field. The extra key is the annotation value, or the field name when that value is
 * empty. serverFinder must be injected before injectExtras is called.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Field
import javax.inject.Inject

class IntentExtraFinder @Inject constructor() {
    @Inject
    lateinit var serverFinder: ServerFinder

    private fun injectIfAnnotated(field: Field, o: Any, intent: Intent) {
        field.getAnnotation(IntentExtra::class.java) ?: return
        fillFromIntent(field, o, intent)
    }

    private fun bindServer(field: Field, o: Any) {
        serverFinder.findServer(o, field)
    }

    /**
     * Picks the Intent getter from the field's exact declared type, and also matches boxed types
     * by class name. A field typed as a concrete Parcelable or Serializable subclass, or as any
     * unlisted type, matches no branch and stays unchanged.
     */
    private fun fillFromIntent(field: Field, o: Any, intent: Intent) {
        // Needed so that set below can also write private fields.
        field.isAccessible = true
        val s = getExtraKey(field)
        val extras = intent.extras
        // Returning here leaves the field unchanged when there are no extras or the key is absent.
        if (extras == null || !extras.containsKey(s)) {
            return
        }
        //获取参数
        if (field.type == String::class.java) {
            setFieldValue(field, o, intent.getStringExtra(s))
        } else if (field.type == Boolean::class.javaPrimitiveType || field.type.name == "java.lang.Boolean") {
            setFieldValue(field, o, intent.getBooleanExtra(s, false))
        } else if (field.type == Int::class.javaPrimitiveType || field.type.name == "java.lang.Integer") {
            setFieldValue(field, o, intent.getIntExtra(s, -1))
        } else if (field.type == Float::class.javaPrimitiveType || field.type.name == "java.lang.Float") {
            setFieldValue(field, o, intent.getFloatExtra(s, -1f))
        } else if (field.type == Long::class.javaPrimitiveType || field.type.name == "java.lang.Long") {
            setFieldValue(field, o, intent.getLongExtra(s, -1.toLong()))
        } else if (field.type == Byte::class.javaPrimitiveType || field.type.name == "java.lang.Byte") {
            setFieldValue(field, o, intent.getByteExtra(s, (-1).toByte()))
        } else if (field.type == Bundle::class.java || field.type.name == "android.os.Bundle") {
            setFieldValue(field, o, intent.getBundleExtra(s))
        } else if (field.type == Double::class.javaPrimitiveType || field.type.name == "java.lang.Double") {
            setFieldValue(field, o, intent.getDoubleExtra(s, -1.0))
        } else if (field.type == Short::class.javaPrimitiveType || field.type.name == "java.lang.Short") {
            setFieldValue(field, o, intent.getShortExtra(s, (-1).toShort()))
        } else if (field.type == Parcelable::class.java || field.type.name == "android.os.Parcelable") {
            field.set(o, intent.getParcelableExtra<Parcelable>(s))
        } else if (field.type == Serializable::class.java || field.type.name == "java.io.Serializable") {
            setFieldValue(field, o, intent.getSerializableExtra(s))
        }
    }

    private fun <T> setFieldValue(field: Field, o: Any, o1: T) {
        val s = "正在获取intent参数， " + field.type.name + " 获取参数 " + o1
        field.set(o, o1)
    }

    private fun getExtraKey(field: Field): String {
        val annotation = field.getAnnotation(
            IntentExtra::class.java
        ) ?: return field.name
        return if (annotation.value.isEmpty()) {
            field.name
        } else annotation.value
    }

    fun injectExtras(target: Any, intent: Intent) {
        // A class annotated with SkipInjection gets neither extras nor server binding.
        if (target.javaClass.isAnnotationPresent(SkipInjection::class.java)) {
            return
        }

        val fields = target.javaClass.declaredFields
        if (fields == null || fields.isEmpty()) {
            return
        }
        for (field in fields) {
            injectIfAnnotated(field, target, intent)
            bindServer(field, target)
        }
    }

}
