package com.vmware.daas.cloneprep.common;

import com.vmware.daas.cloneprep.service.Fault;

/**
 * The checked exception of the clone-preparation service's internals; FaultUtil turns it into the
 * fault a caller of the service receives. The fault type tells whether a retry may help.
 */
public class CPException extends Exception {
   private static final long serialVersionUID = 1L;

   private final Fault.FaultType faultType;

   public CPException(String message) {
      this(message, (Throwable) null);
   }

   public CPException(Throwable cause) {
      super(cause);
      this.faultType = null;
   }

   public CPException(String message, Throwable cause) {
      super(message, cause);
      this.faultType = null;
   }

   public CPException(String message, Fault.FaultType faultType) {
      super(message);
      this.faultType = faultType;
   }

   /** The type given at construction, else a fatal fault of unknown kind. */
   public Fault.FaultType getFaultType() {
      return faultType != null ? faultType : Fault.FaultType.UNKNOWN_FAULT_FATAL;
   }
}
