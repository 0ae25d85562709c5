package com.vmware.vim.storage.common.serviceclient.ls.impl;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ls.LsClient;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.vmomi.AbstractVmomiClient;
import com.vmware.vim.vmomi.client.Client;

/**
 * Implementation of the {@link LsClient}.
 *
 * The LsClient is the main interface to the LS. It provides methods for getting
 * specific services.
 */
public class LsClientImpl extends AbstractVmomiClient implements LsClient {

   /**
    * Managed object id under which the lookup service exposes ServiceRegistration.
    */
   protected static final String MOID_SERVICEREGISTRATION = "ServiceRegistration";

   /**
    * Creates a new LsClient that uses the given {@link Client}.
    *
    * @param client
    *        Client
    */
   public LsClientImpl(Client client) {
      super(client);
   }

   @Override
   public ServiceRegistration getServiceRegistration() throws LsException {
      // Builds a new stub on each call. It is tied to this client's connection, so it is usable
      // only until close.
      return createStub(ServiceRegistration.class,
            MOID_SERVICEREGISTRATION);
   }

   /**
    * Narrows the base class CommonException to LsException for try-with-resources callers.
    */
   @Override
   public void close() throws LsException {
      try {
         super.close();
      } catch (CommonException ce) {
         throw LsException.fromEx(ce, "Error while closing LS connection");
      }
   }
}
