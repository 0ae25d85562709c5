package com.vmware.vim.binding.impl.vim.host;

/**
 * The implementation name under which the agent manager creates {@link com.vmware.vim.binding.vim.host.NetworkPolicy}; fields and accessors are the binding class's.
 */
public class NetworkPolicyImpl extends com.vmware.vim.binding.vim.host.NetworkPolicy {
   private static final long serialVersionUID = 1L;
}
