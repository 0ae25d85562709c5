/*
 * Turns a JSON key blob into a verified RSA public key inside the constructor. Gson reads four
 * strings, and construction fails if any of them is blank. An RSA private key from EmbeddedKeyData
 * then unwraps an AES transport key, and that key, with the blob's IV, unwraps the X.509-encoded
 * public key bytes. Every instance therefore holds a usable verification key, so callers can treat
 * successful construction as validation and use getKeyId to match blobs. Bad JSON or missing
 * fields raise DataFormatException; any cryptographic failure raises KeyUnwrapException.
 */
package com.vmware.vdi.common.winauth.license;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.vmware.vdi.commonutils.JCA;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.zip.DataFormatException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;

/**
 * Data format used to store subscription public key blob.
 *
 * Format: {"keyId": {string}, "wrappedPublicKey":{base64},"wrappedTransportKey":{base64},"iv":{base64}}
 */
public class SubscriptionLicenseDataKey {
   private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
   private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
   /**
    * Resolved once at class load. Both ciphers request this provider by name, so an unregistered
    * provider fails in Cipher.getInstance.
    */
   private static final String PROVIDER = JCA.getBouncyCastleProviderName();

   @SerializedName("keyId")
   private final String keyId;
   @SerializedName("wrappedPublicKey")
   private final String wrappedPublicKey;
   @SerializedName("wrappedTransportKey")
   private final String wrappedTransportKey;
   @SerializedName("iv")
   private final String iv;

   /**
    * Derived rather than parsed, and assigned only after all four JSON fields pass the blank
    * check.
    */
   private final PublicKey verificationKey;

   public SubscriptionLicenseDataKey(final String blob) throws KeyUnwrapException, DataFormatException {
      SubscriptionLicenseDataKey obj;
      try {
         // Gson builds a temporary instance without running this constructor, so there is no
         // recursion; only its fields are copied over.
         obj = new Gson().fromJson(blob, SubscriptionLicenseDataKey.class);
      } catch (final JsonSyntaxException ex) {
         throw new DataFormatException("invalid key blob");
      }

      keyId = obj.keyId;
      wrappedPublicKey = obj.wrappedPublicKey;
      wrappedTransportKey = obj.wrappedTransportKey;
      iv = obj.iv;

      // A whitespace-only value counts as blank, so {"iv":" ", ...} is rejected here before any
      // decryption is attempted.
      if (StringUtils.isBlank(keyId) || StringUtils.isBlank(wrappedPublicKey) || StringUtils.isBlank(wrappedTransportKey) || StringUtils.isBlank(iv)) {
         throw new DataFormatException("invalid key blob");
      }

      verificationKey = buildPublicKey();
   }

   private PublicKey buildPublicKey() throws KeyUnwrapException {
      try {
         final Key privateKey = loadPrivateKey();
         final Key transportKey = unwrapTransportKey(privateKey);
         // The public key bytes are unwrapped as a SECRET_KEY, so the cast expects a SecretKeySpec
         // whose raw encoding is the X.509 key structure.
         final SecretKeySpec verificationKey = (SecretKeySpec) unwrapPublicKey(transportKey);

         final X509EncodedKeySpec encoded = new X509EncodedKeySpec(verificationKey.getEncoded());
         return KeyFactory.getInstance("RSA").generatePublic(encoded);
      } catch (final Exception ex) {
         throw new KeyUnwrapException("key extraction failed", ex);
      }
   }

   private static RSAPrivateKey loadPrivateKey() throws NoSuchAlgorithmException,
         InvalidKeySpecException {
      // the private key used to unwrap the transport key is embedded in the program
      final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(EmbeddedKeyData.PRIVATE_KEY);
      return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(keySpec);
   }

   private Key unwrapTransportKey(final Key keyToUnwrapWith) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException {
      // Uses the basic Base64 alphabet; URL-safe or malformed text throws
      // IllegalArgumentException.
      final byte[] wrapped = Base64.getDecoder().decode(wrappedTransportKey.getBytes());
      final Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION, PROVIDER);
      cipher.init(Cipher.UNWRAP_MODE, keyToUnwrapWith);

      return cipher.unwrap(wrapped, RSA_TRANSFORMATION, Cipher.SECRET_KEY);
   }

   private Key unwrapPublicKey(final Key keyToUnwrapWith) throws InvalidKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
      // AES-CBC needs a 16-byte IV; any other decoded length makes init throw
      // InvalidAlgorithmParameterException.
      final IvParameterSpec aesspec = new IvParameterSpec(Base64.getDecoder().decode(iv.getBytes()));
      final byte[] wrapped = Base64.getDecoder().decode(wrappedPublicKey.getBytes());
      final Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION, PROVIDER);

      cipher.init(Cipher.UNWRAP_MODE, keyToUnwrapWith, aesspec);

      return cipher.unwrap(wrapped, AES_TRANSFORMATION, Cipher.SECRET_KEY);
   }

   public PublicKey getVerificationKey() {
      return verificationKey;
   }

   public String getKeyId() {
      return keyId;
   }

   /**
    * Returns a fixed constant that nothing in this class compares with keyId.
    */
   public static String getAgreementKeyId() {
      return "80f55458-d3e5-476c-8422-a6528a480db1";
   }

}
