package com.vmware.daas.cloneprep.common;

/**
 * A host older than the lowest version the service supports.
 */
public class CPUnsupportedHostVersionException extends CPUnsupportedVersionException {
   private static final long serialVersionUID = 1L;

   public CPUnsupportedHostVersionException(Object minVersion, Object version) {
      super("Host version " + version + " is not supported; the lowest supported is " + minVersion,
            com.vmware.daas.cloneprep.service.Fault.FaultType.UNSUPPORTED_HOST_VERSION);
   }
}
