package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

/**
 * One call made through a stub: its target, its method, and objects that the request-context
 * providers and result interceptors of the call hand to each other.
 */
public interface InvocationContext {
   ManagedObjectReference getMoRef();

   ManagedMethod getMethod();

   Object[] getArguments();

   void putInvocationContextObject(String key, Object value);

   Object getInvocationContextObject(String key);

   /** The binding the call goes through (its session can be replaced for a retry), if known. */
   default com.vmware.vim.vmomi.client.common.ProtocolBinding getBinding() {
      return null;
   }
}
