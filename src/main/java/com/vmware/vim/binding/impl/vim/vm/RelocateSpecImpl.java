package com.vmware.vim.binding.impl.vim.vm;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.vm.RelocateSpec}; fields and accessors are the binding class's.
 */
public class RelocateSpecImpl extends com.vmware.vim.binding.vim.vm.RelocateSpec {
   private static final long serialVersionUID = 1L;

   /** The implementation name of {@link com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator}. */
   public static class DiskLocatorImpl extends com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator {
      private static final long serialVersionUID = 1L;
   }
}
