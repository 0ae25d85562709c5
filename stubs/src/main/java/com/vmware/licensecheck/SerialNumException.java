/*
 * Stand-in for the licence library's "serial not accepted" error.
 */
package com.vmware.licensecheck;

public class SerialNumException extends Exception {
   private static final long serialVersionUID = 1L;

   public SerialNumException(String message) {
      super(message);
   }
}
