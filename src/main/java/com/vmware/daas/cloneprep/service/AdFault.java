package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The domain directory refused or failed an operation.
 */
@EvdatixOmit
public class AdFault extends ClonePrepFault {
   public AdFault(String message) {
      super(message);
   }

   public AdFault(String message, Throwable cause) {
      super(message, cause);
   }
}
