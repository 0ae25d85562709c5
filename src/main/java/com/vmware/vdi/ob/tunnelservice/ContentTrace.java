package com.vmware.vdi.ob.tunnelservice;

import com.vmware.vdi.logger.Logger;

import java.nio.charset.StandardCharsets;

/**
 * Logging of the contents forwarded over a tunnel (packets and bodies), off unless a service
 * asks for it ("traceRequestContents"): contents may hold credentials.
 */
public final class ContentTrace {

   private static final Logger log = Logger.getLogger(ContentTrace.class);

   private static volatile boolean enabled;

   private ContentTrace() {
   }

   public static void setEnabled(boolean on) {
      enabled = on;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   /** Logs the bytes (as ISO-8859-1 text) when tracing is on. */
   static void trace(String what, byte[] data, int offset, int length) {
      if (enabled) {
         log.debug("{} ({} bytes): {}", what, length,
               new String(data, offset, length, StandardCharsets.ISO_8859_1));
      }
   }
}
