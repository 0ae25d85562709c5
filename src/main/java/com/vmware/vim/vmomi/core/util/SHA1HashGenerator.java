package com.vmware.vim.vmomi.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.apache.commons.codec.binary.Hex;

/**
 * SHA-1 hashes of strings such as session ids, so logs can tell sessions apart without showing
 * them.
 */
public class SHA1HashGenerator {
   public static final int DEFAULT_TRUNCATE_LENGTH = 8;

   private SHA1HashGenerator() {
   }

   /**
    * The upper-case hex SHA-1 digest of the UTF-8 bytes of value; null for null.
    */
   public static String generate(String value) {
      if (value == null) {
         return null;
      }
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         return Hex.encodeHexString(digest.digest(value.getBytes(StandardCharsets.UTF_8)))
               .toUpperCase();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException("SHA-1 is not available", e);
      }
   }

   /**
    * The first {@link #DEFAULT_TRUNCATE_LENGTH} characters of {@link #generate(String)}.
    */
   public static String generateTruncated(String value) {
      String hash = generate(value);
      return hash == null ? null : hash.substring(0, DEFAULT_TRUNCATE_LENGTH);
   }
}
