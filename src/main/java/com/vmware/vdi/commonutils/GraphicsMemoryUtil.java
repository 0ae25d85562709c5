package com.vmware.vdi.commonutils;

/**
 * Rounds the video memory sizes a machine is given up to the boundaries its graphics device
 * takes: the video RAM size (in bytes) to 64 KB, the graphics memory (in KB) to 4096 KB.
 */
public final class GraphicsMemoryUtil {
   private static final long KB_64 = 64L * 1024;
   private static final long KB_4096 = 4096L;

   private GraphicsMemoryUtil() {
   }

   /** The smallest multiple of 64 KB that holds the given number of bytes. */
   public static long roundTo64KBoundary(long bytes) {
      return roundUp(bytes, KB_64);
   }

   /** The smallest multiple of 4096 KB that holds the given number of KB. */
   public static long roundTo4096KBoundary(long kb) {
      return roundUp(kb, KB_4096);
   }

   /** The smallest multiple of the boundary that holds the value; the value itself where the boundary is not positive. */
   public static long roundToBoundary(long value, int boundary) {
      return boundary <= 0 ? value : roundUp(value, boundary);
   }

   private static long roundUp(long value, long boundary) {
      return (value + boundary - 1) / boundary * boundary;
   }
}
