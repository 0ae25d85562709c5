package com.vmware.vim.binding.impl.vim.vm;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.vm.ConfigSpec}; fields and accessors are the binding class's.
 */
public class ConfigSpecImpl extends com.vmware.vim.binding.vim.vm.ConfigSpec {
   private static final long serialVersionUID = 1L;
}
