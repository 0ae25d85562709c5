package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.Fault;

/**
 * A directory call that the domain controller answered with an error, for the entry named.
 */
public class CPAdsException extends CPException {
   private static final long serialVersionUID = 1L;

   private final String entryDn;
   private final String entryName;

   public CPAdsException(Throwable cause, AdConfig.AdConnectionSpec adConnSpec, String entryDn, String entryName) {
      super(message(cause, adConnSpec, entryDn, entryName), cause);
      this.entryDn = entryDn;
      this.entryName = entryName;
   }

   static String message(Throwable cause, AdConfig.AdConnectionSpec adConnSpec, String entryDn, String entryName) {
      return String.format("AD operation failed for domain %s, user %s, entry %s (%s): %s",
            adConnSpec.adConnId.fqdn, adConnSpec.adConnId.userName, entryName, entryDn,
            cause == null ? null : cause.getMessage());
   }

   public String getEntryDn() {
      return entryDn;
   }

   public String getEntryName() {
      return entryName;
   }

   @Override
   public Fault.FaultType getFaultType() {
      return Fault.FaultType.AD_FAULT_FATAL;
   }
}
