package com.vmware.vdi.messagesecurity;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import com.vmware.vdi.commonutils.JCA;

/** Key encodings: private keys as PKCS#8, public keys as X.509 SubjectPublicKeyInfo. */
public class MessageSecurityBase {

   private static final java.security.SecureRandom RANDOM = JCA.newSecureRandom();

   /** The strong random source that message identifiers and nonces draw from. */
   public java.security.SecureRandom getRandom() {
      return RANDOM;
   }

   /** Algorithms of the secret keys makeSecretKey makes. */
   public enum KeyAlgorithm {
      AES
   }

   /** Algorithms of the key pairs whose public halves are handed around as strings. */
   public enum KeyPairAlgorithm {
      RSA
   }

   private static final String KEY_WRAP_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

   /** The data key sealed for the holder of the private half of publicKey, as Base64. */
   public String wrapDataEncryptionKey(java.security.interfaces.RSAPublicKey publicKey,
         com.vmware.vdi.crypto.DestroyableString dataKey)
         throws MessageSecurityException, com.vmware.vdi.crypto.SecurityManagerException {
      if (dataKey == null || dataKey.isDestroyed()) {
         throw new com.vmware.vdi.crypto.SecurityManagerException("The data key is destroyed");
      }
      try {
         javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(KEY_WRAP_TRANSFORMATION);
         cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey, RANDOM);
         return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(dataKey.getBytes()));
      } catch (GeneralSecurityException e) {
         throw new MessageSecurityException("Cannot wrap the data key: " + e.getMessage(), e);
      }
   }

   /** Opens a data key that wrapDataEncryptionKey sealed for this private key. */
   public com.vmware.vdi.crypto.DestroyableString unwrapDataEncryptionKey(String wrappedKey, PrivateKey privateKey)
         throws MessageSecurityException {
      try {
         javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(KEY_WRAP_TRANSFORMATION);
         cipher.init(javax.crypto.Cipher.DECRYPT_MODE, privateKey);
         return com.vmware.vdi.crypto.DestroyableString.from(cipher.doFinal(java.util.Base64.getDecoder().decode(wrappedKey)));
      } catch (GeneralSecurityException | IllegalArgumentException e) {
         throw new MessageSecurityException("Cannot unwrap the data key: " + e.getMessage(), e);
      }
   }

   /** A public key from its Base64 X.509 form (JMSMessageSecurity.keyToString). */
   public static PublicKey stringToPublicKey(String s, KeyPairAlgorithm algorithm) throws MessageSecurityException {
      try {
         return bytesToPublicKey(com.vmware.vdi.commonutils.Base64.decodeFromString(s), algorithm.name());
      } catch (IllegalArgumentException e) {
         throw new MessageSecurityException("Invalid public key: " + e.getMessage(), e);
      }
   }

   /** A new random secret key of the given size in bits. */
   public SecretKey makeSecretKey(int bits, KeyAlgorithm algorithm) throws MessageSecurityException {
      try {
         KeyGenerator g = JCA.newKeyGenerator(algorithm.name());
         g.init(bits, JCA.newSecureRandom());
         return g.generateKey();
      } catch (GeneralSecurityException | RuntimeException e) {
         throw new MessageSecurityException("Cannot make a " + bits + "-bit " + algorithm + " key: " + e.getMessage(), e);
      }
   }

   public static PrivateKey bytesToPrivateKey(byte[] encoded, String algorithm) throws MessageSecurityException {
      try {
         return JCA.newKeyFactory(algorithm).generatePrivate(new PKCS8EncodedKeySpec(encoded));
      } catch (GeneralSecurityException | RuntimeException e) {
         throw new MessageSecurityException("Invalid " + algorithm + " private key: " + e.getMessage(), e);
      }
   }

   public static PublicKey bytesToPublicKey(byte[] encoded, String algorithm) throws MessageSecurityException {
      try {
         return JCA.newKeyFactory(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
      } catch (GeneralSecurityException | RuntimeException e) {
         throw new MessageSecurityException("Invalid " + algorithm + " public key: " + e.getMessage(), e);
      }
   }
}
