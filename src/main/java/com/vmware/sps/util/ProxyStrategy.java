/*
 * Supplies a delegate per method name, replaces it after a failure, wraps exceptions, and exposes
 * tagging and VMOMI clients.
 */
package com.vmware.sps.util;

import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.vmomi.client.Client;

public interface ProxyStrategy {
   Object getDelegateObject(String methodName);
   Object refreshDelegateObject(Throwable t, String methodName);
   Exception wrapException(Exception e);
   TagManager getTagManager();
   Client getVmomiClient();
}
