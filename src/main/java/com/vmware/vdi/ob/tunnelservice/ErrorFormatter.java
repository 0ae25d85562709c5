package com.vmware.vdi.ob.tunnelservice;

/**
 * One-line text of an error for a log line: each throwable of the cause chain as its class name
 * and message, joined by " caused by ".
 */
public final class ErrorFormatter {

   private ErrorFormatter() {
   }

   public static String format(Throwable t) {
      StringBuilder sb = new StringBuilder();
      for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
         if (sb.length() > 0) {
            sb.append(" caused by ");
         }
         sb.append(c.getClass().getName());
         if (c.getMessage() != null) {
            sb.append(": ").append(c.getMessage());
         }
      }
      return sb.toString();
   }
}
