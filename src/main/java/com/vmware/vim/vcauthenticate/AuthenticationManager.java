package com.vmware.vim.vcauthenticate;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.SSPIChallenge;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vcauthenticate.exception.InvalidCertificateException;
import com.vmware.vim.vcauthenticate.exception.InvalidLoginException;
import com.vmware.vim.vcauthenticate.exception.InvalidTicketException;
import com.vmware.vim.vcauthenticate.exception.ServiceUninitializedException;
import com.vmware.vim.vcauthenticate.exception.SessionCreationException;
import com.vmware.vim.vcauthenticate.exception.SsoUnreachableException;
import com.vmware.vim.vcauthenticate.exception.TooManyTicketsException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Authenticates the callers of a service against the management server it belongs to: a clone
 * ticket of a management-server session opens a session of the same user there; an SSPI token is
 * handed to the management server's SSPI login; a client certificate logs in when the service's
 * trust store holds it. The manager also issues the one-use tickets of sessions it creates for a
 * user by name, at most {@link #setMaxOutstandingTickets} at a time.
 */
public class AuthenticationManager {
   private static final Log _log = LogFactory.getLog(AuthenticationManager.class);
   private static final ManagedObjectReference SERVICE_INSTANCE =
         new ManagedObjectReference("ServiceInstance", "ServiceInstance");

   private URI _vcSdkUri;
   private KeyStore _trustStore;
   private int _maxOutstandingTickets = 100;
   private final Map<String, String> _tickets = new ConcurrentHashMap<String, String>();

   static {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (IllegalArgumentException e) {
         // already loaded
      }
   }

   /** A user's session on the management server, opened by one of the logins. */
   public interface VcSession {
      String getUserName();

      /** The session cookie of the management server. */
      String getSessionCookie();

      /** A clone ticket of this session, for another service to log in with. */
      String acquireCloneTicket() throws SessionCreationException;

      void logout();
   }

   /** The management server's SDK URL, e.g. https://host/sdk. */
   public void setVcSdkUrl(String url) {
      _vcSdkUri = url == null || url.isEmpty() ? null : URI.create(url);
   }

   /** The certificates of the clients that may log in by certificate. */
   public void setTrustStore(KeyStore trustStore) {
      _trustStore = trustStore;
   }

   public void setMaxOutstandingTickets(int max) {
      _maxOutstandingTickets = max;
   }

   /** Opens a session of the user of a clone ticket of a management-server session. */
   public VcSession loginByCloneTicket(String ticket)
         throws ServiceUninitializedException, InvalidTicketException, SessionCreationException {
      Client client = newClient();
      try {
         UserSession session = sessionManager(client).cloneSession(ticket);
         return new VcSessionImpl(client, session.getUserName());
      } catch (InvalidLogin e) {
         client.shutdown();
         throw new InvalidTicketException("the management server refuses the ticket", e);
      } catch (RuntimeException e) {
         client.shutdown();
         throw new SessionCreationException("no session on " + _vcSdkUri, e);
      }
   }

   /** Opens a session of the user of an SSPI token. */
   public VcSession loginBySSPI(String base64Token, String sspiPackage)
         throws ServiceUninitializedException, InvalidLoginException, SsoUnreachableException {
      Client client = newClient();
      try {
         UserSession session = sessionManager(client).loginBySSPI(base64Token, null);
         return new VcSessionImpl(client, session.getUserName());
      } catch (InvalidLogin | SSPIChallenge | InvalidLocale e) {
         client.shutdown();
         throw new InvalidLoginException("the SSPI token (" + sspiPackage + ") is refused", e);
      } catch (RuntimeException e) {
         client.shutdown();
         throw new SsoUnreachableException("no SSPI login on " + _vcSdkUri, e);
      }
   }

   /** The user a trusted client certificate logs in as: its subject. */
   public String loginByCertificate(X509Certificate certificate) throws InvalidCertificateException {
      try {
         if (certificate == null || _trustStore == null
               || _trustStore.getCertificateAlias(certificate) == null) {
            throw new InvalidCertificateException("the certificate is not trusted");
         }
         certificate.checkValidity();
         return certificate.getSubjectX500Principal().getName();
      } catch (KeyStoreException | java.security.cert.CertificateException e) {
         throw new InvalidCertificateException(e.getMessage(), e);
      }
   }

   /** A one-use ticket of a session of the user; see {@link #redeemTicket}. */
   public String createTicket(String userName) throws TooManyTicketsException {
      if (_tickets.size() >= _maxOutstandingTickets) {
         throw new TooManyTicketsException(_tickets.size() + " tickets are outstanding");
      }
      String ticket = UUID.randomUUID().toString();
      _tickets.put(ticket, userName);
      return ticket;
   }

   /** The user of a ticket {@link #createTicket} issued, once; null for any other ticket. */
   public String redeemTicket(String ticket) {
      return ticket == null ? null : _tickets.remove(ticket);
   }

   /** The tickets issued and not yet redeemed. */
   public Map<String, String> getOutstandingTickets() {
      return Collections.unmodifiableMap(_tickets);
   }

   private Client newClient() throws ServiceUninitializedException {
      if (_vcSdkUri == null) {
         throw new ServiceUninitializedException("no management server is set");
      }
      HttpConfiguration http = HttpConfiguration.Factory.newInstance();
      if (_trustStore != null) {
         http.setTrustStore(_trustStore);
      }
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      return Client.Factory.createClient(_vcSdkUri, versions.VIM_VERSION_NEWEST, config);
   }

   private static SessionManager sessionManager(Client client) {
      ServiceInstanceContent content = client.createStub(ServiceInstance.class, SERVICE_INSTANCE)
            .retrieveContent();
      return client.createStub(SessionManager.class, content.getSessionManager());
   }

   private static final class VcSessionImpl implements VcSession {
      private final Client _client;
      private final String _user;

      VcSessionImpl(Client client, String user) {
         _client = client;
         _user = user;
      }

      @Override
      public String getUserName() {
         return _user;
      }

      @Override
      public String getSessionCookie() {
         com.vmware.vim.vmomi.client.common.Session s = _client.getBinding().getSession();
         return s == null ? null : s.getId();
      }

      @Override
      public String acquireCloneTicket() throws SessionCreationException {
         try {
            return sessionManager(_client).acquireCloneTicket();
         } catch (RuntimeException e) {
            throw new SessionCreationException("no ticket for " + _user, e);
         }
      }

      @Override
      public void logout() {
         try {
            sessionManager(_client).logout();
         } catch (RuntimeException e) {
            _log.debug("logout of " + _user + " on the management server", e);
         } finally {
            _client.shutdown();
         }
      }
   }
}
