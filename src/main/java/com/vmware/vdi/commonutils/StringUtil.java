package com.vmware.vdi.commonutils;

/**
 * String helpers.
 */
public final class StringUtil {

   private StringUtil() {
   }

   /** The bytes that a string of hexadecimal digit pairs, such as "0a1B", stands for. */
   public static byte[] parseHexBin(String hex) {
      if (hex.length() % 2 != 0) {
         throw new IllegalArgumentException("Hexadecimal text of odd length: " + hex.length());
      }
      byte[] out = new byte[hex.length() / 2];
      for (int i = 0; i < out.length; i++) {
         int hi = Character.digit(hex.charAt(2 * i), 16);
         int lo = Character.digit(hex.charAt(2 * i + 1), 16);
         if (hi < 0 || lo < 0) {
            throw new IllegalArgumentException("Not a hexadecimal digit pair at " + (2 * i));
         }
         out[i] = (byte) ((hi << 4) | lo);
      }
      return out;
   }
}
