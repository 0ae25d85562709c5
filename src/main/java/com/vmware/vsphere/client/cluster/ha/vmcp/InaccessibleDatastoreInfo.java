/*
 * Describes one datastore that one host cannot access, with names and references for the host, the
 * datastore and its datastore cluster.
 */
package com.vmware.vsphere.client.cluster.ha.vmcp;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * This class contains information about unavailable datastore.
 */
@data
public class InaccessibleDatastoreInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * An enumeration of datastore inaccessiblity reasons
    */
   public enum InaccessibleReason {
      /**
       * Values mapped from the host mount's inaccessible reason; reason stays null when the mount
       * gives none or gives another value.
       */
      APD_DETECTED, APD_TIMEOUT, PDL;
   }

   public ManagedObjectReference hostRef;
   public String hostName;
   public String datastoreName;
   public ManagedObjectReference datastoreRef;
   public String dsClusterName;
   public ManagedObjectReference dsClusterRef;
   public InaccessibleReason reason;
}
