/*
 * Keeps an installation id in a file under the app's no-backup directory, encrypted with a
 * key-store key when one is available. ensureLoaded opens the record file once, reads any existing
 * id with the current key and rewrites it through writeId. writeId deletes the old file, encrypts
 * with a fresh random IV and writes a record that notes whether encryption succeeded. readId
 * reverses this and returns the raw stored bytes for records marked unencrypted. Errors while
 * reading or writing are caught, so they yield null or no write instead of an exception.
 */
package lib.page.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public final class InstallationIdStore {
    private static final String INSTALLATION_FILE = ".flurryNoBackup";
    private static final String INSTALLATION_ID_FILE = "installationNum";
    private static final String SEC_KEY_ALIAS = "fl.install.id.sec.key";
    /**
     * Created on the first getKey call and reused afterwards.
     */
    public KeyStoreHelper keyStoreHelper = null;
    public byte[] cachedId = null;
    /**
     * Null until ensureLoaded runs. Before that, readId returns null, and writeId deletes the file
     * but its write throws and is caught.
     */
    public RecordFile fileStore = null;
    public final DataWrapper<byte[]> encoder = new DataWrapper<>(new ByteArraySerializer());

    /**
     * Resolves the id file inside a fixed subdirectory of the app's no-backup files directory;
     * neither the directory nor the file is created here.
     */
    public static File installationFile() {
        File appfile = Logger6.appContext.getNoBackupFilesDir();
        String file = appfile.getPath() + File.separator + INSTALLATION_FILE;
        File dir = new File(file);
        file = dir.getPath() + File.separator + INSTALLATION_ID_FILE;
        return new File(file);
    }

    /**
     * Only the first call does any work, because later calls find the file store already set.
     */
    public final void ensureLoaded() {
        if (fileStore == null) {
            fileStore = new RecordFile(installationFile(), INSTALLATION_ID_FILE, 1, new FileStoreFactory());
            // The read uses the current key, so an encrypted id whose key can no longer be found
            // comes back null and is not rewritten.
            byte[] obtainedId = readId(getKey());
            // Rewrite an already stored id in the current format
            if (obtainedId != null) {
                FileUtil.delete(installationFile());
                writeId(obtainedId);
            }
        }
    }

    /**
     * Replaces the stored id after deleting the file. The new record holds either the encrypted
     * bytes and their IV or, when there is no key or encryption fails, the plain id with an empty
     * IV.
     */
    public final void writeId(byte[] id) {
        try {
            FileUtil.delete(installationFile());
            SecureRandom seed = new SecureRandom();
            // A fresh random 16-byte IV is drawn for every write and stored in the record so that
            // readId can decrypt with it.
            byte[] iv = new byte[16];
            seed.nextBytes(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            DataWrapper<byte[]> encoder = this.encoder;
            Key key = getKey();
            byte[] buffer;
            if (id != null && key != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The id is serialized before encryption so readId can parse the decrypted bytes
                // with the same serializer.
                encoder.serializer.write(id, stream);
                byte[] plain = stream.toByteArray();
                try {
                    Cipher cipher = Cipher.getInstance(CipherModes.transformation(2));
                    cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                    buffer = cipher.doFinal(plain);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.getMessage();
                    buffer = null;
                }
            } else {
                buffer = null;
            }
            InstallationRecord storeId;
            if (buffer != null) {
                // The record stores EnumSupport.ordinal(2) so that readId can map it back to
                // transformation 2, the one used above.
                storeId = new InstallationRecord(EnumSupport.ordinal(2), true, buffer, iv);
            } else {
                // Fall back to the plain id when it cannot be encrypted
                storeId = new InstallationRecord(EnumSupport.ordinal(2), false, id, new byte[0]);
            }
            fileStore.write(storeId);
        } catch (Throwable e) {
            e.getMessage();
            Log.getStackTraceString(e);
        }
    }

    /**
     * Returns the decrypted id for encrypted records and the raw data for plain ones. It returns
     * null when there is no record, key, IV or data, when decryption fails, or when anything
     * throws.
     */
    public final byte[] readId(Key key) {
        byte[] result = null;
        try {
            InstallationRecord installId = (InstallationRecord) fileStore.read();
            if (installId != null) {
                byte[] encodedId = installId.data;
                if (installId.encrypted) {
                    byte[] iv = installId.iv;
                    int encryptMethodOffset = installId.method;
                    // Method 1 is used when the stored method is unknown
                    int encryptMethod = 1;
                    // Maps the stored method ordinal back to its method number; for example, a
                    // record written with EnumSupport.ordinal(2) selects method 2.
                    for (int num : EnumSupport.values(3)) {
                        if (EnumSupport.ordinal(num) == encryptMethodOffset) {
                            encryptMethod = num;
                            break;
                        }
                    }
                    if (iv != null && encodedId != null) {
                        DataWrapper<byte[]> encoder = this.encoder;
                        IvParameterSpec ivSpec = new IvParameterSpec(iv);
                        Object decoded = null;
                        // Without a key an encrypted id cannot be recovered, so the result stays
                        // null.
                        if (key != null) {
                            byte[] decrypted;
                            try {
                                Cipher cipher = Cipher.getInstance(CipherModes.transformation(encryptMethod));
                                cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                                decrypted = cipher.doFinal(encodedId);
                            } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                                e.getMessage();
                                decrypted = null;
                            }
                            if (decrypted != null) {
                                ByteArrayInputStream stream = new ByteArrayInputStream(decrypted);
                                decoded = encoder.serializer.read(stream);
                            }
                        }
                        result = (byte[]) decoded;
                    }
                    return result;
                }
                result = encodedId;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Looks the key up again on each call under a fixed alias. It returns null when the key store
     * is unavailable, the alias holds no key or the lookup throws.
     */
    public final Key getKey() {
        if (keyStoreHelper == null) {
            keyStoreHelper = new KeyStoreHelper();
        }
        KeyStore keyStore = keyStoreHelper.keyStore;
        Key key = null;
        if (keyStore != null) {
            try {
                key = keyStore.getKey(SEC_KEY_ALIAS, null);
            } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException e) {
                key = null;
            }
        }
        return key;
    }
}
