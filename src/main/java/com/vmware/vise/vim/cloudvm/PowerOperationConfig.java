package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * How the appliance is rebooted or shut down: after how many minutes (-1: at once), and why.
 */
@data
public class PowerOperationConfig extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public int delay;
   public String reason;
}
