package com.vmware.sps.pbm;

/**
 * A capability profile create spec could not be made.
 */
public class ProfileCreationException extends Exception {
   private static final long serialVersionUID = 1L;

   public ProfileCreationException(String message, Throwable cause) {
      super(message, cause);
   }
}
