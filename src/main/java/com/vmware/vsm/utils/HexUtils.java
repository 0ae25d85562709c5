package com.vmware.vsm.utils;

/** Bytes as upper-case hex text. */
public class HexUtils {
   public static String toHex(byte[] bytes) {
      return toHex(bytes, "");
   }

   /** The bytes as hex pairs joined by the separator ("AB:CD" for ":"). */
   public static String toHex(byte[] bytes, String separator) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < bytes.length; i++) {
         if (i > 0) {
            sb.append(separator);
         }
         sb.append(String.format("%02X", bytes[i] & 0xff));
      }
      return sb.toString();
   }
}
