package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * A request did not progress within the time allowed.
 */
@EvdatixOmit
public class ClonePrepProgressTimeoutFault extends ClonePrepFault {
   public ClonePrepProgressTimeoutFault(String message) {
      super(message);
   }

   public ClonePrepProgressTimeoutFault(String message, Throwable cause) {
      super(message, cause);
   }
}
