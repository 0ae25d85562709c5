/*
 * Lazily builds one AdminClientFactory for the SSO admin endpoint reported by the ServiceLocator
 * and hands out AdminClient instances from it. Both createAdminClient variants first make sure the
 * factory exists through double-checked locking. As a result the endpoint lookup and trust store
 * load happen once, on first use, and are tried again on the next call if they fail.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.InvalidCredentialsException;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;

import java.security.KeyStore;

/**
 * Class for creating {@link AdminClient} instances.
 */
public class AdminClientFactoryWrapperImpl implements AdminClientFactoryWrapper {

   private final ServiceLocator           _serviceLocator;
   private final Object                   _adminFactoryLock          = new Object();
   /**
    * Volatile so the unlocked null check in setupAdminClientFactory sees a fully built factory; it
    * is written only while _adminFactoryLock is held.
    */
   private volatile AdminClientFactory    _adminClientFactory;

   public AdminClientFactoryWrapperImpl(ServiceLocator serviceLocator) {
      this._serviceLocator = serviceLocator;
   }

   /**
    * Creates the admin client factory.
    *
    * @throws ServiceNotFoundException
    *             if we are unable to create admin client factory
    */
   private void populateAdminClientFactory() throws ServiceNotFoundException {
      VmomiClientConfiguration.Builder adminClientConfigBuilder = new VmomiClientConfiguration.Builder(
              _serviceLocator.getSsoAdminEndpoint().uri,
              VmomiClientConfiguration.Version.Version2);

      try {
         // The TRUSTED_ROOTS key store supplies the trust roots for the SSL connection; the other
         // two SSL settings are passed as null.
         KeyStore trustStore = ServerUtil.loadKeyStore("TRUSTED_ROOTS");
         adminClientConfigBuilder
                 .setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(
                         null, trustStore, null));
      } catch (Exception e) {
         // Any failure while loading the key store is reported as ServiceNotFoundException,
         // leaving the factory null so a later call tries again.
         throw new ServiceNotFoundException(e);
      }

      VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder
              .createConfig();
      _adminClientFactory = VmomiClientFactory
              .createAdminClientFactory(adminClientConfig);
   }

   @Override
   public AdminClient createAdminClient(ClientConfiguration config)
      throws ServiceNotFoundException,
             ServiceAuthenticationException {
      setupAdminClientFactory();
      try {
         return _adminClientFactory.createAdminClient(config);
      } catch (InvalidCredentialsException e) {
         throw new ServiceAuthenticationException(
            "Authentication error, could not create admin client.", e);
      }
   }

   @Override
   public AdminClient createAdminClient() throws ServiceNotFoundException {
      setupAdminClientFactory();
      return _adminClientFactory.createAdminClient();
   }

   private void setupAdminClientFactory() throws ServiceNotFoundException {
      // Setup _adminClientFactory.
      if (_adminClientFactory == null) {
         synchronized (_adminFactoryLock) {
            // The second check inside the lock stops a thread that waited on the lock from
            // building another factory after a different thread already finished.
            if (_adminClientFactory == null) {
               populateAdminClientFactory();
            }
         }
      }
   }
}
