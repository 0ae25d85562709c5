/*
 * Gives callers SSO directory lookups: domains, the local OS domain name, users, groups, solution
 * users, and normalized principal names. Every public operation builds an anonymous RetryAction
 * and calls its execute. Its doAction reads the shared _adminClient, and its hooks build that
 * client from the TokenProvider's SAML token (plus the private key when one exists).
 * setupAdminClient refreshes the token once on an authentication failure and records the local OS
 * domain name, which normalizeUserName later compares against. Both setters must run before the
 * first operation, because setup dereferences the token provider and the factory without null
 * checks.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.TokenProvider;
import com.vmware.cis.server.ssoauthentication.exception.ServiceAuthenticationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.Principal;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;

import java.security.PrivateKey;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps a lazily created AdminClient. Each operation runs through a RetryAction whose hooks create
 * the client when it is missing, dispose and recreate it on reset, and share one read/write lock.
 */
public class AdminClientWrapperImpl implements AdminClientWrapper {

   private static final Log       _log              = LogFactory.getLog(AdminClientWrapperImpl.class);

   /**
    * Supplies the SAML token and optional private key for every client setup. Its refreshSamlToken
    * is called only after an authentication failure.
    */
   private TokenProvider          _tokenProvider;
   /**
    * Turns a ClientConfiguration into an AdminClient. A new client is requested on first use and
    * again on every reset.
    */
   private AdminClientFactoryWrapper _adminClientFactory;
   /**
    * Each RetryAction's getLock returns this instance, so every operation of one wrapper uses the
    * same read/write lock.
    */
   private final ReadWriteLock    _lock             = new ReentrantReadWriteLock();
   /**
    * Null before the first setup, after a reset has disposed it, and after a failed authentication
    * check. Each isInitialized hook reports exactly whether this is non-null.
    */
   private AdminClient            _adminClient;
   /**
    * Captured each time the client is set up. normalizeUserName uses it to leave principals of the
    * local OS domain unqualified.
    */
   private String                 _localDomainName;

   public void setAdminClientFactoryWrapper(AdminClientFactoryWrapper adminClientFactory) {
      this._adminClientFactory = adminClientFactory;
   }

   /**
    * Must be set before any operation: setupAdminClientInternal calls getPrivateKey and
    * getSamlToken on it directly.
    */
   public void setTokenProvider(TokenProvider tokenProvider) {
      this._tokenProvider = tokenProvider;
   }

   /**
    * Creates the admin client, refreshing the SAML token once if
    * authentication fails.
    */
   private void setupAdminClient() throws ServiceFaultException, ServiceNotFoundException {
      // Refreshes the token and retries exactly once. A second authentication failure becomes
      // ServiceFaultException rather than looping.
      try {
         setupAdminClientInternal();
      } catch (ServiceAuthenticationException e) {
         if (_log.isDebugEnabled()) {
            _log.debug("SAML token expired, refreshing token");
         }
         try {
            // If the refresh itself fails, the second setup attempt never runs and the caller gets
            // ServiceFaultException.
            _tokenProvider.refreshSamlToken();
         } catch (TokenProviderException e1) {
            throw new ServiceFaultException("Could not refresh the token", e1);
         }
         try {
            setupAdminClientInternal();
         } catch (ServiceAuthenticationException e1) {
            throw new ServiceFaultException(
               "Authentication error, could not create admin client.", e1);
         }
      }
   }

   private void setupAdminClientInternal() throws ServiceFaultException,
      ServiceNotFoundException, ServiceAuthenticationException {
      if (_log.isDebugEnabled()) {
         _log.debug("Creating SSO Admin client");
      }
      // The key is read once per setup, so a key that appears or disappears between setups changes
      // the authentication mode of the next client.
      PrivateKey key = _tokenProvider.getPrivateKey();
      ClientConfiguration.AuthenticationData authData;
      try {
         // Without a private key the token alone is used for authentication. With one, the key is
         // passed together with the token.
         if (key != null) {
            authData = new ClientConfiguration.AuthenticationData(
               _tokenProvider.getSamlToken(), key);
         } else {
            authData = new ClientConfiguration.AuthenticationData(
               _tokenProvider.getSamlToken());
         }
      } catch (TokenProviderException e) {
         // Token retrieval errors become ServiceFaultException rather than
         // ServiceAuthenticationException, so setupAdminClient does not refresh and retry for
         // them.
         throw new ServiceFaultException(e);
      }

      ClientConfiguration config = new ClientConfiguration(authData);
      // The field is assigned before the authentication check below, so a failed check must clear
      // it again for isInitialized to report false.
      _adminClient = _adminClientFactory.createAdminClient(config);

      // This call also serves as an authentication check: NotAuthenticatedException is mapped so
      // that setupAdminClient refreshes the token and retries.
      try {
         // Refreshed on every successful setup. A reset that reaches a different server therefore
         // updates the domain that normalizeUserName treats as local.
         _localDomainName = _adminClient.getDomainManagement().getLocalOSDomainName();
      } catch (NotAuthenticatedException e) {
         // Disposed before the reference is dropped, so the unauthenticated client is released
         // rather than kept for the next operation.
         _adminClient.dispose();
         _adminClient = null;
         throw new ServiceAuthenticationException(e);
      }
   }

   @Override
   public synchronized Domains getDomains() throws ServiceCommunicationException, ServiceException,
      ServiceNotFoundException, ServiceFaultException {
      // Unlike findUser, findGroup, findSolutionUsers and normalizeUserName, this method and
      // getLocalOSDomainName are also synchronized on the wrapper instance.
      return new RetryAction<Domains>() {

         @Override
         protected Domains doAction() throws ServiceException {
            return _adminClient.getDomainManagement().getDomains();
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            // The client is built only when missing, so after the first successful setup, calls
            // reuse the same client until a reset replaces it.
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();
   }

   @Override
   public synchronized String getLocalOSDomainName() throws ServiceCommunicationException,
      ServiceException,
      ServiceNotFoundException, ServiceFaultException {
      // Shares the wrapper's client and lock with every other operation. Only its doAction differs
      // from getDomains.
      return new RetryAction<String>() {

         @Override
         protected String doAction() throws ServiceException {
            // Queries the server on every call rather than returning the cached _localDomainName.
            return _adminClient.getDomainManagement().getLocalOSDomainName();
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();
   }

   @Override
   public Principal findUser(final String domain, final String userName) throws ServiceNotFoundException,
      ServiceCommunicationException,
      ServiceFaultException, ServiceException {
      return new RetryAction<Principal>() {

         @Override
         protected Principal doAction() throws ServiceException {
            // Obtained fresh from the current client on each attempt, so an attempt after a reset
            // uses the new client's discovery service.
            final PrincipalDiscovery principalDiscovery = _adminClient.getPrincipalDiscovery();
            Principal userOut;
            // Person users are searched in the given domain first. The solution user fallback
            // looks up by name only and ignores the domain. Returns null if neither is found.
            userOut = principalDiscovery.findPersonUser(new PrincipalId(
               userName, domain));
            if (userOut == null) {
               userOut = principalDiscovery.findSolutionUser(userName);
            }
            return userOut;
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();
   }

   @Override
   public Principal findGroup(final String domain, final String groupName) throws ServiceNotFoundException,
      ServiceCommunicationException,
      ServiceFaultException, ServiceException {
      return new RetryAction<Principal>() {

         @Override
         protected Principal doAction() throws ServiceException {
            final PrincipalDiscovery principalDiscovery = _adminClient.getPrincipalDiscovery();
            // Only the given domain is searched, with no fallback like findUser's. A null from the
            // discovery call is returned unchanged.
            final Principal groupOut = principalDiscovery.findGroup(new PrincipalId(
               groupName, domain));
            return groupOut;
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();
   }

   /**
    * Any exception, including lookup failures, becomes a null result logged only at debug. Null
    * therefore means either "not found" or "lookup failed".
    */
   @Override
   public String normalizeUserName(final String name, final boolean isGroup) {
      String result = null;
      try {
         // normalizeUserNameImpl may throw the checked service and authentication exceptions as
         // well as runtime ones. The catch of Exception covers all of them.
         result = normalizeUserNameImpl(name, isGroup);
      } catch (Exception e) {
         _log.debug("NormalizeUserGroupName() failed to find user: " + e.getMessage());
      }

      return result;
   }

   /**
    * The declared NotAuthenticatedException and NoPermissionException come from doAction's
    * signature, which lists them instead of ServiceException.
    */
   private String normalizeUserNameImpl(final String name, final boolean isGroup) throws ServiceNotFoundException, ServiceCommunicationException, ServiceFaultException,
      ServiceException, NotAuthenticatedException, NoPermissionException {
      return new RetryAction<String>() {

         @Override
         protected String doAction() throws NotAuthenticatedException, NoPermissionException {
            // Stays null when no user or group matches, which makes the method return null.
            PrincipalId principalId = null;
            final PrincipalDiscovery principalDiscovery =
               _adminClient
                  .getPrincipalDiscovery();
            if (!isGroup) {
               // The search uses the name alone, with no domain, so matches may come from any
               // domain the server searches.
               final PrincipalDiscovery.SearchResult searchResult =
                  principalDiscovery.findUser(name);
               // Solution users take precedence over person users. With several matches, the first
               // one the set's iterator yields is used.
               if (searchResult.getSolutionUsers() != null && searchResult.getSolutionUsers().size() >= 1) {
                  final Iterator<SolutionUser> it =
                     searchResult.getSolutionUsers().iterator();
                  principalId = it.next().getId();

               } else if (searchResult.getPersonUsers() != null && searchResult.getPersonUsers().size() >= 1) {
                  final Iterator<PersonUser> it = searchResult.getPersonUsers().iterator();
                  principalId = it.next().getId();
               }
            } else {
               // Group lookup also goes by name only. A null group leaves principalId null.
               final Group group = principalDiscovery.findGroup(name);
               if (group != null) {
                  principalId = group.getId();
               }
            }
            if (principalId != null) {
               if (_localDomainName != null && _localDomainName.compareTo(principalId.getDomain()) == 0) {
                  return principalId.getName();
               }
               // The domain is upper-cased and joined to the name with a single backslash, in
               // DOMAIN\name form.
               return principalId.getDomain().toUpperCase() + "\\" + principalId.getName();
            }
            return null;
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();

   }

   /**
    * Disposes the current client and builds a new one, including the single token refresh and
    * retry in setupAdminClient.
    */
   private void resetAdminClient() throws ServiceCommunicationException, ServiceNotFoundException,
      ServiceFaultException {
      // Dispose comes before nulling so the old client is released. If building the new client
      // then fails in the factory, the field stays null and the next operation's setup hook tries
      // again.
      if (_adminClient != null) {
         _adminClient.dispose();
         _adminClient = null;
      }
      // Goes through setupAdminClient rather than the internal method, so a reset also gets the
      // single token refresh on authentication failure.
      setupAdminClient();
   }

   @Override
   public Set<SolutionUser> findSolutionUsers(final String searchCriteria, final int limit) throws ServiceNotFoundException,
      ServiceCommunicationException,
      ServiceFaultException, ServiceException {
      // The set produced by the discovery call is returned directly, with no filtering or wrapping
      // by this method.
      return new RetryAction<Set<SolutionUser>>() {

         @Override
         protected Set<SolutionUser> doAction() throws ServiceException {
            final PrincipalDiscovery principalDiscovery = _adminClient.getPrincipalDiscovery();
            // searchCriteria and limit are passed to the server unchanged.
            final Set<SolutionUser> userOut =
               principalDiscovery.findSolutionUsers(
                  searchCriteria, limit);
            return userOut;
         }

         @Override
         protected void resetState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            resetAdminClient();
         }

         @Override
         protected void setupInitialState() throws ServiceCommunicationException,
            ServiceNotFoundException,
            ServiceFaultException {
            if (_adminClient == null) {
               setupAdminClient();
            }
         }

         @Override
         protected boolean isInitialized() {
            // Same check as every other operation, since all of them share the one _adminClient
            // field.
            return _adminClient != null;
         }

         @Override
         protected ReadWriteLock getLock() {
            return _lock;
         }

      }.execute();
   }

}
