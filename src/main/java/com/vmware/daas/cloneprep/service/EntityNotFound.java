package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;

/**
 * An object named in a request does not exist.
 */
@EvdatixOmit
public class EntityNotFound extends ClonePrepFault {
   public EntityNotFound(String message) {
      super(message);
   }

   public EntityNotFound(String message, Throwable cause) {
      super(message, cause);
   }
}
