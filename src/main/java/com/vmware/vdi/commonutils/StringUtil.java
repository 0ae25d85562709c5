package com.vmware.vdi.commonutils;

/**
 * String helpers.
 */
public final class StringUtil {

   private StringUtil() {
   }

   /** The units a storage size is shown in, each 1024 times the one before. */
   public enum StorageUnitType {
      B, KB, MB, GB, TB, PB
   }

   /** A storage size in the largest unit that keeps it at least 1, to two decimals. */
   public static final class StorageUnit {
      private final double sizeInUnit;
      private final StorageUnitType unitType;

      StorageUnit(double sizeInUnit, StorageUnitType unitType) {
         this.sizeInUnit = sizeInUnit;
         this.unitType = unitType;
      }

      public double getSizeInUnit() {
         return sizeInUnit;
      }

      public StorageUnitType getUnitType() {
         return unitType;
      }

      @Override
      public String toString() {
         return sizeInUnit + " " + unitType;
      }
   }

   /** The size in bytes as a size in its unit (1536 gives 1.5 KB); null for a negative size. */
   public static StorageUnit byteToStorageUnit(long bytes) {
      if (bytes < 0) {
         return null;
      }
      double size = bytes;
      int unit = 0;
      while (size >= 1024 && unit < StorageUnitType.values().length - 1) {
         size /= 1024;
         unit++;
      }
      return new StorageUnit(Math.round(size * 100) / 100.0, StorageUnitType.values()[unit]);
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

   /**
    * The text made safe to place in an XML document: characters XML 1.0 does not allow are
    * dropped and markup characters are escaped. Null stays null.
    */
   public static String xmlSanitizeString(String text) {
      if (text == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         switch (c) {
         case '&': sb.append("&amp;"); break;
         case '<': sb.append("&lt;"); break;
         case '>': sb.append("&gt;"); break;
         case '"': sb.append("&quot;"); break;
         case '\'': sb.append("&apos;"); break;
         default:
            if (c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)
                  || Character.isSurrogate(c)) {
               sb.append(c);
            }
         }
      }
      return sb.toString();
   }
}
