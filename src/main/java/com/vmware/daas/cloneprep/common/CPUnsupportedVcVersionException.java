package com.vmware.daas.cloneprep.common;

/**
 * A management server older than the lowest version an operation needs.
 */
public class CPUnsupportedVcVersionException extends CPUnsupportedVersionException {
   private static final long serialVersionUID = 1L;

   public CPUnsupportedVcVersionException(Object minVersion, Object version) {
      super("Management server version " + version + " is not supported; the lowest supported is "
            + minVersion, com.vmware.daas.cloneprep.service.Fault.FaultType.UNSUPPORTED_VC_VERSION);
   }
}
