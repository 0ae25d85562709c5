package com.vmware.daas.cloneprep.common;

/**
 * A version below the lowest the service supports.
 */
public class CPUnsupportedVersionException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPUnsupportedVersionException(Object minVersion, Object version) {
      super("Version " + version + " is not supported; the lowest supported is " + minVersion,
            com.vmware.daas.cloneprep.service.Fault.FaultType.UNSUPPORTED_VC_VERSION);
   }

   /** For the host and management-server kinds, each with its own message and fault type. */
   protected CPUnsupportedVersionException(String message, com.vmware.daas.cloneprep.service.Fault.FaultType faultType) {
      super(message, faultType);
   }
}
