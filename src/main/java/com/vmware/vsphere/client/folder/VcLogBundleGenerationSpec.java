package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Holds the parameters for retrieval of the vc log bundle
 */
@data
public class VcLogBundleGenerationSpec extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize; hostReferences
    * may be empty.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Gets/sets the managed object reference of the vCenter server for which we request log bundle.
    */
   public ManagedObjectReference vcReference;

   /**
    * Gets/sets the flag whether to include vCenter Server logs.
    */
   public boolean includeVcLogs;

   /**
    * Gets/sets the managed object reference of the hosts to include underlying logs.
    */
   public ManagedObjectReference[] hostReferences;
}
