/*
 * Exception for a pending operation; the message-only constructor leaves the fault type at the
 * base default, UNKNOWN_FAULT_TYPE.
 */
package com.vmware.vdi.exception;

public class PendingOperationException extends DesktopControllerException {

   private static final long serialVersionUID = 7104352943594720098L;

   public PendingOperationException(String msg) {
      super(msg);
   }

   public PendingOperationException(String msg, DesktopControllerFault.FaultType fault) {
      super(msg, fault);
   }
}
