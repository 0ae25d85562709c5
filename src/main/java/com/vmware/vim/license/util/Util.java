package com.vmware.vim.license.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String and digest helpers of the licence service (written for the build: the members that its
 * callers use).
 */
public class Util {

   private Util() {
   }

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.length() == 0;
   }

   /** The digest, by the named algorithm, of the text encoded in the named charset. */
   public static byte[] computeHash(String text, String charsetName, String algorithm)
         throws NoSuchAlgorithmException, UnsupportedEncodingException {
      return MessageDigest.getInstance(algorithm).digest(text.getBytes(charsetName));
   }
}
