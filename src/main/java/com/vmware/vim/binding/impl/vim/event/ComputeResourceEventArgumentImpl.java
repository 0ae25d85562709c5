package com.vmware.vim.binding.impl.vim.event;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.event.ComputeResourceEventArgument}; fields and accessors are the binding class's.
 */
public class ComputeResourceEventArgumentImpl extends com.vmware.vim.binding.vim.event.ComputeResourceEventArgument {
   private static final long serialVersionUID = 1L;

   public ComputeResourceEventArgumentImpl() {
   }

   public ComputeResourceEventArgumentImpl(String name, com.vmware.vim.binding.evdatix.ManagedObjectReference ref) {
      setName(name);
      setComputeResource(ref);
   }
}
