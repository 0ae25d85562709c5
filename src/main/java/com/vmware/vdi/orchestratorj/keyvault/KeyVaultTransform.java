/*
 * Describes a cipher transform as an algorithm, mode and padding, with an optional IV, salt, RSA
 * padding and hash name. A transform is built from enum values or parsed from a spec string such
 * as "AES/CBC/PKCS5Padding". It is written out either in that spec form through toSpec or as KP_
 * properties through toPropertyBag. Mode and padding default to ECB and PKCS5Padding for RSA and
 * to CBC and NoPadding otherwise. toPropertyBag leaves out mode or padding when it is CBC or
 * NoPadding, and any optional field that is unset or empty.
 */
package com.vmware.vdi.orchestratorj.keyvault;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.mfwj.PropertyBag;

import java.math.BigInteger;
import java.security.SecureRandom;

public class KeyVaultTransform {

   /** The hash a signature or an OAEP padding uses, by its vault name. */
   public static enum HashAlgorithmName {
      SHA1, SHA256, SHA384, SHA512
   }

   /** A message digest, named as the JCA names it ("SHA-256"). */
   public static enum DigestAlgorithmName {
      SHA1("SHA-1"), SHA256("SHA-256"), SHA384("SHA-384"), SHA512("SHA-512");

      private final String jcaName;

      DigestAlgorithmName(String jcaName) {
         this.jcaName = jcaName;
      }

      /**
       * String concatenation thus yields the JCA form, for example "SHA-256" rather than the
       * constant name SHA256.
       */
      @Override
      public String toString() {
         return jcaName;
      }
   }

   private static final String SPEC_SEPARATOR = "/";

   public static enum EncryptionName {
      AES,
      RSA;

      /**
       * Upper-cases before valueOf, so "aes" parses as AES; an unknown name throws
       * IllegalArgumentException.
       */
      public static EncryptionName fromString(String s) { return EncryptionName.valueOf(s.toUpperCase()); }
   }

   public static enum EncryptionMode {
      /**
       * These codes are what toPropertyBag writes as KP_MODE, and fromValue maps a code back,
       * throwing IllegalArgumentException for an unknown one such as 0.
       */
      CBC(1),
      ECB(2),
      OFB(3),
      CFB(4),
      CTS(5);

      private final int mode;

      private EncryptionMode(int mode) { this.mode = mode; }

      public int asInteger() { return mode; }
      public String asIntegerString() { return Integer.toString(asInteger()); }

      public static EncryptionMode fromString(String s) { return EncryptionMode.valueOf(s.toUpperCase()); }
      public static EncryptionMode fromValue(final int value) {
         for (EncryptionMode m : EncryptionMode.values()) {
            if (m.asInteger() == value) {
               return m;
            }
         }
         throw new IllegalArgumentException(Integer.toString(value));
      }
   }

   public static enum EncryptionPadding {
      NoPadding(0),
      PKCS5Padding(1),
      RandomPadding(2),
      ZeroPadding(3);

      private final int padding;

      private EncryptionPadding(int padding) { this.padding = padding; }

      public int asInteger() { return padding; }
      public String asIntegerString() { return Integer.toString(asInteger()); }

      /**
       * Matches names case-insensitively against each constant, because mixed-case names like
       * PKCS5Padding would not survive an upper-casing valueOf; a null or unknown name throws
       * IllegalArgumentException.
       */
      public static EncryptionPadding fromString(String s) {
         for (EncryptionPadding p: EncryptionPadding.values()) {
            if (p.name().equalsIgnoreCase(s)) {
               return p;
            }
         }
         throw new IllegalArgumentException(s);
      }
      public static EncryptionPadding fromValue(final int value) {
         for (EncryptionPadding p : EncryptionPadding.values()) {
            if (p.asInteger() == value) {
               return p;
            }
         }
         throw new IllegalArgumentException(Integer.toString(value));
      }
   }

   /** The padding of an RSA transform, which the vault applies on its own (KP_RSA_PADDING). */
   public static enum RsaPadding {
      /**
       * The code written as KP_RSA_PADDING when set.
       */
      PKCS1Padding(1),
      OAEPPadding(2);

      private final int padding;

      private RsaPadding(int padding) { this.padding = padding; }

      public int asInteger() { return padding; }
   }

   /**
    * Created on first use by setIV(int) or setSalt(int) and then shared by both.
    */
   private SecureRandom secureRandom;

   private final EncryptionName encryptionName;
   private final EncryptionMode encryptionMode;
   private final EncryptionPadding encryptionPadding;
   private byte[] iv;
   private byte[] salt;
   private RsaPadding rsaPadding;
   private HashAlgorithmName hashAlgorithmName;

   /** The algorithm with its default mode and padding. */
   public KeyVaultTransform(EncryptionName encryptionName) {
      this(encryptionName, null, null, null);
   }

   public KeyVaultTransform(EncryptionName encryptionName, EncryptionMode encryptionMode,
                            EncryptionPadding encryptionPadding) {
      this(encryptionName, encryptionMode, encryptionPadding, null);
   }

   /** A null mode or padding takes the default the specification form gives it. */
   public KeyVaultTransform(EncryptionName encryptionName, EncryptionMode encryptionMode,
                            EncryptionPadding encryptionPadding, RsaPadding rsaPadding) {
      // Example: new KeyVaultTransform(RSA) gives RSA/ECB/PKCS5Padding and AES gives
      // AES/CBC/NoPadding; iv and salt stay null.
      boolean rsa = EncryptionName.RSA.equals(encryptionName);
      this.encryptionName = encryptionName;
      this.encryptionMode = encryptionMode != null ? encryptionMode : rsa ? EncryptionMode.ECB : EncryptionMode.CBC;
      this.encryptionPadding = encryptionPadding != null ? encryptionPadding
            : rsa ? EncryptionPadding.PKCS5Padding : EncryptionPadding.NoPadding;
      this.rsaPadding = rsaPadding;
   }

   public KeyVaultTransform(final String spec) throws KeyVaultException {
      this(spec, null, null);
   }

   public KeyVaultTransform(final String spec, final byte[] iv, final byte[] salt) throws KeyVaultException {
      if (spec == null) {
         throw new KeyVaultException("Empty transform specification");
      }

      // Splits on a slash with at most three parts: "AES/CBC" gives two parts, so the padding
      // keeps its default, while in "AES/CBC/NoPadding/x" the third part is "NoPadding/x", which
      // fails the padding lookup.
      final String[] parts = spec.split("[" + SPEC_SEPARATOR + "]", 3);
      if (parts.length == 0) {
         throw new KeyVaultException("Invalid transform specification: " + spec);
      }

      EncryptionName encryptionName;
      try {
         // Each parse failure is rethrown as a KeyVaultException that says whether the algorithm,
         // the mode or the padding was invalid.
         encryptionName = EncryptionName.fromString(parts[0]);
      } catch (IllegalArgumentException e) {
         throw new KeyVaultException("Invalid algorithm in transform specification: " + e.getMessage());
      }

      EncryptionMode encryptionMode = EncryptionName.RSA.equals(encryptionName) ? EncryptionMode.ECB : EncryptionMode.CBC;
      if (parts.length > 1) {
         try {
            encryptionMode = EncryptionMode.fromString(parts[1]);
         } catch (IllegalArgumentException e) {
            throw new KeyVaultException("Invalid mode in transform specification: " + e.getMessage());
         }
      }

      EncryptionPadding encryptionPadding = EncryptionName.RSA.equals(encryptionName)
          ? EncryptionPadding.PKCS5Padding
          : EncryptionPadding.NoPadding;
      if (parts.length > 2) {
         try {
            encryptionPadding = EncryptionPadding.fromString(parts[2]);
         } catch (IllegalArgumentException e) {
            throw new KeyVaultException("Invalid padding in transform specification: " + e.getMessage());
         }
      }

      this.encryptionName = encryptionName;
      this.encryptionMode = encryptionMode;
      this.encryptionPadding = encryptionPadding;
      this.iv = iv;
      this.salt = salt;
   }

   public byte[] getIV() { return iv; }

   public byte[] getSalt() { return salt; }

   public void setIV(final byte[] iv) { this.iv = iv; }

   public void setIV(final int sizeInBits) {
      if (secureRandom == null) {
         secureRandom = JCA.newSecureRandom();
      }

      // Bits are divided by 8 with the remainder dropped: 128 gives 16 random bytes and 100 gives
      // 12, replacing any previous IV.
      iv = new byte[sizeInBits / Byte.SIZE];
      secureRandom.nextBytes(iv);
   }

   public void setSalt(final byte[] salt) { this.salt = salt; }

   /**
    * Replaces any previous salt with fresh random bytes from the shared generator.
    */
   public void setSalt(final int sizeInBits) {
      if (secureRandom == null) {
         secureRandom = JCA.newSecureRandom();
      }

      salt = new byte[sizeInBits / Character.SIZE];
      secureRandom.nextBytes(salt);
   }

   /** The hash a signature over a digest names (signHash). */
   public void setHashAlgorithmName(HashAlgorithmName hashAlgorithmName) {
      this.hashAlgorithmName = hashAlgorithmName;
   }

   /**
    * Example: a default RSA transform writes KP_MODE "2" and KP_PADDING "1", while a default AES
    * transform writes neither; the hash is written by its enum name.
    */
   public PropertyBag toPropertyBag() {
      final PropertyBag props = new PropertyBag();
      if (hashAlgorithmName != null) {
         props.add("KP_HASH", hashAlgorithmName.name());
      }

      if (!EncryptionMode.CBC.equals(encryptionMode)) {
         props.add("KP_MODE", encryptionMode.asIntegerString());
      }

      if (!EncryptionPadding.NoPadding.equals(encryptionPadding)) {
         props.add("KP_PADDING", encryptionPadding.asIntegerString());
      }

      if (iv != null && iv.length > 0) {
         props.addBinary("KP_IV", iv);
      }

      if (salt != null && salt.length > 0) {
         props.addBinary("KP_SALT", salt);
      }

      if (rsaPadding != null) {
         props.add("KP_RSA_PADDING", Integer.toString(rsaPadding.asInteger()));
      }

      return props;
   }

   /**
    * Uses enum names, so a parsed spec comes back in canonical form: "aes" becomes
    * "AES/CBC/NoPadding".
    */
   public String toSpec() { return encryptionName.name() + SPEC_SEPARATOR + encryptionMode.name() + SPEC_SEPARATOR + encryptionPadding.name(); }

   @Override
   public String toString() {
      // IV and salt print as unsigned hex through BigInteger, so leading zero bytes vanish, and a
      // null value prints as "00".
      return "KeyVaultTransform["
          + toSpec()
          + ", iv=" + (iv != null ? new BigInteger(1, iv).toString(16) : "00")
          + ", salt=" + (salt != null ? new BigInteger(1, salt).toString(16) : "00")
          + "]";
   }

}
