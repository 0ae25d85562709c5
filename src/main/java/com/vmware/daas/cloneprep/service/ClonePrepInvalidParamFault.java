package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * A request parameter is missing or invalid; the REST layer answers it with 400.
 */
@EvdatixOmit
public class ClonePrepInvalidParamFault extends ClonePrepFault {
   public ClonePrepInvalidParamFault(String message) {
      super(message);
   }

   public ClonePrepInvalidParamFault(String message, Throwable cause) {
      super(message, cause);
   }
}
