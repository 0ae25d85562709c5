package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The appliance's shell access: enabled, and for how many seconds it stays enabled.
 */
@data
public class ShellConfig extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public boolean enabled;
   public int timeout;
}
