package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * The management server refused or failed an operation.
 */
@EvdatixOmit
public class VcFault extends ClonePrepFault {
   public VcFault(String message) {
      super(message);
   }

   public VcFault(String message, Throwable cause) {
      super(message, cause);
   }
}
