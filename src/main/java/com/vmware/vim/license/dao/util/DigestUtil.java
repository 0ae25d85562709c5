/*
 * Hashes text for history digests and compares two digests. computeHash passes the text to
 * Util.computeHash with UTF-16 encoding and MD5. compareByteArrays treats arrays of equal length
 * as equal only when they are identical, and arrays of different lengths as equal when the shorter
 * is a prefix of the longer and the extra bytes are all zero.
 */
package com.vmware.vim.license.dao.util;

import com.vmware.vim.license.util.Util;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class DigestUtil {
   public static byte[] computeHash(String text) throws NoSuchAlgorithmException,
      UnsupportedEncodingException {
      return Util.computeHash(text, "UTF-16", "MD5");
   }

   public static boolean compareByteArrays(byte[] digest1, byte[] digest2) {
      // A null digest compared with a non-null one is unequal.
      if (digest1 == null && digest2 != null) {
         return false;
      }

      if (digest2 == null && digest1 != null) {
         return false;
      }

      if (digest1.length == digest2.length) {
         return Arrays.equals(digest1, digest2);
      } else if (digest1.length < digest2.length) {
         return compareDifferentByteArrays(digest1, digest2);
      } else {
         return compareDifferentByteArrays(digest2, digest1);
      }
   }

   // the shorter array must be a prefix of the longer one, which may only be padded with zeros
   private static boolean compareDifferentByteArrays(byte[] digest1, byte[] digest2) {
      for (int i = 0; i < digest1.length; i++) {
         if (digest1[i] != digest2[i]) {
            return false;
         }
      }

      // Example: {1,2} and {1,2,0,0} are equal, while {1,2} and {1,2,0,3} are not.
      for (int j = digest1.length; j < digest2.length; j++) {
         if (digest2[j] != 0x0) {
            return false;
         }
      }

      return true;
   }
}
