package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The directory entry asked for does not exist.
 */
@EvdatixOmit
public class AdEntryNotFoundFault extends AdFault {
   public AdEntryNotFoundFault(String message) {
      super(message);
   }

   public AdEntryNotFoundFault(String message, Throwable cause) {
      super(message, cause);
   }
}
