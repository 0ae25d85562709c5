/*
 * Wraps a vmomi Client for a vim endpoint. The client is built with an HTTP configuration that
 * presents the key under a fixed keystore alias and sets a thumbprint verifier. Static
 * initialisation registers the vim binding package with the type context and selects the version10
 * binding before any client exists. Callers construct the helper with the service URI, log in by
 * username or SAML token through the SessionManager reached from the ServiceInstance content, and
 * then create stubs from the same client. shutdown logs out if a session answers, then stops the
 * client and its single-thread executor.
 */
package com.vmware.o11n.cis;

import ch.dunes.vso.configuration.web.commons.authentication.BaseConfig_Authentication;

import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.o11n.security.sso.SSOCache;
import com.vmware.o11n.security.sso.admin.JSSECacertsThumbprintVerifier;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.impl.SslUtil;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.net.URI;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VlsiHelper {
   /**
    * Every stub this helper creates comes from this client.
    */
   protected final Client vmomiClient;

   private static final Logger log = LoggerFactory.getLogger(VlsiHelper.class);
   /**
    * The binding version class passed to Client.Factory.createClient; it is set only in the static
    * block.
    */
   private static final Class<?> version;
   private static final String CERT_ALIAS  = "dunes";

   /**
    * The same value serves as both the key password and the keystore password in
    * getHttpConfiguration.
    */
   private static final String CERT_PASS   = JSSECACertsCache.getKeyStorePassword();

   public static final int VLSI_MAX_CONNECTIONS = 5;
   public static final int DEFAULT_SERVICE_TIMEOUT = 60 * 1000;

   private static SSOCache ssoCache;

   /**
    * One thread per helper, handed to the client configuration and stopped in shutdown.
    */
   private final ExecutorService executor;

   static {
      // Any failure here is rethrown unchecked, which makes class initialisation fail, so the
      // class cannot be used at all.
      try {
         initEvdatixContext();
         version = version10.class;
         TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
         tmf.init(JSSECACertsCache.getInstance().getKeyStore());
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }

   /**
    * An IllegalArgumentException from initContext is swallowed so that class loading continues.
    */
   private static void initEvdatixContext() {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (IllegalArgumentException e) {
         // ignored
      }
   }

   /** Constructor taking serviceUri as argument. */
   public VlsiHelper(URI serviceUrl) {
      // The executor has to exist before the client, because createConfig passes it into the
      // client configuration.
      this.executor = Executors.newSingleThreadExecutor();
      this.vmomiClient = createClientNoTunnel(serviceUrl);
   }

   private Client createClientNoTunnel(URI serviceUrl) {
      HttpClientConfiguration cliCfg = createConfig(serviceUrl);
      return Client.Factory.createClient(serviceUrl, version, cliCfg);
   }

   private HttpClientConfiguration createConfig(URI serviceUrl) {
      HttpConfiguration cfg = getHttpConfiguration();
      HttpClientConfiguration cliCfg = HttpClientConfiguration.Factory.newInstance();
      cliCfg.setExecutor(executor);
      cliCfg.setHttpConfiguration(cfg);
      return cliCfg;
   }

   /**
    * Creates an HttpConfiguration with keystore and thumbprint verifier.
    */
   public static HttpConfiguration getHttpConfiguration() {
      HttpConfiguration cfg = new HttpConfigurationImpl();
      cfg.setThumbprintVerifier(new JSSECacertsThumbprintVerifier());
      KeyStore ks = JSSECACertsCache.getInstance().getKeyStore();
      cfg.setKeyStore(ks);
      cfg.getKeyStoreConfig().setKeyAlias(CERT_ALIAS);
      cfg.getKeyStoreConfig().setKeyPassword(CERT_PASS);
      cfg.getKeyStoreConfig().setKeyStorePassword(CERT_PASS);
      cfg.setMaxConnections(VLSI_MAX_CONNECTIONS);
      cfg.setDefaultMaxConnectionsPerRoute(VLSI_MAX_CONNECTIONS);
      cfg.setTimeoutMs(DEFAULT_SERVICE_TIMEOUT);
      return cfg;
   }

   public UserSession loginInSSOAsSolution(SamlToken token)
         throws InvalidLogin, InvalidLocale {
      // Precondition: the default authentication mode must be "sso", otherwise Validate throws
      // IllegalArgumentException with the message shown.
      Validate.isTrue("sso".equals(BaseConfig_Authentication.getDefaultAuthenticationMode()), "Need SSO to login with token. If no SSO server is available provide vCenter password.");
      return loginBySamlToken(token);
   }

   private UserSession loginBySamlToken(SamlToken token) throws InvalidLogin,
         InvalidLocale {
      RequestContextImpl rc = new RequestContextImpl();
      SignInfoImpl signInfo = null;
      // Bearer tokens are sent without a signing key; any other confirmation type is signed with
      // the SSO key from SSOKeystoreCache.
      if (ConfirmationType.BEARER == token.getConfirmationType()) {
         signInfo = new SignInfoImpl(null, token);
      } else {
         signInfo = new SignInfoImpl(SSOKeystoreCache.getInstance().getSSOKey(), token);
      }
      rc.setSignInfo(signInfo);

      ServiceInstanceContent c = getServiceInstanceContent();
      SessionManager sessionManager = createStub(SessionManager.class,
            c.getSessionManager());
      ((Stub) sessionManager)._setRequestContext(rc);

      log.debug("Logging into vc using Saml token - " + getVcLabel());
      UserSession _userSession;
      try {
         // A failed first attempt is retried once; if the retry fails, its exception propagates.
         _userSession = sessionManager.loginByToken(Locale.ENGLISH.toString());
      } catch (Exception e) {
         _userSession = sessionManager.loginByToken(Locale.ENGLISH.toString());
         return _userSession;
      } finally {
         ((Stub) sessionManager)._setRequestContext(null);
      }
      return _userSession;
   }

   /**
    * The locale may be null, as VcoinExtensionHelper passes it.
    */
   public UserSession loginWithUsername(String username, String password, String locale)
         throws InvalidLogin, InvalidLocale, NoClientCertificate {
      ServiceInstanceContent c = getServiceInstanceContent();
      SessionManager sessionManager = createStub(SessionManager.class,
            c.getSessionManager());

      log.debug("Login into vc with username - " + getVcLabel());
      return sessionManager.login(username, password, locale);
   }

   public Client getClient() {
      return vmomiClient;
   }

   public ServiceInstanceContent getServiceInstanceContent() {
      return getServiceInstance().getContent();
   }

   /**
    * A new stub is created on each call, so every getServiceInstanceContent call is a remote
    * request.
    */
   private ServiceInstance getServiceInstance() {
      String type = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class)
            .getWsdlName();
      final ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(type);
      moRef.setValue("ServiceInstance");
      return createStub(ServiceInstance.class, moRef);
   }

   public void logout() {
      ServiceInstanceContent content = getServiceInstanceContent();
      SessionManager manager = createStub(SessionManager.class, content.getSessionManager());
      manager.logout();
   }

   /**
    * A non-null session list counts as logged in; any exception, including one from a dropped
    * connection, counts as not logged in.
    */
   public boolean isLoggedIn() {
      try {
         SessionManager sessionManager = createStub(SessionManager.class,
               getServiceInstanceContent().getSessionManager());
         return null != sessionManager.getSessionList();
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Logout must run while the client is still open; the executor is stopped last, after the
    * client that uses it.
    */
   public void shutdown() {
      if (isLoggedIn()) {
         logout();
      }
      vmomiClient.shutdown();
      executor.shutdownNow();
   }

   /**
    * Used only in debug log lines: the proxy host when one is set, otherwise the endpoint URI in
    * ASCII form.
    */
   private String getVcLabel() {
      String proxy = ((HttpProtocolBinding) vmomiClient.getBinding()).getConfiguration()
            .getDefaultProxyHost();
      if(StringUtils.isBlank(proxy)) {
        return vmomiClient.getBinding().getEndpointUri().toASCIIString();
      }
      return proxy;
   }


   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference moRef) {
      return vmomiClient.createStub(type, moRef);
   }

   /**
    * Same steps and the same failure handling as the instance method in VcoinExtensionHelper,
    * exposed statically here.
    */
   public static String getCertThumbprint() {
      Certificate certificate;
      try {
         certificate = JSSECACertsCache.getInstance().getKeyStore().getCertificate(CERT_ALIAS);
      } catch (KeyStoreException e1) {
         e1.printStackTrace();
         throw new RuntimeException(e1);
      }

      try {
         String thumbprint = SslUtil.computeCertificateThumbprint((X509Certificate) certificate);
         return thumbprint;
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }
}
