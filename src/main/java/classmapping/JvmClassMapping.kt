package classmapping

import cd.KClass
import kotlin.jvm.internal.b_2
import kotlin.jvm.internal.l_2

/**
 * Returns the Java [Class] instance corresponding to the given [KClass]
 * instance. For primitive classes, returns the corresponding wrapper class.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Every KClass here must be a b_2, whose b() returns the backing Java class. Any other
        // KClass fails this cast.
        val jClass = (this as b_2).b()
        // A non-primitive class is already an object type and is returned unchanged.
        if (!jClass.isPrimitive) return jClass as Class<T>
        // For example, Int::class is backed by primitive int and maps to java.lang.Integer.
        return when (jClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> jClass
        } as Class<T>
    }

/**
 * Returns the Kotlin class with the given Java [Class] as its runtime
 * representation.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> Class<T>.kotlin: KClass<T>
    /**
     * Unchecked cast of the result to KClass<T>.
     */
    inline get() = l_2.b(this) as KClass<T>
