/*
 * Singleton that connects to a component manager and SSO using a private key held in a keystore,
 * and hands out the resulting clients, the SAML token and the endpoint URIs it looks up. The
 * constructor reads the perfcharts properties and loads the key. init then logs in, which builds a
 * new CM client, SSO client, admin client and token. After that it looks up the STS endpoint among
 * identity services and the VC SDK URL for this host, and finally sets _initDone. getSamlToken
 * refreshes the token within a minute of expiry, and each refresh tears down and rebuilds the CM
 * and SSO clients. Most methods are synchronized on the instance, so they serialize with
 * refreshes.
 */
package com.vmware.vim.stats.webui.health.util;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.cis.cm.client.ComponentManagerClient;
import com.vmware.cis.services.common.sso.SsoOverRestVerifierUtil;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.cis.data.legacysvc.session.StsCertManagerImpl;
import com.vmware.cis.sso.client.SsoClient;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceBase;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.util.PropertyUtil;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.SamlToken;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class CMConnector  {

   /**
    * These four values form the endpoint-type and service-type search criteria in lookupVcSdkUri.
    */
   private static final String VC_SDK_ENDPOINT_PROTOCOL = "vmomi";
   private static final String VC_SDK_ENDPOINT_TYPE_ID = "com.vmware.vim";
   private static final String VC_SDK_PRODUCT_ID = "com.vmware.cis";
   private static final String VC_SDK_TYPE_ID = "vcenterserver";

   private Properties _props = null;

   // Token which will be used to access all the services. Token has to be
   // refreshed when expire.
   private SamlToken _token = null;

   // Component Manager client instance.
   private ComponentManagerClient _cm = null;
   private SsoClient _ssoClient = null;
   private AdminClient _adminClient = null;
   private StsCertManager _stsCertManager = null;

   // Component Manager address and service endpoint addresses.
   private String _cmUrl;
   private URI _stsServiceUri;
   private URI _vcSdkUri;
   private URI _scaUri;
   private String _perfchartsHostId;

   private String _keyStoreName;
   private String _certAlias;
   private String _keyAlias;
   private PrivateKey _privateKey;
   /**
    * Static and volatile: set only at the end of init, and read without the lock by
    * verifyCmIdentity.
    */
   private volatile static boolean _initDone = false;

   private static CMConnector _cmConnector;
    
   // Get instance of CMConnector
   synchronized public static CMConnector getInstance() throws Exception {
      // If the constructor throws, _cmConnector stays null and the next call tries the whole
      // construction again.
      if (_cmConnector == null) {
         _cmConnector = new CMConnector();
      }
      return _cmConnector;
   }

   /**
    * The fields must be read before init, because login and the lookups use _keyStoreName,
    * _keyAlias, _cmUrl and _perfchartsHostId. The key is fetched with a null password.
    */
   private CMConnector() throws Exception {
      _props = PropertyUtil.loadPerfchartsProps();

      _keyStoreName = _props.getProperty("perfcharts.keystore.name");
      _certAlias    = _props.getProperty("perfcharts.cert.alias");
      _keyAlias     = _props.getProperty("perfcharts.key.alias");
      _perfchartsHostId   = _props.getProperty("perfcharts.host.id");

      _cmUrl        = _props.getProperty("perfcharts.cm.url");
      // A missing property gives getProperty null, and URI.create(null) throws
      // NullPointerException, so construction fails.
      _scaUri = URI.create(_props.getProperty("perfcharts.sca.url"));

      KeyStore ks = KeyStoreManager.loadKeyStore(_keyStoreName);
      _privateKey = (PrivateKey) ks.getKey(_keyAlias, null);

      init();
   }

   public synchronized PrivateKey getPrivateKey() {
      return _privateKey;
   }

   public synchronized SsoClient getSsoClient() {
      return _ssoClient;
   }

   public synchronized SamlToken getSamlToken() throws Exception {
      long now = System.currentTimeMillis();
      // With _expInterval at 60,000 ms, a token expiring at time T is replaced once now is past T
      // - 60,000, that is, during its last minute or after it has expired.
      if ((_token == null) ||
          ((_token.getExpirationTime().getTime() - _expInterval) < now)) {
         LOGGER.info("Token expiring soon, refreshing ...");
         refreshToken();
      }
      return _token;
   }

   public synchronized StsCertManager getStsCertManager() {
      return _stsCertManager;
   }

   public synchronized AdminClient getSsoAdminClient() {
      return _adminClient;
   }

   public synchronized URI getStsUri() {
      return _stsServiceUri;
   }

   public synchronized URI getVcSdkUri() {
      return _vcSdkUri;
   }

   public synchronized URI getScaUri() {
      return _scaUri;
   }

   public synchronized X509Certificate getPerfchartsSolutionCertificate()
   throws Exception {
      KeyStore ks = KeyStoreManager.loadKeyStore(_keyStoreName);
      return (X509Certificate) ks.getCertificate(_certAlias);
   }

   /**
    * Rebuilds the whole CM and SSO client stack, not only the token.
    */
   public synchronized void refreshToken() throws Exception {
      _token = null;
      acquireSamlToken();
   }

   /**
    * Returns false before any CM client exists.
    */
   public synchronized boolean isCMAuthenticated() throws InterruptedException {
      boolean isAuthenticated = _cm != null && _cm.isAuthenticated();
      return isAuthenticated;
   }

   public synchronized void loginCm() throws Exception {
      // acquireSamlToken creates _cm and _token, so it must run before login.
      acquireSamlToken();
      LOGGER.info("Logging into Component Manager: " + _cmUrl);
      _cm.login(_token, _privateKey);
      LOGGER.info("Successfully Logged to Component Manager.");
   }

   /**
    * Returns the URL of the first data service endpoint whose type id equals
    * DS_SDK_ENDPOINT_TYPE_ID. A null lookup or no matching endpoint becomes a
    * StatsReportException.
    */
   public synchronized URI getDataserviceURI() throws Exception {
      ServiceInfo ds = _cm.lookupDataService(true);
      if (ds == null) {
         throw new StatsReportException("Lookup DataService returned null.");
      }

      ServiceEndPoint dsEp =
         findDataServiceEndpoint(ds, DS_SDK_ENDPOINT_TYPE_ID);
      if (dsEp == null) {
         throw new StatsReportException("DataService endpoint wasn't found.");
      }

      return dsEp.getUrl();
   }

   public boolean verifyCmIdentity(HttpServletRequest request) {

      LOGGER.debug("Verifying CM identity ...");

      // The STS cert manager used below exists only after init, so requests are refused until
      // then.
      if (!_initDone) {
         LOGGER.warn("System initialization is not done yet.");
         return false;
      }

      try {
         // A clock tolerance of 0 seconds and a maximum request age of 3600 seconds (one hour) are
         // passed to the verifier. The whole request body is read into memory here, which consumes
         // the input stream.
         final int CLOCK_TOLERANCE_SEC = 0;
         final int MAX_REQUEST_AGE_SEC = 60 * 60;

         SsoOverRestVerifierUtil.verifySecurityHeader(
            request,
            IOUtils.toByteArray(request.getInputStream()),
            getStsCertManager(),
            CLOCK_TOLERANCE_SEC,
            MAX_REQUEST_AGE_SEC);
      } catch (Exception ex) {
         String clientIp = request.getRemoteAddr();
         LOGGER.warn("Could not verify CM identity from " + clientIp, ex);
         return false;
      }

      LOGGER.debug("CM identity is valid.");
      return true;
   }

   private void init() throws Exception {
      LOGGER.info("CMConnector service initialization...");

      // Lookups use _cm, so login must come first. _initDone is set only after all three steps
      // succeed, so an exception leaves it false.
      loginCm();
      lookupServiceEndpoints();
      lookupVcSdkUri();

      _initDone = true;

      LOGGER.info("CMConnector service initialization completed.");
   }

   private synchronized void acquireSamlToken()
   throws URISyntaxException, ExecutionException, SsoClient.SsoClientException,
   InterruptedException, KeyStoreException, NoSuchAlgorithmException,
   CertificateException, IOException, ComponentManagerFault {
      // Shutdown existing CM client if possible.
      if (_cm != null) {
         // Teardown errors are only logged, so that a new client can still be acquired.
         try {
            LOGGER.info("Shutting down CM client ...");
            _cm.logout();
            _cm.shutdown();
            _cm = null;

            _ssoClient.logout();
            _adminClient.dispose();
         } catch (Exception e) {
            LOGGER.info("Got exception in shutting down CM client", e);
         }
      }

      // These locals have the same names and values as the class constants; the waits use them.
      final int CM_WAIT_ATTEMPTS = 100;
      final int CM_WAIT_INTERVAL = 60;

      _cm = getComponentManagerClient();
      LOGGER.info("Waiting for CM to come alive.");
      _cm.waitForStart(CM_WAIT_ATTEMPTS, CM_WAIT_INTERVAL);

      LOGGER.info("Aquiring HOK token from SSO ...");

      KeyStore ks = KeyStoreManager.loadKeyStore(_keyStoreName);

      // SSO related .
      final int SSO_WAIT_ATTEMPTS = 100;
      final int SSO_WAIT_INTERVAL = 60;

      // lookupSso supplies the SSO endpoint for the client, which then logs in with the keystore
      // key stored under _keyAlias.
      _ssoClient = new SsoClient(_cm.lookupSso(
                                   true, SSO_WAIT_ATTEMPTS, SSO_WAIT_INTERVAL));
      // TOKEN_DURATION is 256 days, which is 256 × 86,400 = 22,118,400 seconds. It is used both as
      // the client's token duration and in getToken below.
      _ssoClient.setTokenDuration(TOKEN_DURATION);
      _ssoClient.loginUsingCertificate(ks, _keyAlias, "");

      _adminClient = _ssoClient.createAdminClient();
      // verifyCmIdentity checks request signatures against this cert manager.
      _stsCertManager = new StsCertManagerImpl(_adminClient);

      _token = _ssoClient.getToken(TOKEN_DURATION);

      LOGGER.info("Successfully got HOK token from SSO!");
   }

   private synchronized ComponentManagerClient getComponentManagerClient()
 throws URISyntaxException, KeyStoreException, NoSuchAlgorithmException,
        CertificateException, IOException {
      // After the teardown in acquireSamlToken sets _cm to null, this builds a new client from the
      // TRUSTED_ROOTS keystore and _cmUrl. Otherwise the existing client is returned.
      if (_cm == null) {
         KeyStore trustStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
         _cm = new ComponentManagerClient(new URI(_cmUrl), trustStore, null);
      }
      return _cm;
   }

   
   /**
    * Returns the first endpoint whose type id matches exactly (case-sensitive). Returns null if
    * the endpoint array is null or nothing matches.
    */
   private ServiceEndPoint findDataServiceEndpoint(ServiceBase serviceInfo,
                                                   String endpointTypeId) {
      ServiceEndPoint[] serviceEndPoints = serviceInfo.getServiceEndPoints();
      if (serviceEndPoints == null) {
         return null;
      }
      for (ServiceEndPoint serviceEndPoint : serviceEndPoints) {
         if (endpointTypeId.equals(serviceEndPoint.getEndPointType().getTypeId())) {
            return serviceEndPoint;
         }
      }
      return null;
   }

   private static final long TOKEN_DURATION =
      TimeUnit.DAYS.toSeconds(256);

   /**
    * This is the refresh margin in milliseconds: 60 × 1000 = 60,000, which is one minute.
    */
   private static final long _expInterval = 60 * 1000;

   private void lookupVcSdkUri() throws ExecutionException, InterruptedException, ComponentManagerFault {
      SearchCriteria sc = new SearchCriteriaImpl();
      sc.setEndPointType(new ServiceEndPointTypeImpl(VC_SDK_ENDPOINT_PROTOCOL,
                                                     VC_SDK_ENDPOINT_TYPE_ID));
      sc.setServiceType(new ServiceTypeImpl(VC_SDK_PRODUCT_ID,
                                            VC_SDK_TYPE_ID));

      // Search for registered VCs.
      ServiceInfo[] serviceInfos = _cm.lookup(sc);

      // Takes the first endpoint URL of the first registered VC whose host id equals
      // _perfchartsHostId. If none matches, _vcSdkUri is left unchanged.
      for (ServiceInfo serviceInfo : serviceInfos) {
         if (_perfchartsHostId.equals(serviceInfo.getHostId())) {
            for (ServiceEndPoint serviceEndPoint : serviceInfo.getServiceEndPoints()) {
               _vcSdkUri = serviceEndPoint.getUrl();
               return;
            }
         }
      }
   }

   /**
    * Scans every identity service (selection method ALL) and stops at the first STS endpoint
    * found. If none is found, only a warning is logged and _stsServiceUri stays null.
    */
   private void lookupServiceEndpoints() throws Exception {
      LOGGER.info("Looking up STS URI ... ");
      // Search for ServiceEndPoints based on various criteria.
      SearchCriteria sc = null;

      // Reset the STS service endpoint.
      _stsServiceUri = null;

      // Search for all registered identity services.
      sc = new SearchCriteriaImpl();
      sc.setSelectionMethod(SearchCriteria.SelectionMethod.ALL.name());
      sc.setServiceType(new ServiceTypeImpl("com.vmware.cis", "cs.identity"));

      ServiceInfo[] serviceInfos = _cm.lookup(sc);
      if (serviceInfos != null) {
         for (ServiceInfo serviceInfo : serviceInfos) {
            ServiceEndPoint[] serviceEndPoints =
               serviceInfo.getServiceEndPoints();

            if (serviceEndPoints == null) {
               LOGGER.info("No service endpoints found in cm lookup.");
            } else {
               for (ServiceEndPoint serviceEndPoint : serviceEndPoints) {
                  if (findStsUri(serviceEndPoint)) {
                     return;
                  }
               }
            }
         }
      }

      if (_stsServiceUri == null) {
         LOGGER.warn("STS URI is empty.");
      }
   }

   /**
    * The type id is compared case-insensitively. _stsServiceUri is assigned even when the URL is
    * null, and true is returned only for a non-null URL, so the scan goes on past null URLs.
    */
   private boolean findStsUri(ServiceEndPoint serviceEndPoint) {
      // Lookup for STS endpoint.
      if ((serviceEndPoint.getEndPointType() != null) &&
          serviceEndPoint.getEndPointType().
          getTypeId().equalsIgnoreCase("com.vmware.cis.cs.identity.sso")) {
         _stsServiceUri = serviceEndPoint.getUrl();
         if (_stsServiceUri != null) {
            LOGGER.debug("Found STS endpoint URI " + _stsServiceUri.toString());
            return true;
         }
      }
      return false;
   }

   public final static String DS_SDK_ENDPOINT_TYPE_ID = "com.vmware.cis.ds.https";
   public final static Logger LOGGER = LogManager.getLogger(CMConnector.class);

   // ------------------
   // CM and SSO definitions
   // ------------------

   private static final int CM_WAIT_ATTEMPTS = 100;
   private static final int CM_WAIT_INTERVAL = 60;
   private static final int SSO_WAIT_ATTEMPTS = 100;
   private static final int SSO_WAIT_INTERVAL = 60;

}
