package com.vmware.vim.vmomi.core.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

/**
 * This class can be used to calculate hashes.
 */
public class HashGenerator {

   private static final Charset UTF8 = Charset.forName("UTF-8");

   public static final int DEFAULT_TRUNCATE_LENGTH = 8;

   public static final int HASH_MAX_LEN = 128;

   // MessageDigest is not thread-safe; access is synchronized in generate.
   private static MessageDigest _messageDigest;

   static {
      try {
         _messageDigest = MessageDigest.getInstance("SHA-512");
      } catch (final NoSuchAlgorithmException e) {
         throw new RuntimeException("Error initializing the SHA512 hashing algorithm.", e);
      }
   }

   /**
    * Generates new hash.
    */
   protected static synchronized char[] generate(final String value) {
      char[] digest = null;
      if (value != null) {
         // digest() also resets the shared instance, so each call starts fresh; synchronized keeps
         // callers from interleaving.
         final byte[] digestBytes = _messageDigest.digest(value.getBytes(UTF8));
         digest = Hex.encodeHex(digestBytes);
      }
      return digest;
   }

   /**
    * Generates new hash, truncates it and changes the character case.
    *
    * @param value
    *           The value to have a hash generated for.
    * @param len
    *           The length to which to truncate.
    */
   public static String generate(final String value, final int len) {
      String result = null;
      if (value != null) {
         // A null value returns null without checking len. 128 is the full hex length of a SHA-512
         // digest: 64 bytes at two characters each.
         if (len < 1 || len > HASH_MAX_LEN) {
            throw new IndexOutOfBoundsException("Supported lengths are from 1 to "
                     + HASH_MAX_LEN + " inclusive.");
         }
         final char[] hash = generate(value);
         // encodeHex gives lowercase digits; e.g. len 8 keeps the first 8 of 128 characters, then
         // upper-cases them.
         result = String.valueOf(hash, 0, len).toUpperCase();
      }
      return result;
   }

   /**
    * Generates new hash and truncates it to
    * {@link HashGenerator#DEFAULT_TRUNCATE_LENGTH} characters.
    *
    * @param value
    *           The value to have a hash generated for.
    */
   public static String generateTruncated(final String value) {
      return generate(value, DEFAULT_TRUNCATE_LENGTH);
   }

}
