package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Host association with a vSAN datastore.
 */
@data
public class VsanDatastoreHostData extends DataObjectImpl {

   /**
    * One instance records one host-to-datastore link; a datastore reached by several hosts needs
    * one instance per host.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Datastore Moref for a SPBM Datastore.
    */
   public ManagedObjectReference datastoreRef;

   /**
    * Host Moref.
    */
   public ManagedObjectReference hostRef;
}
