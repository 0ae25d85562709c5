package com.vmware.vdi.mfwj;

import com.vmware.vdi.logger.Logger;

/** The framework's system log and the logging context it passes on with each message. */
public final class sysmsg {

   private static final Logger log = Logger.getLogger(sysmsg.class);

   private sysmsg() {
   }

   /** The current thread's nested diagnostic context, passed on with each message. */
   public static String getNDC() {
      return org.apache.log4j.NDC.get();
   }

   public static void trace(String message) {
      log.trace(message);
   }
}
