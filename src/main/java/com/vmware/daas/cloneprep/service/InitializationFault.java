package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The service is not initialized, or is initialized already.
 */
@EvdatixOmit
public class InitializationFault extends ClonePrepFault {
   public InitializationFault(String message) {
      super(message);
   }

   public InitializationFault(String message, Throwable cause) {
      super(message, cause);
   }
}
