/*
 * Builds a fixed set of class ids from annotation names and checks whether a compiled class
 * carries one particular annotation. It does the check by visiting that class's annotations.
 */
package app.annotation.util

import app.nullability.JvmAnnotationNames
import app.nullability.JvmAnnotationTargets
import binary.KotlinJvmBinaryClass
import descriptor.SourceElement
import name.ClassId

object RepeatableAnnotationChecker {

    /**
     * Holds six top-level ids. The LinkedHashSet keeps the listed order and drops any duplicate
     * names.
     */
    val annotationClassIds: Set<ClassId> = listOf(
        JvmAnnotationNames.a, JvmAnnotationNames.k, JvmAnnotationNames.l,
        JvmAnnotationNames.d_3, JvmAnnotationNames.f, JvmAnnotationNames.i,
    ).mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    val repeatableAnnotationId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * Scans every annotation on the class and sets the flag when one matches the id from
     * JvmAnnotationTargets.instance. Returning null from visitAnnotation asks for no argument
     * visitor.
     */
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var has = false
        klass.visitAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                if (classId == JvmAnnotationTargets.instance.classId()) has = true
                return null
            }

            override fun visitEnd() {

            }

        }, null)
        return has
    }
}
