package com.vmware.openstack.datacollector.exception.collection;

import com.vmware.openstack.exception.BddException;

/**
 * An error of the usage-collection settings and drivers.
 */
public class CollectionDriverManagerException extends BddException {
   private static final long serialVersionUID = 1L;

   public CollectionDriverManagerException(Throwable cause, String errorId, Object... detail) {
      super(cause, "COLLECTION_DRIVER_MANAGER", errorId, detail);
   }

   /** The collection setting could not be written to the settings file. */
   public static CollectionDriverManagerException FAILED_TO_SAVE_COLLECTION_SETTING() {
      return new CollectionDriverManagerException(null, "FAILED_TO_SAVE_COLLECTION_SETTING");
   }
}
