package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The size and use of one volume of the appliance, in kilobytes.
 */
@data
public class StorageStats extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public long totalKBytes;
   public long usedKBytes;
}
