/*
 * Checks an incoming push request and hands its body to the matching push provider. It reads the
 * provider uuid header, URL-decodes it, looks the provider up through the provider manager, and
 * requires an AtomPushProvider. When isolation is on and both an owner and an authentication
 * checker are set, the session user must equal the owner. A ProviderNotFoundException from feed
 * processing is rewrapped as InvalidProviderException, which the servlet answers with 400.
 */
package com.vmware.vim.query.server.provider.servlets;

import com.vmware.vim.query.server.authentication.AuthenticationChecker;
import com.vmware.vim.query.server.provider.AtomPushProvider;
import com.vmware.vim.query.server.provider.Provider;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.provider.exception.InvalidProviderException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PushProviderProcessor {

   private static final Log _log = LogFactory.getLog(PushProviderProcessor.class);

   private static final String PROVIDER_UUID_HEADER = "X-QueryService-Provider-Uuid";

   private ProviderManagerService _providerService;
   private AuthenticationChecker _authChecker;
   /**
    * Off unless set; the owner check below runs only when it is true.
    */
   private boolean _providerIsolationEnabled = false;

   void process(PushProviderRequest req) throws IOException, InvalidProviderException,
         StoreException, AtomFeedException, InterruptedException, UnexpectedGenerationException {
      String providerUUID = req.getServletRequest().getHeader(PROVIDER_UUID_HEADER);
      // A request without the header is rejected before any lookup.
      if (providerUUID == null) {
         throw new InvalidProviderException(
               "provider header not specified - ensure you have an up-to-date client");
      }

      // The header value is URL-decoded before lookup, so a%2Db is looked up as a-b, and a plus
      // sign becomes a space.
      Provider provider = _providerService.getProvider(urlDecode(providerUUID));

      if (provider == null || !(provider instanceof AtomPushProvider)) {
         throw new InvalidProviderException("Provider invalid: " + providerUUID);
      }

      // All three conditions must hold for the owner check; with isolation off, no owner, or no
      // checker, any caller reaching this point may push.
      if (_providerIsolationEnabled && provider.getProviderOwner() != null && _authChecker != null) {
         // for the push
         // provider check if the logged in user is the same as the provider's owner
         Session session = _authChecker.getSession(req.getServletRequest());
         String invokingUser = session.getAuthData().getUser();
         // An exact, case-sensitive comparison; a mismatch leads the servlet to answer 401.
         if (!provider.getProviderOwner().equals(invokingUser)) {
            throw new UnauthorizedException("User is not allowed to perform the operation");
         }
      }

      try {
         ((AtomPushProvider) provider).processFeed(req.getServletRequest().getInputStream());
      } catch (ProviderNotFoundException e) {
         // The original exception is kept as the cause.
         throw new InvalidProviderException(e);
      }
   }

   private String urlDecode(String s) {
      try {
         return URLDecoder.decode(s, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // UTF-8 is a charset every JVM must support, so this branch does not occur in practice.
         throw new IllegalArgumentException(e);
      }
   }

   public void setProviderManagerService(ProviderManagerService providerManager) {
      _providerService = providerManager;
   }

   public void setAuthenticationChecker(AuthenticationChecker authChecker) {
      _authChecker = authChecker;
   }

   public void setProviderIsolationEnabled(boolean providerIsolationEnabled) {
      _providerIsolationEnabled = providerIsolationEnabled;
   }

}
