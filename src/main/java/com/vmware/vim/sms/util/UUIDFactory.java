/*
 * Keeps the server GUID, which is read from ServiceConfig when the class loads. init swaps the
 * configured placeholder for a random UUID, stores it back through ServiceConfig, and rethrows any
 * failure as a RuntimeException after logging it. Both methods lock the class, so the
 * check-and-replace cannot interleave with a read.
 */
package com.vmware.vim.sms.util;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UUIDFactory {
   private static final Log log = LogFactory.getLog(UUIDFactory.class);

   private static String serverGuid = ServiceConfig.getServerGuid();

   public static synchronized void init() throws Exception {
      try {
         log.debug("server GUID from the config file - " + serverGuid);
         // The config file holds a placeholder until a real GUID is assigned
         if (serverGuid.equals("sms-server-guid")) {
            serverGuid = UUID.randomUUID().toString();
            log.debug("Assigning GUID to SMS server instance - " + serverGuid);
            ServiceConfig.setServerGuid(serverGuid);
         }
      } catch (Exception e) {
         String msg = "Error getting the server GUID";
         log.fatal(msg, e);
         throw new RuntimeException(msg);
      }
   }

   public static synchronized String getServerGuid() {
      // init never sets null, so this only fires when ServiceConfig supplied none; before init the
      // configured value, placeholder included, is returned as is.
      if (serverGuid == null) {
         String msg = "UUIDFactory not initialized";
         log.fatal(msg);
         throw new RuntimeException(msg);
      }
      return serverGuid;
   }
}
