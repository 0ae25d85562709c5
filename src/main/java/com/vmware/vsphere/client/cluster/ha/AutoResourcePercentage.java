package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Resource percentages for slot size calculations.
 */
@data
public class AutoResourcePercentage extends DataObjectImpl {
   /**
    * Fields are public and unvalidated, so nothing here keeps the percentages within 0 to 100.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Percent of cluster CPU capacity to reserve.
    */
   public int percentCPU;
   
   /**
    * Percent of cluster memory capacity to reserve. 
    */
   public int percentMemory;
}
