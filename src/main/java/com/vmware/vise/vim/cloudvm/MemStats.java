package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The appliance's memory, in megabytes.
 */
@data
public class MemStats extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public long total;
   public long free;
}
