/*
 * Maps a type string, compared without case, to a new encryption system: "AES" or "LSEK". Any
 * other value throws IllegalArgumentException, and a null type throws NullPointerException.
 */
package net.calvero.pae.security.crypto;

public class EncryptionSystemFactory {
    
    public static EncryptionSystem GetEncryptionSystem(String type) {
        if (type.equalsIgnoreCase("AES")) {
            return new EncryptionSystem_AES_256_CBC();
        }
        if (type.equalsIgnoreCase("LSEK")) {
            return new EncryptionSystem_LSEK();
        }
        throw new IllegalArgumentException(
                "Request for unknown encryption system " + type);
    }
    
}
