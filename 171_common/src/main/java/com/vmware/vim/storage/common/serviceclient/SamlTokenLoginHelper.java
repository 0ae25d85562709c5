package com.vmware.vim.storage.common.serviceclient;

import static com.google.common.base.Preconditions.checkNotNull;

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
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.security.PrivateKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class that performs login using a SAML token.
 */
public class SamlTokenLoginHelper {
   private static final Logger logger = LoggerFactory.getLogger(SamlTokenLoginHelper.class);

   private final CommonKeyStoreHelper keyStoreHelper;
   private final SamlTokenHolder samlTokenHolder;

   /**
    * Create an instance for a specific SAML token.
    *
    * @param userSamlToken The object will always use this SAML token for authentication during
    *           login.
    */
   public SamlTokenLoginHelper(CommonKeyStoreHelper keyStoreHelper, SamlToken userSamlToken) {
      // The token is wrapped in a holder that returns this same token on every call. A null token
      // fails here with NullPointerException.
      this(keyStoreHelper, new SamlTokenData(userSamlToken));
   }

   /**
    * Create an instance that provides the SAML token for the user through a SamlTokenHolder.
    *
    * @param samlTokenHolder An object holding the SAML token for the user for whom the login helper
    *           is created.
    */
   public SamlTokenLoginHelper(CommonKeyStoreHelper keyStoreHelper,
         SamlTokenHolder samlTokenHolder) {
      this.keyStoreHelper = checkNotNull(keyStoreHelper, "commonKeyStoreHelper");
      this.samlTokenHolder = checkNotNull(samlTokenHolder, "samlTokenHolder");
   }

   /**
    * Get the SAML token of the user that will be used for authentication.
    *
    * @return The SAML token of the user.
    */
   public SamlToken getSamlToken() {
      // The holder is asked on every call, so a holder may supply a different token between
      // logins.
      return this.samlTokenHolder.getSamlToken();
   }

   /**
    * Logs in KV Client using SAML Token.
    *
    * @param kvClient KV Client to be authenticated
    * @throws KvException if login fails
    */
   public void loginBySamlToken(KVClient kvClient) throws KvException {
      checkNotNull(kvClient, "kvClient");
      logger.debug("Login request made for KV client.");
      try {
         // The token is read at call time. The extension private key is always passed here,
         // whatever the token's confirmation type.
         kvClient.loginBySamlToken(getSamlToken(), this.keyStoreHelper.getVpxdExtensionPrivateKey());
         logger.debug("Login successful for KV client.");
      } catch (KvAuthException e) {
         throw KvException.fromEx(e, "KV client login failed.");
      } catch (InfrastructureException e) {
         logger.error("KV client login request failed.", e);
         throw KvException.fromEx(e, "KV client login request failed.");
      } catch (Exception e) {
         logger.error("KV client login request failed with exception", e);
         throw KvException.fromEx(e, "KV client login exception");
      }
   }

   /**
    * Logins QS client using SAML Token.
    *
    * @param qsClient QS Client to be authenticated
    * @throws QsException if login fails
    */
   public void loginBySamlToken(Client qsClient) throws QsException {
      checkNotNull(qsClient, "qsClient");
      logger.debug("Login request made for query service client.");
      try {
         qsClient.getAuthenticationManager().loginBySamlToken(getSamlToken(),
               keyStoreHelper.getVpxdExtensionPrivateKey());
         logger.debug("Login successful for query service client.");
      } catch (ClientException e) {
         throw QsException.fromEx(e, "Query service client login failed.");
      } catch (InfrastructureException e) {
         throw QsException.fromEx(e, "Query service client login request failed.");
      }
   }

   /**
    * Sets the SignInfo object in the specified EVDATIX stub so that authentication is performed using
    * SAML token.
    *
    * @param <T> Specifies type extending authentication handler
    * @param authenticationHandler The EVDATIX stub.
    */
   public <T extends ManagedObject> void setSignInfo(T authenticationHandler)
         throws InfrastructureException {
      // A handler that is not a Stub raises an AssertionError. Callers that catch only exceptions
      // will not see it.
      if (!(authenticationHandler instanceof Stub)) {
         throw new AssertionError("Could not set SignInfo in the authentication handler");
      }

      // Set SAML token in RequestContext for authentication
      RequestContextImpl rc = new RequestContextImpl();

      SamlToken samlToken = getSamlToken();
      // Bearer tokens are sent without a private key. Any other confirmation type is signed with
      // the extension key, so the key store is read only in that case.
      PrivateKey privateKey =
            samlToken.getConfirmationType() == ConfirmationType.BEARER ? null : keyStoreHelper
                  .getVpxdExtensionPrivateKey();
      SignInfoImpl signInfo = new SignInfoImpl(privateKey, samlToken);
      // A new request context replaces whatever the stub had before. The operation id is added to
      // this same context after it is attached to the stub.
      rc.setSignInfo(signInfo);
      ((Stub) authenticationHandler)._setRequestContext(rc);
      // Attach operation id details to stub
      OperationIdUtil.setOpIdInReqCtx(rc);
   }

   /**
    * Holder for a single fixed token, used by the token-based constructor.
    */
   private static final class SamlTokenData implements SamlTokenHolder {
      private final SamlToken samlToken;

      private SamlTokenData(SamlToken samlToken) {
         this.samlToken = checkNotNull(samlToken, "samlToken");
      }

      @Override
      public SamlToken getSamlToken() {
         return this.samlToken;
      }
   }
}
