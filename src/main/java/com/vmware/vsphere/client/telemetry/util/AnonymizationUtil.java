package com.vmware.vsphere.client.telemetry.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hides identifiers before they leave the product: a value becomes the hex SHA-256 of it, the
 * same for the same value.
 */
public final class AnonymizationUtil {
   private AnonymizationUtil() {
   }

   public static String getAnonymizedString(String value) {
      if (value == null) {
         return null;
      }
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256")
               .digest(value.getBytes(StandardCharsets.UTF_8));
         StringBuilder hex = new StringBuilder();
         for (byte b : digest) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}
