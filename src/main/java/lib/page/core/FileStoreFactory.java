/*
 * Supplies the installation record serializer, returning a new one for any requested version.
 */
package lib.page.core;

public final class FileStoreFactory implements SerializerFactory<InstallationRecord> {

    @Override
    public final Serializer<InstallationRecord> create(int version) {
        return new InstallationRecord.RecordSerializer();
    }
}
