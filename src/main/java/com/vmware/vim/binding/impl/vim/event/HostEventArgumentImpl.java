package com.vmware.vim.binding.impl.vim.event;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.event.HostEventArgument}; fields and accessors are the binding class's.
 */
public class HostEventArgumentImpl extends com.vmware.vim.binding.vim.event.HostEventArgument {
   private static final long serialVersionUID = 1L;

   public HostEventArgumentImpl() {
   }

   public HostEventArgumentImpl(String name, com.vmware.vim.binding.evdatix.ManagedObjectReference ref) {
      setName(name);
      setHost(ref);
   }
}
