package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The appliance's CPU use over the last minutes: percent used and total megahertz.
 */
@data
public class CpuStats extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public double used;
   public double total;
   public int timeIntervalMins;
}
