package com.theorem.radius3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the RADIUS client library's attribute hiding (no registry serves the library): the
 * RFC 2865 scheme, each 16-byte block XORed with MD5(secret + previous cipher block), the first
 * with MD5(secret + request authenticator).
 */
public final class RADIUSEncrypt {
   private RADIUSEncrypt() {
   }

   public static byte[] decrypt(byte[] hidden, byte[] secret, byte[] requestAuthenticator) {
      try {
         byte[] plain = new byte[hidden.length];
         byte[] previous = requestAuthenticator;
         for (int off = 0; off < hidden.length; off += 16) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(secret);
            md5.update(previous);
            byte[] b = md5.digest();
            int n = Math.min(16, hidden.length - off);
            for (int i = 0; i < n; i++) {
               plain[off + i] = (byte) (hidden[off + i] ^ b[i]);
            }
            previous = java.util.Arrays.copyOfRange(hidden, off, off + n);
         }
         int end = plain.length;
         while (end > 0 && plain[end - 1] == 0) {
            end--;
         }
         return java.util.Arrays.copyOf(plain, end);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}
