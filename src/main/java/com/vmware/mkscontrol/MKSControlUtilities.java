package com.vmware.mkscontrol;

import java.nio.charset.StandardCharsets;

/**
 * Field codecs of the MKS control wire format: unsigned 32- and 64-bit integers in little-endian
 * byte order (the MKS process writes its structures in x86 order) and NUL-terminated strings.
 */
public final class MKSControlUtilities {

   private MKSControlUtilities() {
   }

   public static long byteArrayToUint32(byte[] buf, int offset) {
      long value = 0;
      for (int i = 3; i >= 0; i--) {
         value = (value << 8) | (buf[offset + i] & 0xFF);
      }
      return value;
   }

   public static long byteArrayToUint64(byte[] buf, int offset) {
      long value = 0;
      for (int i = 7; i >= 0; i--) {
         value = (value << 8) | (buf[offset + i] & 0xFF);
      }
      return value;
   }

   public static byte[] uint32ToByteArray(long value) {
      byte[] bytes = new byte[4];
      for (int i = 0; i < 4; i++) {
         bytes[i] = (byte) (value >>> (8 * i));
      }
      return bytes;
   }

   public static byte[] uint64ToByteArray(long value) {
      byte[] bytes = new byte[8];
      for (int i = 0; i < 8; i++) {
         bytes[i] = (byte) (value >>> (8 * i));
      }
      return bytes;
   }

   /** The text of a field of at most length bytes, ending at its first NUL. */
   public static String byteArrayToString(byte[] buf, int offset, int length) {
      int end = offset;
      while (end < offset + length && end < buf.length && buf[end] != 0) {
         end++;
      }
      return new String(buf, offset, end - offset, StandardCharsets.US_ASCII);
   }

   /** The bytes of the text followed by its terminating NUL. */
   public static byte[] stringToByteArray(String text) {
      byte[] chars = text.getBytes(StandardCharsets.US_ASCII);
      byte[] bytes = new byte[chars.length + 1];
      System.arraycopy(chars, 0, bytes, 0, chars.length);
      return bytes;
   }
}
