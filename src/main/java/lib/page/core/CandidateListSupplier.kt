/*
 * Loads callable annotations on demand. It resolves the proto container for the reader's
 * containing declaration, then asks the annotation loader for annotations on it. It returns an
 * empty list when the container or the loader's result is null.
 */
package lib.page.core

class CandidateListSupplier(
    @JvmField val memberReader: MemberReader,
    @JvmField val request: MessageLite,
    @JvmField val channelAddress: CallableKind
)  : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        val method: ProtoContainer? = memberReader.containerOf(memberReader.context.containingDeclaration)

        return if (method != null) {
            memberReader.context.components.annotationLoader.loadCallableAnnotations(method, request, channelAddress) ?: emptyList()
        } else emptyList()
    }
}
