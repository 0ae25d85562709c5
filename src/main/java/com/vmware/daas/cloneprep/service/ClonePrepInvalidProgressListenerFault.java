package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The progress listener named in a request is not known.
 */
@EvdatixOmit
public class ClonePrepInvalidProgressListenerFault extends ClonePrepFault {
   public ClonePrepInvalidProgressListenerFault(String message) {
      super(message);
   }

   public ClonePrepInvalidProgressListenerFault(String message, Throwable cause) {
      super(message, cause);
   }
}
