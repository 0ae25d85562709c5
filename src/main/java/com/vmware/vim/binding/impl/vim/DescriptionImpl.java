package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.Description;

/**
 * A label and summary built on this side.
 */
public class DescriptionImpl extends Description {
   private static final long serialVersionUID = 1L;
}
