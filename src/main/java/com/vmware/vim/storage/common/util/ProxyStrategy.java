package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.vmomi.client.Client;

/**
 * External strategy to handle VC SDK method call exceptions
 */
public interface ProxyStrategy
{

   /**
    * Returns a delegate object that corresponds to the services specified by 'serviceName'
    * The returned object should be valid
    */
   Object getDelegateObject(String serviceName);

   /**
    * Refresh the delegate object to refresh credentials in the invocation chain
    * @param ex 'cause' of InvocationTargetException thrown by Method#invoke()
    * @param serviceName service name (i.e. PBM, SMS, PCS etc.)
    * @return a refreshed delegate object iff 'ex' indicates recoverable error (i.e. invalid session) and
    * it was able to refresh the delegate object, null otherwise (not recoverable or failed to refresh)
    */
   public Object refreshDelegateObject(Throwable ex, String serviceName);

   /**
    * Wrap exception to actual exception to be thrown by the delegate object
    */
   Throwable wrapException(final Throwable ex);

   /**
    * Return tag manager instance based on (possibly refreshed) vmomi client
    */
   TagManager getTagManager();

   /**
    * Return vmomi client
    */
   public Client getVmomiClient();

   /**
    * Close vmomi client
    */
   void closeClient();

}
