/*
 * Holds a single-entry array of property references built through the Kotlin JVM reflection
 * factory.
 */
package app.reflect

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

object PropertyRefs {
    @JvmField
    val properties: Array<KProperty<*>> =
        arrayOf<KProperty<*>>(Reflection.property2(PropertyReference2Impl(PropertyRefs::class.java)))
}
