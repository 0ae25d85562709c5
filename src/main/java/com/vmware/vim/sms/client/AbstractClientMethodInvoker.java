package com.vmware.vim.sms.client;

import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

/**
 * <p>Abstract base class for VasaClient proxy InvocationHandler.
 */
public abstract class AbstractClientMethodInvoker
      implements ClientMethodInvoker {
   
   /**
    * Fixed at construction. Only the delegate changes, through bind().
    */
   protected final VasaProviderImpl provider;

   /**
    * Underlying (delegate) vasa client object to which calls are forwarded.
    */
   protected VasaClient delegate = null;

   public AbstractClientMethodInvoker(final VasaProviderImpl provider) {
      this.provider = provider;
   }
   
   /**
    * <p>Initializes underlying delegate vasa client object with the specified
    * client. This method has to be called before using this method invoker
    * for accessing VasaClient interface methods.
    *
    * @param vasaClient  - vasa client to delegate to.
    */
   @Override
   public void bind(final VasaClient vasaClient) {
      // Stays null until bind() runs. Calls forwarded before then have no client to reach.
      this.delegate = vasaClient;
   }
}
