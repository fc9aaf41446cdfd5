/*
 * Collects method signatures per class through a small builder DSL, keyed by the internal class
 * name plus a JVM-style method descriptor. Each method call fills a MethodSignatureBuilder, turns
 * its types into a descriptor string, and stores the qualifier info of the return type and of each
 * parameter under that key.
 */
package lib.page.core

class SignatureRegistry {

    val entries: MutableMap<String, SignatureInfo> = mutableMapOf()

    inner class ClassSignatureBuilder(val internalName: String) {
        fun method(name: String, block: MethodSignatureBuilder.() -> Unit) {
            val builder = MethodSignatureBuilder(name).apply(block)

            // Types longer than one character are class names and are written as L<name>;
            val descriptor = "${builder.name}(${builder.parameterTypes.map { it.first }.joinToString("") { if (it.length > 1) "L$it;" else it }})${if (builder.returnType.first.length > 1) "L${builder.returnType.first};" else builder.returnType.first}"
            // A repeated class-and-descriptor key replaces the earlier entry.
            entries["$internalName.$descriptor"] = SignatureInfo(builder.returnType.second, builder.parameterTypes.map { it.second })
        }

        inner class MethodSignatureBuilder(val name: String) {
            val parameterTypes: MutableList<Pair<String, TypeQualifierInfo?>> = mutableListOf()
            var returnType: Pair<String, TypeQualifierInfo?> = Pair("V", null)

            fun parameter(type: String, vararg argTypes: TypeQualifiers) {
                // Qualifiers are mapped by position, so two qualifiers get indexes 0 and 1; with
                // none, the value is null.
                val descriptor = if (argTypes.isEmpty()) null else TypeQualifierInfo(argTypes.withIndex().associateBy({ it.index }, { it.value }))
                parameterTypes.add(Pair(type, descriptor))
            }

            fun returns(type: String, vararg argTypes: TypeQualifiers) {
                // Unlike parameter, this always builds a TypeQualifierInfo, even when no
                // qualifiers are given.
                returnType = Pair(type, TypeQualifierInfo(argTypes.withIndex().associateBy({ it.index }, { it.value })))
            }

            fun returnsDescriptor(type: JvmPrimitiveKind) {
                returnType = Pair(type.desc, null)
            }
        }
    }
}
