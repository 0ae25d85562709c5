package com.vmware.vim.common;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Decrypts the secrets that settings files store encrypted (database and directory passwords):
 * base64 text of the secret encrypted with the instance's RSA public key (PKCS#1 v1.5 padding).
 * {@link #encrypt} makes that text, with the public key of the instance's private key.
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

   /** Encrypts a secret for this instance: the base64 text, as ASCII bytes. */
   public byte[] encrypt(String secret) throws DecryptionException {
      try {
         RSAPrivateCrtKey key = (RSAPrivateCrtKey) _key;
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
               new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
         byte[] encrypted = cipher.doFinal(secret.getBytes(StandardCharsets.UTF_8));
         return Base64.getEncoder().encodeToString(encrypted).getBytes(StandardCharsets.US_ASCII);
      } catch (Exception e) {
         throw new DecryptionException("Unable to encrypt the secret", e);
      }
   }
}
