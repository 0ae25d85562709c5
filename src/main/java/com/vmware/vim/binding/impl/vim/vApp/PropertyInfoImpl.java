package com.vmware.vim.binding.impl.vim.vApp;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.vApp.PropertyInfo}; fields and accessors are the binding class's.
 */
public class PropertyInfoImpl extends com.vmware.vim.binding.vim.vApp.PropertyInfo {
   private static final long serialVersionUID = 1L;
}
