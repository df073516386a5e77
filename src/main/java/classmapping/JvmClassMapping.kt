package classmapping

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import java.lang.Boolean as JavaLangBoolean
import java.lang.Byte as JavaLangByte
import java.lang.Double as JavaLangDouble
import java.lang.Float as JavaLangFloat
import java.lang.Long as JavaLangLong
import java.lang.Short as JavaLangShort

/**
 * Returns the Java [Class] instance corresponding to the given [KClass]
 * instance. For primitive classes, returns the corresponding wrapper class.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Every KClass here must be a ClassBasedDeclarationContainer, whose jClass is the backing
        // Java class. Any other KClass fails this cast.
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // A non-primitive class is already an object type and is returned unchanged.
        if (!jClass.isPrimitive) return jClass as Class<T>
        // For example, Int::class is backed by primitive int and maps to java.lang.Integer.
        return when (jClass.name) {
            "double" -> JavaLangDouble::class.java
            "int" -> Integer::class.java
            "byte" -> JavaLangByte::class.java
            "char" -> Character::class.java
            "long" -> JavaLangLong::class.java
            "void" -> Void::class.java
            "boolean" -> JavaLangBoolean::class.java
            "float" -> JavaLangFloat::class.java
            "short" -> JavaLangShort::class.java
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
    inline get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
