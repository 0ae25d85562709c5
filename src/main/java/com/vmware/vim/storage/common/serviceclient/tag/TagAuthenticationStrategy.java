/*
 * Opens and closes tagging-service sessions on a VapiClient. login sets the SAML token on the
 * client through the helper, gets a session id from the SessionManager stub and stores it. It then
 * swaps the stub configuration's security context for that session, so stubs created later from
 * the same configuration authenticate with the session.
 */
package com.vmware.vim.storage.common.serviceclient.tag;

import com.google.common.base.Preconditions;
import com.vmware.cis.tagging.sessions.SessionManager;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vapi.client.AuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Authentication strategy for connecting to the tagging vAPI service with a
 * SAML token based session login.
 */
@Component("tagAuthenticationStrategy")
public class TagAuthenticationStrategy implements AuthenticationStrategy {

   static final Logger logger = LoggerFactory
         .getLogger(TagAuthenticationStrategy.class);

   private SamlTokenLoginHelper loginHelper;

   @Autowired
   public TagAuthenticationStrategy(
         @Qualifier("adminSamlTokenLoginHelper")
         SamlTokenLoginHelper samlTokenLoginHelper) {
      this.loginHelper =
            Preconditions.checkNotNull(samlTokenLoginHelper, "samlTokenLoginHelper");
   }

   /**
    * Synchronized, so two logins cannot interleave their token setup and session assignment on a
    * shared client.
    */
   @Override
   public synchronized void login(final VapiClient tagClient)
         throws TagException {

      Preconditions.checkNotNull(tagClient, "tagClient");
      try {

         loginHelper.setSamlTokenInfo(tagClient);
         final StubFactory vapiStubFactory = tagClient.getStubFactory();

         final SessionManager sessionManager =
               vapiStubFactory.createStub(SessionManager.class,
                     tagClient.getStubConfiguration());

         tagClient.setSessionId(sessionManager.login());
         tagClient
               .getStubConfiguration()
               .setSecurityContext(SecurityContextFactory
                     .createSessionSecurityContext(tagClient
                           .getSessionId()));
      } catch (Exception ex) {
         // On any failure, whether in token setup, stub creation or the session call, the
         // connection, if present, is disconnected before the wrapped TagException is thrown.
         logger.error(
               "Loading VPXD extension private key/ key rootstore failed.");
         if (tagClient.getConnection() != null) {
            tagClient.getConnection().disconnect();
         }
         throw TagException.fromEx(ex,
               "Failed to load VPXD extension Private key/ root keystore.");
      }
   }

   /**
    * A null client is ignored. The session logout runs only when a session id is set, and its
    * failure is only logged because the session may already have expired. The connection is
    * disconnected either way.
    */
   @Override
   public void logout(final VapiClient tagClient) {
      if (tagClient == null) {
         return;
      }
      if (tagClient.getSessionId() != null) {
         final SessionManager sessionManager =
               tagClient.getStubFactory()
                     .createStub(SessionManager.class,
                           tagClient.getStubConfiguration());
         try {
            sessionManager.logout();
         } catch (Exception e) {
            logger.debug("Unable to logout of Tag session. Session Expired. ");
         }
      }

      if (tagClient.getConnection() != null) {
         tagClient.getConnection().disconnect();
      }
      logger.debug("Logged out of Tag session");
   }

}
