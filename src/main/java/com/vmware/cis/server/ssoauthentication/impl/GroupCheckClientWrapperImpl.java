/*
 * Answers which groups a user belongs to, using an SSO group check client that it creates on
 * demand and keeps. The client authenticates with a SAML token from the token provider, paired
 * with the provider's private key when one exists, and is built by the factory wrapper. Both
 * collaborators must be set before findAllGroups runs. findAllGroups hands the lookup to
 * RetryAction, which builds the client if it is absent. After a permission or authentication
 * failure, RetryAction disposes the client, builds a new one and tries once more.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.GroupCheckClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.GroupCheckClientWrapper;
import com.vmware.cis.server.ssoauthentication.TokenProvider;
import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.security.PrivateKey;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GroupCheckClientWrapperImpl implements GroupCheckClientWrapper {

    private static final Log _log = LogFactory.getLog(GroupCheckClientWrapperImpl.class);
    private TokenProvider _tokenProvider;
    private GroupCheckClientFactoryWrapper _groupCheckClientFactoryWrapper;
    private final ReadWriteLock _lock = new ReentrantReadWriteLock();
    /**
     * Null until the first successful setup, and again between disposal and rebuild; within
     * findAllGroups it is read under the RetryAction read lock and replaced only under its write
     * lock.
     */
    private GroupCheckClient _groupCheckClient;

    public void setGroupCheckClientFactory(GroupCheckClientFactoryWrapper groupCheckClientFactoryWrapper) {
       _groupCheckClientFactoryWrapper = groupCheckClientFactoryWrapper;
    }

    public void setTokenProvider(TokenProvider tokenProvider) {
       this._tokenProvider = tokenProvider;
    }

    /**
     * A failed authentication while building the client is taken to mean the SAML token expired,
     * so the token is refreshed and the build is tried once more. A failure of the refresh or of
     * the second build becomes ServiceFaultException.
     */
    private void setupGroupCheckClient() throws ServiceCommunicationException,
    ServiceNotFoundException, ServiceFaultException {
       try {
          setupGroupClientInternal();
       } catch (ServiceAuthenticationException e) {
          if (_log.isDebugEnabled()) {
             _log.debug("SAML token expired, refreshing token");
          }
          try {
             _tokenProvider.refreshSamlToken();
          } catch (TokenProviderException e1) {
             throw new ServiceFaultException("Could not refresh the token", e1);
          }
          try {
             setupGroupClientInternal();
          } catch (ServiceAuthenticationException e1) {
             throw new ServiceFaultException(
                "Authentication error, could not create group admin client.", e1);
          }
       }
    }

    private void setupGroupClientInternal() throws ServiceNotFoundException,
    ServiceCommunicationException, ServiceFaultException, ServiceAuthenticationException {
       if (_log.isDebugEnabled()) {
          _log.debug("Creating SSO Group Check client");
       }

       // Without a private key, the client authenticates with the token alone.
       PrivateKey key = _tokenProvider.getPrivateKey();

       ClientConfiguration.AuthenticationData authData;
       try {
          if (key != null) {
             authData =
                new ClientConfiguration.AuthenticationData(_tokenProvider.getSamlToken(), key);
          } else {
             authData =
                new ClientConfiguration.AuthenticationData(_tokenProvider.getSamlToken());
          }
       } catch (TokenProviderException e) {
          // Failures to get the token become ServiceFaultException rather than an authentication
          // error, so they do not trigger a token refresh.
          throw new ServiceFaultException(e);
       }
       ClientConfiguration config = new ClientConfiguration(authData);

       // If creation throws, the field keeps its earlier value, which the callers here have
       // already cleared or found to be null.
       _groupCheckClient =
             _groupCheckClientFactoryWrapper.createGroupCheckClient(config);
    }

    @Override
    public synchronized Set<PrincipalId> findAllGroups(final PrincipalId user)
    throws ServiceException, ServiceCommunicationException, ServiceNotFoundException,
    ServiceFaultException {
       return new RetryAction<Set<PrincipalId>>() {

          @Override
          protected Set<PrincipalId> doAction() throws ServiceException {
             return _groupCheckClient.getGroupChecker().findAllParentGroups(user);
          }

          @Override
          protected void resetState() throws ServiceCommunicationException,
          ServiceNotFoundException, ServiceFaultException {
             // The old client is disposed before a new one is built. It is null while no working
             // client has been built.
             if (_groupCheckClient != null) {
                _groupCheckClient.dispose();
                _groupCheckClient = null;
             }

             setupGroupCheckClient();
          }

          @Override
          protected void setupInitialState() throws ServiceCommunicationException,
          ServiceNotFoundException, ServiceFaultException {
             if (_groupCheckClient == null) {
                setupGroupCheckClient();
             }
          }

          @Override
          protected boolean isInitialized() {
             // RetryAction uses this to skip setup once a client exists.
             return _groupCheckClient != null;
          }

          @Override
          protected ReadWriteLock getLock() {
             return _lock;
          }
       }.execute();

    }
}
