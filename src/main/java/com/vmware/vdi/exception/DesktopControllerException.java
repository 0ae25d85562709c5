/*
 * Base checked exception that carries a fault type besides the message and cause; the type stays
 * UNKNOWN_FAULT_TYPE unless the message-and-fault constructor or setFaultType changes it.
 */
package com.vmware.vdi.exception;

public class DesktopControllerException extends Exception {

   private static final long serialVersionUID = 3669354356845640875L;
   private DesktopControllerFault.FaultType fault = DesktopControllerFault.FaultType.UNKNOWN_FAULT_TYPE;

   public DesktopControllerException() {
      super();
   }

   public DesktopControllerException(String message) {
      super(message);
   }

   public DesktopControllerException(String message, Throwable cause) {
      super(message, cause);
   }

   public DesktopControllerException(Throwable cause) {
      super(cause);
   }

   public DesktopControllerException(String msg, DesktopControllerFault.FaultType fault) {
      super(msg);
      this.fault = fault;
   }

   public DesktopControllerFault.FaultType getFaultType() {
      return fault;
   }

   /**
    * There is no null check here, so a null set here is what getFaultType returns.
    */
   public void setFaultType(DesktopControllerFault.FaultType fault) {
      this.fault = fault;
   }
}
