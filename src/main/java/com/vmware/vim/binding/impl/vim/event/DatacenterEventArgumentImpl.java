package com.vmware.vim.binding.impl.vim.event;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.event.DatacenterEventArgument}; fields and accessors are the binding class's.
 */
public class DatacenterEventArgumentImpl extends com.vmware.vim.binding.vim.event.DatacenterEventArgument {
   private static final long serialVersionUID = 1L;

   public DatacenterEventArgumentImpl() {
   }

   public DatacenterEventArgumentImpl(String name, com.vmware.vim.binding.evdatix.ManagedObjectReference ref) {
      setName(name);
      setDatacenter(ref);
   }
}
