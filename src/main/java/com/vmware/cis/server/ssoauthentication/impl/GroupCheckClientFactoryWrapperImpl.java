/*
 * Creates group check clients from a single factory that is built lazily on first use and then
 * shared. The factory targets the group check endpoint reported by the service locator and trusts
 * the certificates in the TRUSTED_ROOTS keystore. Each call then builds a client from the
 * configuration the caller supplies.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.GroupCheckClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.client.GroupCheckClientFactory;
import com.vmware.vim.sso.admin.client.InvalidCredentialsException;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;

import java.security.KeyStore;

public class GroupCheckClientFactoryWrapperImpl implements GroupCheckClientFactoryWrapper {
  private final ServiceLocator _lookupService;
  private final Object _groupCheckFactoryLock = new Object();
  /**
   * Volatile, so a thread that skips the lock in createGroupCheckClient still sees a fully built
   * factory.
   */
  private volatile GroupCheckClientFactory _groupCheckFactory;

  public GroupCheckClientFactoryWrapperImpl(ServiceLocator lookupService) {
     _lookupService = lookupService;
  }

  private void populateGroupCheckClientFactory() throws ServiceNotFoundException,
  ServiceAuthenticationException {
     // The endpoint lookup happens before the try block, so its failures pass through unwrapped.
     VmomiClientConfiguration.Builder groupCheckClientConfigBuilder =
           new VmomiClientConfiguration.Builder(
                 _lookupService.getGroupCheckEndpoint().uri);
     try {

        KeyStore trustStore = ServerUtil.loadKeyStore("TRUSTED_ROOTS");  // Reads cert from VECS
        groupCheckClientConfigBuilder.setSslConfiguration(
              new VmomiClientConfiguration.SslConfiguration(null, trustStore, null));

     } catch (Exception e) {
        // Any keystore or SSL setup failure is reported as ServiceAuthenticationException, and the
        // factory stays unset.
        throw new ServiceAuthenticationException(e);
     }

     VmomiClientConfiguration adminClientConfig = groupCheckClientConfigBuilder.createConfig();
     _groupCheckFactory = VmomiClientFactory.createGroupCheckFactory(adminClientConfig);
  }

  @Override
  public GroupCheckClient createGroupCheckClient(ClientConfiguration config)
  throws ServiceNotFoundException, ServiceAuthenticationException {
     // Checked again under the lock so that concurrent first callers build only one factory; if
     // building fails, the field stays null and a later call tries again.
     if (_groupCheckFactory == null) {
        synchronized (_groupCheckFactoryLock) {
           if (_groupCheckFactory == null) {
              populateGroupCheckClientFactory();
           }
        }
     }
     try {
        return _groupCheckFactory.createGroupCheckClient(config);
     } catch (InvalidCredentialsException e) {
        throw new ServiceAuthenticationException(
           "Authentication error, could not create group check client.", e);
     }
  }

}
