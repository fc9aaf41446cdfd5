/*
 * Wraps a class descriptor as a keyed, typed value. Its equality and hash depend only on the
 * descriptor, and its type is the descriptor's default type.
 */
package lib.page.core

internal class ClassDescriptorType(classDescriptor: AbstractClassDescriptor) : Keyed, TypedDescriptor {
    val classDescriptor: ClassDescriptor = classDescriptor
    /**
     * Holds the same reference as classDescriptor, assigned from the same constructor argument.
     */
    val classDescriptorCopy: ClassDescriptor = classDescriptor

    override fun getType(): KotlinType2 {
        return this.classDescriptor.getDefaultType()
    }

    override fun descriptor(): ClassDescriptor {
        return this.classDescriptor
    }

    override fun hashCode(): Int {
        return this.classDescriptor.hashCode()
    }

    /**
     * For any object that is not a ClassDescriptorType, other is null and the comparison against a
     * non-null descriptor gives false.
     */
    override fun equals(obj: Any?): Boolean {
        var isSameType = true
        if (obj !is ClassDescriptorType) {
            isSameType = false
        }
        val other = if (isSameType) obj as ClassDescriptorType else null
        return this.classDescriptor == other?.classDescriptor
    }

    /**
     * Produces text such as "Class{" followed by the default type and "}".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Class{")
        sb.append(this.classDescriptor.getDefaultType())
        sb.append('}')
        return sb.toString()
    }
}
