package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vslm.ID;

/**
 * The implementation name under which the disk catalog creates {@link ID}; fields and accessors are the binding class's.
 */
public class IDImpl extends ID {
   private static final long serialVersionUID = 1L;

   public IDImpl() {
   }

   public IDImpl(String id) {
      super(id);
   }
}
