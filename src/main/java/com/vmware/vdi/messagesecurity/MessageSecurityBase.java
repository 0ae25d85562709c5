package com.vmware.vdi.messagesecurity;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import com.vmware.vdi.commonutils.JCA;

/** Key encodings: private keys as PKCS#8, public keys as X.509 SubjectPublicKeyInfo. */
public class MessageSecurityBase {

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
