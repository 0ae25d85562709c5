/*
 * Opens an authenticated vAPI session to the data service for one user and runs resource model
 * queries through it. The data service URI, private key and holder-of-key STS client are static:
 * they are built lazily under the class lock and shared by every instance. Each instance owns its
 * own connection, session stubs and act-as token. The constructor connects, exchanges the caller's
 * token for an act-as token through the STS, and logs in. query() reuses that session and, on
 * Unauthenticated, gets a new token, logs in again and retries once; shutdown() deletes the
 * session and closes the connection.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.cis.Session;
import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.provider.vapi.ResourceModel;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.health.util.KeyStoreManager;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceModelClientImpl implements ResourceModelClient {

   /**
    * Compared with String.equals against the URI scheme, so only an exact match selects the SSL
    * path.
    */
   private static final String SECURE_HTTP_SCHEME = "https";

   /**
    * 30 days, i.e. 2,592,000 seconds. Used both for new act-as tokens and for renewals.
    */
   private static final long TOKEN_DURATION = TimeUnit.DAYS.toSeconds(30);

   private static final Logger LOGGER = LogManager.getLogger(ResourceModelClientImpl.class);

   /**
    * These three statics are assigned only inside blocks that hold the class lock, and nothing in
    * this class resets them, so once loaded they last for the life of the class.
    */
   private static SecurityTokenService _solutionStsClient = null;
   private static URI _dsUri = null;
   private static PrivateKey _privateKey = null;

   /**
    * The private key must be loaded before the STS client is built, because
    * createSolutionStsClient reads the static _privateKey.
    */
   private static void initStaticVariables() throws Exception {
      // Both values are reloaded if either one is missing, so a partial earlier load is repeated
      // as a whole. Callers already hold the class lock.
      if (_dsUri == null || _privateKey == null) {
         LSConnector lsConnector = LSConnector.getInstance();
         _privateKey = lsConnector.getPrivateKey();
         _dsUri = lsConnector.getDataserviceURI();
      }

      // Called while the class lock is held; the monitor is reentrant, so the nested synchronized
      // block in getSolutionStsClient does not block, and it builds the client only if none exists
      // yet.
      getSolutionStsClient();
   }

   /**
    * Double-checked lazy load: the outer check skips the lock once the URI is set, and the inner
    * check stops a second thread that waited on the lock from loading again.
    */
   private static URI getDsUri() throws Exception {
      if (_dsUri == null) {
         synchronized (ResourceModelClientImpl.class) {
            if (_dsUri == null) {
               initStaticVariables();
            }
         }
      }
      return _dsUri;
   }

   /**
    * Same double-checked pattern as getDsUri, and both routes go through initStaticVariables, so
    * asking for either value loads the URI, the key and the STS client together.
    */
   private static PrivateKey getPrivateKey() throws Exception {
      if (_privateKey == null) {
         synchronized (ResourceModelClientImpl.class) {
            if (_privateKey == null) {
               initStaticVariables();
            }
         }
      }
      return _privateKey;
   }

   /**
    * The first caller builds the client and every later caller gets the same shared instance. The
    * time it took is logged only at debug level.
    */
   private static SecurityTokenService getSolutionStsClient() throws Exception {
      if (_solutionStsClient == null) {
         synchronized (ResourceModelClientImpl.class) {
            if (_solutionStsClient == null) {
               LOGGER.debug("STS Solution Client is null.");
               long timeBefore = System.currentTimeMillis();
               _solutionStsClient = createSolutionStsClient();
               LOGGER.debug("Time for creation of STS client : " + (System.currentTimeMillis() - timeBefore) + "ms");
            }
         }
      }
      return _solutionStsClient;
   }

   /**
    * The STS client authenticates with holder-of-key only, using the solution certificate and
    * _privateKey. It trusts the certificates in the TRUSTED_ROOTS key store.
    */
   private static SecurityTokenService createSolutionStsClient() throws Exception {
      LSConnector lsConnector = LSConnector.getInstance();
      URI stsUri = lsConnector.getStsUri();

      KeyStore keyStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
      // Passing a zero-length array lets toArray allocate an array sized to the number of
      // certificates in the key store.
      X509Certificate[] trustedRootCertificates = KeyStoreManager.getCertificates(keyStore).toArray(new X509Certificate[0]);
      SecurityTokenServiceConfig.ConnectionConfig connCfg = new SecurityTokenServiceConfig.ConnectionConfig(
            stsUri.toURL(), trustedRootCertificates, null);

      SecurityTokenServiceConfig.HolderOfKeyConfig solutionHokCfg =
            new SecurityTokenServiceConfig.HolderOfKeyConfig(
                  _privateKey, lsConnector.getPerfchartsSolutionCertificate(),
                  null);
      SecurityTokenServiceConfig stsCfg =
         new SecurityTokenServiceConfig(connCfg, null /* SignerConfig */,
                                        null /* AuthnConfig, we use HOK only */, solutionHokCfg);

      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsCfg);
   }

   /**
    * Per-instance state, filled in step by step by the constructor and login(); shutdown() checks
    * the fields for null because a failed constructor can leave them unset.
    */
   private ResourceModel _resourceModelService = null;
   private ProtocolConnection _connection = null;
   private Session _sessionManager = null;

   private SamlToken _actAsToken = null;
   /**
    * Kept so that query() can look up a newer token for this user after the session expires.
    */
   private String _user = null;

   /**
    * getDsUri() runs first so the static URI, key and STS client exist before connecting,
    * exchanging the token and logging in.
    */
   public ResourceModelClientImpl(SamlToken tokenFromClient, String user) throws Exception {

      try {
         _user = user;

         URI dsUri = getDsUri();
         // This string form is what getHttpConnection receives; the scheme check below reads the
         // static _dsUri, which getDsUri has just ensured is set.
         String dsUrl = dsUri.toString();

         long timeBefore = System.currentTimeMillis();
         HttpConfiguration httpConfig = null;
         ClientConfiguration clientConfig = null;

         // An https URI uses TRUSTED_ROOTS as the trust store. Any other scheme skips SSL setup
         // and leaves clientConfig null.
         if (_dsUri.getScheme().equals(SECURE_HTTP_SCHEME)) {
            KeyStore clientTrustStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
            HttpConfiguration.SslConfiguration sslConfig = new HttpConfiguration.SslConfiguration(clientTrustStore);
            httpConfig = new HttpConfiguration.Builder().setSslConfiguration(sslConfig).getConfig();
            // Default client settings; the non-https branch leaves this null and passes only the
            // HTTP configuration.
            clientConfig = new ClientConfiguration.Builder().getConfig();
         } else {
            // SKIP_SSL_INITIALIZATION means no trust store is loaded for a plain-http data
            // service.
            httpConfig = new HttpConfiguration.Builder().setSslConfiguration(
                  HttpConfiguration.SslConfiguration.SKIP_SSL_INITIALIZATION).getConfig();
         }

         ProtocolFactory protocolFactory = new ProtocolFactory();
         // The connection is opened before the token exchange, so a later failure in the exchange
         // or login still leaves _connection set and the catch block can disconnect it.
         _connection = protocolFactory.getHttpConnection(dsUrl, clientConfig, httpConfig);
         long timeAfterInitConnection = System.currentTimeMillis();
         LOGGER.debug("Time for initializing connection : " + (timeAfterInitConnection - timeBefore) + "ms");

         // The act-as token is stored in the field rather than a local because query() renews it
         // and getActAsToken() returns it.
         _actAsToken = exchangeForActAsToken(tokenFromClient);
         long timeAfterExchange = System.currentTimeMillis();
         LOGGER.debug("Time for exchanging token : " + (timeAfterExchange - timeAfterInitConnection) + "ms");

         login(_actAsToken);
         LOGGER.debug("Time for login : " + (System.currentTimeMillis() - timeAfterExchange) + "ms");

      } catch (Exception e) {
         // Releases whatever session or connection was already created before the failure is
         // rethrown.
         shutdown();
         // The original exception is rethrown unchanged after cleanup, so the caller never
         // receives a half-built client.
         throw e;
      }
   }

   /**
    * The first Session stub authenticates with the SAML token and private key only to create a
    * session. Both stubs are then rebuilt with the session id, so later queries and delete() act
    * on that session.
    */
   private void login(SamlToken token) throws Exception {
      // Returns the static key, loading the static state first if it is missing.
      PrivateKey privateKey = getPrivateKey();

      StubConfiguration config = new StubConfiguration();
      // The SAML context pairs the act-as token with the private key, so Session.create is called
      // with holder-of-key credentials.
      config.setSecurityContext(SecurityContextFactory.createSamlSecurityContext(token, privateKey));
      StubFactory stubFactory = new StubFactory(_connection.getApiProvider());

      _sessionManager = stubFactory.createStub(Session.class, config);
      // The returned session id is the only credential that the stubs built below carry.
      char[] sessionId = _sessionManager.create();

      // The same StubConfiguration is reused, so changing its security context affects only stubs
      // created after this line.
      config.setSecurityContext(SecurityContextFactory.createSessionSecurityContext(sessionId));
      _resourceModelService = stubFactory.createStub(ResourceModel.class, config);
      // Replacing the SAML-based stub means delete() in logout() and shutdown() targets this
      // session.
      _sessionManager = stubFactory.createStub(Session.class, config);

   }

   /**
    * Unlike shutdown(), this ends the session but leaves the connection open. If no session stub
    * exists yet, the resulting NullPointerException is caught and logged like any other failure.
    */
   public void logout() {
      try {
         _sessionManager.delete();
      } catch (Exception e) {
         LOGGER.error("Error logging out resource model client.", e);
      }
   }

   /**
    * Each step has its own catch, so a failed session delete still lets the connection be
    * disconnected. The fields are not cleared, so a second call repeats both steps.
    */
   @Override
   public void shutdown() {
      if (_sessionManager != null) {
         try {
            _sessionManager.delete();
         } catch (Exception e) {
            LOGGER.error("Error session logout", e);
         }
      }
      if (_connection != null) {
         try {
            _connection.disconnect();
         } catch (Exception e) {
            LOGGER.error("Error disconnecting connection", e);
         }
      }
      LOGGER.info("Shutdown ResourceModelClient.");
   }

   @Override
   public ResourceModelTypes.ResultSet query(ResourceModelTypes.QuerySpec querySpec) throws ResourceModelQueryException {
      if (_resourceModelService == null) {
         throw new IllegalStateException("Resource Model Service is not initialized");
      }

      long timeBeforeQuery = System.currentTimeMillis();

      ResourceModelTypes.ResultSet result = null;
      try {
         result = LegacyResourceQueries.query(_resourceModelService, querySpec);

         // Returning here still runs the finally block, so the debug log covers successful queries
         // too.
         return result;
      } catch (Exception exceptionInQuery) {
         // Any failure other than Unauthenticated is not retried. The wrapper receives the
         // exception's cause rather than the exception itself.
         if (!(exceptionInQuery instanceof Unauthenticated)) {
            LOGGER.error("Exception occurred while querying Dataservice", exceptionInQuery);
            throw new ResourceModelQueryException(exceptionInQuery.getCause());
         }
         // Only one retry is made: a failure while renewing, logging in or querying again, even
         // another Unauthenticated, is wrapped and thrown.
         try {
            LOGGER.warn("Session to DataService is Unauthenticated. Try to login again.");
            SessionContextManager sessionContextManager = SessionContextManager.getInstance();
            // A token stored for this user by the latest verified request is preferred. Without
            // one, the current act-as token is renewed.
            SamlToken newToken = sessionContextManager.getTokenFromTokensMap(_user);
            if (newToken != null) {
               _actAsToken = exchangeForActAsToken(newToken);
            } else {
               // Renewal asks for the same 30-day duration that a fresh exchange uses.
               _actAsToken = getSolutionStsClient().renewToken(_actAsToken, TOKEN_DURATION);
            }
            // login() builds new stubs over the same connection; the previous session is not
            // deleted here.
            login(_actAsToken);

            result = LegacyResourceQueries.query(_resourceModelService, querySpec);
         } catch (Exception e) {
            LOGGER.error("Exception occured while querying Dataservice", e);
            throw new ResourceModelQueryException(e.getCause());
         }
      } finally {
         // Runs on success, on retry and on failure; when both attempts fail, the logged ResultSet
         // is null.
         if (LOGGER.isDebugEnabled()) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("QuerySpec:\n");
            logMessage.append(querySpec);
            logMessage.append("\n");
            logMessage.append("ResultSet:\n");
            logMessage.append(result);
            logMessage.append("\n");
            logMessage.append("Time for query: ");
            long timeAfterQuery = System.currentTimeMillis() - timeBeforeQuery;
            logMessage.append(timeAfterQuery);
            LOGGER.debug(logMessage);
         }
      }
      // Reached only when the first attempt threw Unauthenticated and the retry succeeded.
      return result;
   }

   @Override
   public DataValue retrieveSinglePropertyOfEntity(ManagedObjectReference entityReference,
         String property) throws ResourceModelQueryException, StatsReportException {
      // Builds a query for one property of the single entity that the reference names.
      ResourceModelTypes.QuerySpec querySpec = FilterHelper.getQueryFromFilter(
            FilterHelper.getResourceFromRef(entityReference), property);

      ResourceModelTypes.ResultSet resultSet = query(querySpec);
      List<ResourceModelTypes.ResourceItem> resultItems = resultSet.getItems();
      if (resultItems == null || resultItems.size() == 0) {
         throw new StatsReportException("DataService didn't return result item.");
      }
      // Only the first item and its first property value are read; any further items or values are
      // ignored.
      ResourceModelTypes.ResourceItem resourceItem = resultItems.get(0);
      List<ResourceModelTypes.PropertyValue> propertyValues = resourceItem.getPropertyValues();
      if (propertyValues == null || propertyValues.size() == 0) {
         throw new StatsReportException("DataService didn't return property value.");
      }

      return propertyValues.get(0).getValue();
   }

   @Override
   public SamlToken getActAsToken() {
      return _actAsToken;
   }

   public long getTokenExpirationTime() {
      // Milliseconds since the epoch.
      return _actAsToken.getExpirationTime().getTime();
   }

   /**
    * Requests a delegable, renewable token. Renewability is what lets query() call renewToken
    * after a session expires.
    */
   private SamlToken exchangeForActAsToken(SamlToken token) throws Exception {
      SecurityTokenService sts = getSolutionStsClient();
      try {
         // The client token is the one being delegated, and the new token is requested with the
         // solution certificate configured in the shared STS client.
         TokenSpec tokenSpec = new TokenSpec.Builder(TOKEN_DURATION)
                                            .delegationSpec(new TokenSpec.DelegationSpec(token, true))
                                            .renewable(true)
                                            .createTokenSpec();
         return sts.acquireTokenByCertificate(tokenSpec);
      } catch(final TokenRequestRejectedException e) {
         LOGGER.error("The provided SSO token is not delegable.");
         throw new SessionException(e);
      } catch (SsoException e) {
         LOGGER.error(e.getMessage(), e);
         throw new InternalServerError();
      } catch (SsoRuntimeException e) {
         LOGGER.error(e.getMessage(), e);
         throw new InternalServerError();
      }
   }

}
