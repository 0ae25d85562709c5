/*
 * Writes performance messages at info level through one shared logger, applying String.format when
 * arguments are given.
 */
package com.vmware.cis.server.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class PerfLog {
   private static final Log _log = LogFactory.getLog(PerfLog.class);
   
   public static void log(String format, Object... args){
      StringBuilder msg = new StringBuilder();
      msg.append(String.format(format, args));
      _log.info(msg.toString());
   }
   
   public static void log(String msg){
      _log.info(msg);
   }
}
