package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * An internal error the caller cannot mend.
 */
@EvdatixOmit
public class UnexpectedFault extends ClonePrepFault {
   public UnexpectedFault(String message) {
      super(message);
   }

   public UnexpectedFault(String message, Throwable cause) {
      super(message, cause);
   }
}
