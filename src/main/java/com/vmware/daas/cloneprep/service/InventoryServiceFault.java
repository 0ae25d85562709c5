package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * An inventory lookup or change failed.
 */
@EvdatixOmit
public class InventoryServiceFault extends ClonePrepFault {
   public InventoryServiceFault(String message) {
      super(message);
   }

   public InventoryServiceFault(String message, Throwable cause) {
      super(message, cause);
   }
}
