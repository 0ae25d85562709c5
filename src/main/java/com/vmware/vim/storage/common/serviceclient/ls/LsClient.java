/*
 * VMOMI client for the lookup service; it exposes its ServiceRegistration and narrows
 * getServiceRegistration and close to LsException.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.serviceclient.vmomi.CommonVmomiClient;

public interface LsClient extends CommonVmomiClient {

   ServiceRegistration getServiceRegistration() throws LsException;

   @Override
   void close() throws LsException;
}
