package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.Fault;

/**
 * The domain controller refused a value, such as a password its policy does not take.
 */
public class CPAdsConstraintViolationException extends CPAdsException {
   private static final long serialVersionUID = 1L;

   public CPAdsConstraintViolationException(Throwable cause, AdConfig.AdConnectionSpec adConnSpec, String entryDn,
         String entryName) {
      super(cause, adConnSpec, entryDn, entryName);
   }

   @Override
   public Fault.FaultType getFaultType() {
      return Fault.FaultType.AD_FAULT_CONSTRAINT_VIOLATION;
   }
}
