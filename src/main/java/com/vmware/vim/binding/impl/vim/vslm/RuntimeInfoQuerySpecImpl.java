package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;

/**
 * The implementation name under which the disk catalog creates {@link RuntimeInfoQuerySpec}; fields and accessors are the binding class's.
 */
public class RuntimeInfoQuerySpecImpl extends RuntimeInfoQuerySpec {
   private static final long serialVersionUID = 1L;
}
