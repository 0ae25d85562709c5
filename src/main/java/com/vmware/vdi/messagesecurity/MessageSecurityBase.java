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
