package com.vmware.vide.utils.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHelper {
   /** The MD5 digest of the text's UTF-8 bytes, as 32 lower-case hex digits. */
   public static String getMd5(String data) throws NoSuchAlgorithmException {
      byte[] digest = MessageDigest.getInstance("MD5").digest(
            data.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
         sb.append(String.format("%02x", b));
      }
      return sb.toString();
   }
}
