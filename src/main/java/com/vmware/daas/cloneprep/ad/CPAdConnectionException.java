package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.Fault;

/**
 * No domain controller of the domain could be reached, after the retries; a later call may work.
 */
public class CPAdConnectionException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPAdConnectionException(Throwable cause, AdConfig.AdConnectionSpec adConnSpec) {
      super(String.format("Unable to connect to AD domain %s as %s: %s", adConnSpec.adConnId.fqdn,
            adConnSpec.adConnId.userName, cause == null ? null : cause.getMessage()), cause);
   }

   @Override
   public Fault.FaultType getFaultType() {
      return Fault.FaultType.AD_FAULT_RETRYABLE;
   }
}
