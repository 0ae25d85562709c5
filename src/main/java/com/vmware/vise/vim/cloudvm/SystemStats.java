package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The appliance's uptime, in seconds.
 */
@data
public class SystemStats extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public double uptime;
}
