package com.vmware.vide.vwcsdktools.utils;

import com.vmware.vide.vwcsdktools.Activator;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;

/**
 * To reduce the size of code to report internal error
 */
public class Logger {
   private static ILog logger;
   private static String id;
   static {
      // Runs when the class is first used, so the Activator must already supply a log by then.
      logger = Activator.getDefault().getLog();
      id = "com.vmware.vide.vwcsdktools";
   }

   /**
    * @param e
    */
   public static void error(Exception e) {
      // No message is given; the status carries only the id and the exception.
      logger.log(new Status(Status.ERROR, id, null, e));
   }

}
