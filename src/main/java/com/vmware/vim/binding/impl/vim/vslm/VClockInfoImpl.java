package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vslm.VClockInfo;

/**
 * The implementation name under which the disk catalog creates {@link VClockInfo}; fields and accessors are the binding class's.
 */
public class VClockInfoImpl extends VClockInfo {
   private static final long serialVersionUID = 1L;

   public VClockInfoImpl() {
   }

   public VClockInfoImpl(long vClockTime) {
      super(vClockTime);
   }
}
