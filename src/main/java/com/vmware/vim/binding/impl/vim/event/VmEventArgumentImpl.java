package com.vmware.vim.binding.impl.vim.event;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.event.VmEventArgument}; fields and accessors are the binding class's.
 */
public class VmEventArgumentImpl extends com.vmware.vim.binding.vim.event.VmEventArgument {
   private static final long serialVersionUID = 1L;

   public VmEventArgumentImpl() {
   }

   public VmEventArgumentImpl(String name, com.vmware.vim.binding.evdatix.ManagedObjectReference ref) {
      setName(name);
      setVm(ref);
   }
}
