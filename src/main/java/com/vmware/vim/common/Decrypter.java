package com.vmware.vim.common;

import java.security.PrivateKey;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Decrypts the secrets that settings files store encrypted (database and directory passwords):
 * base64 text of the secret encrypted with the instance's RSA public key (PKCS#1 v1.5 padding).
 */
public class Decrypter {

   private final PrivateKey _key;

   public Decrypter(PrivateKey key) {
      _key = key;
   }

   public byte[] decrypt(String encrypted) throws DecryptionException {
      try {
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         cipher.init(Cipher.DECRYPT_MODE, _key);
         return cipher.doFinal(Base64.getMimeDecoder().decode(encrypted.trim()));
      } catch (Exception e) {
         throw new DecryptionException("Unable to decrypt the stored secret", e);
      }
   }
}
