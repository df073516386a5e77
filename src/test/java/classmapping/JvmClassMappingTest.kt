/*
 * Checks Kotlin's class mappings: javaObjectType boxes Int and Boolean but leaves String as it is,
 * and .kotlin maps a Java class to its KClass, so Integer.TYPE ends as Integer.
 */
package classmapping

import org.junit.Assert.assertEquals
import org.junit.Test

class JvmClassMappingTest {
    @Test
    fun javaObjectTypeMapsAPrimitiveToItsWrapperAndKeepsOtherClasses() {
        assertEquals(listOf(Integer::class.java, java.lang.Boolean::class.java, String::class.java),
            listOf(Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.javaObjectType))
    }

    @Test
    fun kotlinGivesAJavaClassItsKotlinClass() {
        assertEquals(listOf(String::class, Integer::class.java), listOf(String::class.java.kotlin, Integer.TYPE.kotlin.javaObjectType))
    }
}
