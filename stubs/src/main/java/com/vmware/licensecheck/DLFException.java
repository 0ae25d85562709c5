/*
 * Stand-in for the licence library's "licence file unreadable" error.
 */
package com.vmware.licensecheck;

public class DLFException extends Exception {
   private static final long serialVersionUID = 1L;

   public DLFException(String message) {
      super(message);
   }
}
