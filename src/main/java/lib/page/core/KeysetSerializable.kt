/*
 * Links KeysetSerializable to KeysetSerializer through both the annotation and serializer().
 */
package lib.page.core

@SerializableWith(with = KeysetSerializer::class)
abstract class KeysetSerializable {
    companion object {
        fun serializer(): ValueSerializer<KeysetSerializable> {
            return KeysetSerializer
        }
    }
}
