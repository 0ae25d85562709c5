package com.vmware.vim.storage.common.serviceclient;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.exception.KvAuthException;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.serviceclient.kv.KvException;
import com.vmware.vim.storage.common.serviceclient.qs.QsException;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClient;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.security.PrivateKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper for SAML token authentication and authorization for
 * various service's clients.
 * Client means a component which is being authenticated/needs authentication.
 * Its principal(result) is SAML auth token(token is actually stored in
 * samlTokenHolder).
 */
public class SamlTokenLoginHelper {

   private static final Logger logger =
         LoggerFactory.getLogger(SamlTokenLoginHelper.class);

   private final CommonKeyStoreHelper keyStoreHelper;

   /**
    * Contains the SAML auth token to subsequently login to
    * various services.
    */
   private final SamlTokenHolder samlTokenHolder;

   public SamlTokenLoginHelper(
         CommonKeyStoreHelper keyStoreHelper, SamlToken userSamlToken) {
      // Wraps one fixed token. Use the SamlTokenHolder constructor when the token can change
      // between logins.
      this(keyStoreHelper, new SamlTokenData(userSamlToken));
   }

   public SamlTokenLoginHelper(
         CommonKeyStoreHelper keyStoreHelper, SamlTokenHolder samlTokenHolder) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper,
            "commonKeyStoreHelper");

      this.samlTokenHolder = Preconditions.checkNotNull(samlTokenHolder,
            "samlTokenHolder");
   }

   /**
    * Not cached here, so every login and sign step asks the holder again.
    */
   public SamlToken getSamlToken() {
      return samlTokenHolder.getSamlToken();
   }

   public void loginBySamlToken(KVClient kvClient)
         throws KvException {
      Preconditions.checkNotNull(kvClient, "kvClient");
      logger.info("Login request made for KV client.");
      // Auth failures, keystore failures and any other exception all become KvException. Only the
      // last two are logged here.
      try {
         kvClient.loginBySamlToken(getSamlToken(),
               keyStoreHelper.getVpxdExtensionPrivateKey());
         logger.info("Login successful for KV client.");
      } catch (KvAuthException ex) {
         throw KvException.fromEx(ex, "KV client login failed.");
      } catch (InfrastructureException ex) {
         logger.error("KV client login request failed.", ex);
         throw KvException.fromEx(ex, "KV client login request failed.");
      } catch (Exception ex) {
         logger.error("KV client login request failed with exception", ex);
         throw KvException.fromEx(ex, "KV client login exception");
      }
   }

   public void loginBySamlToken(Client qsClient)
         throws QsException {
      Preconditions.checkNotNull(qsClient, "qsClient");
      logger.info("Login request made for query service client.");
      // Unlike the KV login, nothing broader is caught. Unchecked exceptions other than
      // ClientException propagate unchanged.
      try {
         qsClient.getAuthenticationManager().loginBySamlToken(getSamlToken(),
               keyStoreHelper.getVpxdExtensionPrivateKey());
         logger.info("Login successful for query service client.");
      } catch (ClientException ex) {
         throw QsException.fromEx(ex, "Query service client login failed.");
      } catch (InfrastructureException ex) {
         throw QsException.fromEx(ex, "Query service client login request failed.");
      }
   }

   /**
    * Nothing is wrapped or logged here. Keystore and client errors propagate as thrown, hence
    * throws Exception.
    */
   public void setSamlTokenInfo(VapiClient client) throws Exception {
      Preconditions.checkNotNull(client, "client");
      logger.info("Login request made for vAPI service client.");
      // Give the vAPI client the SAML token, the VPXD extension's private key
      // and the trusted roots store.
      client.setSamlTokenInfo(getSamlToken(),
              keyStoreHelper.getVpxdExtensionPrivateKey(),
              keyStoreHelper.getTrustedRootsStore());
   }

   /**
    * Sets SignInfo with the SAML token on the authentication handler's request
    * context. Unless the token is a bearer token, the VPXD extension's private
    * key is used to sign the request.
    *
    * @throws InfrastructureException
    */
   public <T extends ManagedObject> void setSignInfo(T authenticationHandler)
         throws InfrastructureException {
      // A request context can only be attached through a Stub, so any other handler is rejected
      // before the token or key is read.
      if (!(authenticationHandler instanceof Stub)) {
         // If this assert fails, we have a serious programming error somewhere.
         throw new AssertionError("Could not set SignInfo in the authentication handler");
      }

      RequestContextImpl rc = new RequestContextImpl();
      final SamlToken samlToken = getSamlToken();
      // A bearer token is sent unsigned, so the keystore is read only for other confirmation
      // types.
      final PrivateKey privateKey =
               samlToken.getConfirmationType() == ConfirmationType.BEARER ?
               null :
               keyStoreHelper.getVpxdExtensionPrivateKey();
      SignInfoImpl signInfo = new SignInfoImpl(privateKey, samlToken);

      // rc is the same object attached to the stub below, so setting the operation ID after
      // attaching it still reaches the stub's requests.
      rc.setSignInfo(signInfo);
      // The request context is set through the stub of the managed object.
      ((Stub) authenticationHandler)._setRequestContext(rc);

      // Set the current operation ID on this request context.
      OperationIdUtil.setOpIdInReqCtx(rc);
   }

   /**
    * Holds a single non-null token for the lifetime of the helper.
    */
   private static final class SamlTokenData implements SamlTokenHolder {

      private final SamlToken samlToken;

      private SamlTokenData(SamlToken samlToken) {
         this.samlToken = Preconditions.checkNotNull(samlToken, "samlToken");
      }

      @Override
      public SamlToken getSamlToken() {
         return samlToken;
      }
   }
}
