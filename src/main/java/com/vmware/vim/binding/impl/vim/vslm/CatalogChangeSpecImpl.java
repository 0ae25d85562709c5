package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.vslm.CatalogChangeSpec;

/**
 * The implementation name under which the disk catalog creates {@link CatalogChangeSpec}; fields and accessors are the binding class's.
 */
public class CatalogChangeSpecImpl extends CatalogChangeSpec {
   private static final long serialVersionUID = 1L;
}
