package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Stores capacity and free space for a capability profile.
 */
@data
public class CapacityPerCapabilityProfileData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Name of the capability profile whose storage the freeSpace and usedSpace values describe.
    */
   public String profileName;

   /**
    * Free Space on Storage placeholder matching the capability profile.
    */
   public long freeSpace;

   /**
    * Used space on the capability profile.
    */
   public long usedSpace;
}
