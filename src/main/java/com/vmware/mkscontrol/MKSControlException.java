package com.vmware.mkscontrol;

/** A failure of the MKS control protocol: a bad handshake, command or read state. */
public class MKSControlException extends Exception {

   private static final long serialVersionUID = 1L;

   public MKSControlException(String message) {
      super(message);
   }
}
