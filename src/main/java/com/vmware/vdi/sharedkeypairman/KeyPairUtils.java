/*
 * Decrypts a password blob using an AES key that was itself RSA-encrypted with one of the shared
 * keypairs of the "ssoPwdEncSvc" service. The encrypted AES key is Base64-decoded, byte-reversed
 * and deciphered by the native key vault under the matching keypair's key name. The password blob
 * is then Base64-decoded and AES-decrypted, and its first cipher block serves as the IV.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;

public class KeyPairUtils {

  private static final Logger log = Logger.getLogger(KeyPairUtils.class);

  private static final KeyVault keyVault = new NativeKeyVault();

  public static byte[] decryptPassword(String encryptedPasswordBase64, String encryptedAESKey,
    String sharedKeypairId) throws Exception {

    // Base64 decoding throws IllegalArgumentException on malformed input before the key vault is
    // consulted.
    byte[] decryptedAESKey =
      decryptWithKeyVault(Base64.getDecoder().decode(encryptedAESKey), sharedKeypairId);

    // The decrypted key length decides the AES variant (16, 24 or 32 bytes); any other length
    // fails at cipher.init.
    SecretKey key = new SecretKeySpec(decryptedAESKey, 0, decryptedAESKey.length, "AES");

    return aesDecrypt(Base64.getDecoder().decode(encryptedPasswordBase64), key);
  }

  // Decrypts the reversed RSA-encrypted key with the private key of the given shared keypair
  private static byte[] decryptWithKeyVault(byte[] encryptedKey, String sharedKeypairId)
    throws KeyVaultException {
    KeyPairInfo keypairInfo =
      KeyPairServiceFactory.getKeyPairService("ssoPwdEncSvc")
        .getKeyPairInfo(sharedKeypairId);

    if (keypairInfo == null) {
      log.error("Failed to lookup keyId: {} in keypair service: {}", sharedKeypairId,
        "ssoPwdEncSvc");
      throw new KeyVaultException("Decryption failed. Failed to lookup keyId: " + sharedKeypairId);
    }

    // The reversal is done in place on the array passed in.
    ArrayUtils.reverse(encryptedKey);
    KeyVaultTransform transform = new KeyVaultTransform(KeyVaultTransform.EncryptionName.RSA, null, null,
      KeyVaultTransform.RsaPadding.PKCS1Padding);
    byte[] rc = keyVault.decipher(keypairInfo.getKeyName(), encryptedKey, transform);
    return rc;
  }

  // AES decryption
  private static byte[] aesDecrypt(byte[] encryptedData, SecretKey key) throws Exception {
    Cipher cipher = Cipher.getInstance("AES/CFB8/PKCS5Padding");
    // The first block is the IV and the rest is ciphertext; for a 48-byte input, bytes 0–15 form
    // the IV and bytes 16–47 are decrypted. Input shorter than 16 bytes makes the second
    // copyOfRange throw IllegalArgumentException.
    byte[] iv = Arrays.copyOfRange(encryptedData, 0, cipher.getBlockSize());
    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
    return cipher.doFinal(
      Arrays.copyOfRange(encryptedData, cipher.getBlockSize(), encryptedData.length));
  }

}
