package com.vmware.vim.binding.impl.vim.event;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.event.EventEx}; fields and accessors are the binding class's.
 */
public class EventExImpl extends com.vmware.vim.binding.vim.event.EventEx {
   private static final long serialVersionUID = 1L;
}
