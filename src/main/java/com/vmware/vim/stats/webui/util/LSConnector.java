/*
 * Resolves the service endpoints and obtains a holder-of-key SAML token for the Perfcharts
 * solution user, behind one shared instance per class loader. The constructor loads the properties
 * and the solution keystore, reads the sidecar feature flag, and fills in every endpoint URI. With
 * the flag on, the URIs come from properties or local defaults; with it off, they come from lookup
 * service queries filtered by the local LDU id. It then acquires the first token. getSamlToken and
 * refreshToken call acquireSamlToken again, which first tears down the lookup client, SSO session
 * and admin client and then rebuilds the admin client and cert manager that the getters hand out.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.af.VmAfClient;
import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.cis.data.legacysvc.session.StsCertManagerImpl;
import com.vmware.cis.sso.client.SsoClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.common.util.PropertyUtil;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.stats.webui.health.util.KeyStoreManager;
import com.vmware.vim.vmomi.client.Client;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * This class connects to the LookupService and the Security Token
 * Service.
 *
 *
 */
public class LSConnector {

    private static final Logger LOGGER = LogManager.getLogger(LSConnector.class);

    private static final String SECURE_HTTPS_SCHEME = "https";

    /**
     * The product and type ids, endpoint type and protocol below form the lookup filters used when
     * the sidecar flag is off.
     */
    private static final String VC_SDK_PRODUCT_ID =
            "com.vmware.cis";

    private static final String VC_SDK_TYPE_ID =
            "vcenterserver";

    private static final String VC_SDK_ENDPOINT_TYPE_ID =
            "com.vmware.vim";

    private static final String VC_SDK_ENDPOINT_PROTOCOL =
            "vmomi";

    private static final String DS_SDK_ENDPOINT_TYPE_ID =
            "com.vmware.cis.ds.https";

    /**
     * The localhost URIs are used only when the sidecar flag is on, and only where
     * perfcharts.properties names no other address.
     */
    private static final String VC_SDK_URI = "http://localhost:1080/sdk";

    private static final String LS_SDK_URI = "http://localhost:1080/lookupservice/sdk";

    private static final String SCA_SDK_URI = "http://localhost:1080/sca";

    private static final String STS_SDK_URI = "http://localhost:1080/sts/system-STSService";

    private static final String SSO_ADMIN_SDK_URI = "http://localhost:1080/sso-adminserver/system-sdk";

    private static final String DS_URI = "http://localhost:1080/ds/vapi";

    /**
     * Volatile so that a thread reading the instance sees a fully built connector; it is written
     * only inside the synchronized getInstance.
     */
    private static volatile LSConnector _lsConnector;

    /**
     * Replaced only inside synchronized methods; getSamlToken checks it and renews it before
     * handing it out.
     */
    private SamlToken _token;
    /**
     * Volatile because lookupService reads it outside any lock in its double-checked creation;
     * acquireSamlToken resets it to null so the next lookup builds a fresh client.
     */
    private volatile LookupServiceHolder _lsHolder;
    private SsoClient _ssoClient;
    private AdminClient _adminClient;
    private StsCertManager _stsCertManager;
    private URI _lsUrl;
    private URI _vcSdkUri; // vCenter SDK endpoint. (e.g.,
                                    // "https://<ip_address>:443/sdk")
    private URI _scaUri; // Subscription Cache Agent endpoint. (e.g.,
                                   // "https://<ip_address>:14443/sca")

    /*
     * Store the URIs so that when refreshing the token we don't have to do a
     * Lookup Service query again
     */
    private URI _stsUri;
    private URI _ssoAdminUri;
    private URI _dsUri;

    /**
     * The local node id from the AF client; the vCenter SDK lookup filters on it and the data
     * service lookup prefers it.
     */
    private String _lduId;

    private String _keyStoreName;
    private String _certAlias;
    private String _keyAlias;
    private PrivateKey _privateKey;

    /**
     * Picks the endpoint source in the constructor and the token path in acquireSamlToken; it is
     * read once and never changes.
     */
    private boolean _envoy_sidecar_fss_enabled;

    /**
     * Lifetime of generated STS tokens, in seconds (256 days).
     */
    private static final long TOKEN_DURATION = TimeUnit.DAYS.toSeconds(256);

    /**
     * Safety margin in milliseconds: a token is renewed once less than 60 seconds of its life
     * remain.
     */
    private static final long _expInterval = 60 * 1000;

    /**
     * Synchronized lazy creation; if the constructor throws, the field stays null and the next
     * call tries again from scratch.
     */
    public static synchronized LSConnector getInstance()
            throws Exception {

        if (_lsConnector == null) {
            _lsConnector = new LSConnector();
        }
        return _lsConnector;
    }

    /**
     * Fully initialized constructor.
     *
     */
    private LSConnector()
            throws Exception {
        // The keystore name and both aliases must be read before the keystore is loaded and the
        // private key pulled from it.
        Properties props = PropertyUtil.loadPerfchartsProps();

        _keyStoreName = props.getProperty("perfcharts.keystore.name");
        _certAlias = props.getProperty("perfcharts.cert.alias");
        _keyAlias = props.getProperty("perfcharts.key.alias");

        FeatureState.init();
        _envoy_sidecar_fss_enabled = FeatureState.getVC_FIPS_SIDECAR();
        LOGGER.info("FeatureState VC_FIPS_SIDECAR: " + String.valueOf(_envoy_sidecar_fss_enabled));

        KeyStore keyStore = KeyStoreManager.loadKeyStore(_keyStoreName);
        // The key is read without a password and kept for the whole life of the instance; the
        // sidecar token path signs with this key, not with one from a keystore passed in later.
        _privateKey = (PrivateKey) keyStore.getKey(_keyAlias, null);

        LOGGER.info("LSConnector service initialization...");
        VmAfClient afd = new VmAfClient("localhost");
        // The LDU id has to be set before lookupVcSdkUri and lookupDsUri run, since both filter on
        // it.
        _lduId = afd.getLDU();

        // With the sidecar feature on, every endpoint is a local address (port 1080 unless a
        // setting names another) and the lookup service is not queried here.
        if (_envoy_sidecar_fss_enabled)
        {

            // perfcharts.properties may point each at another address (the constants are the
            // defaults)
            _scaUri = URI.create(props.getProperty("perfcharts.sidecar.sca.url", SCA_SDK_URI));
            _vcSdkUri = URI.create(props.getProperty("perfcharts.sidecar.vc.url", VC_SDK_URI));
            _lsUrl = URI.create(props.getProperty("perfcharts.sidecar.ls.url", LS_SDK_URI));
            _stsUri = URI.create(props.getProperty("perfcharts.sidecar.sts.url", STS_SDK_URI));
            _ssoAdminUri = URI.create(props.getProperty("perfcharts.sidecar.ssoadmin.url", SSO_ADMIN_SDK_URI));
            _dsUri = URI.create(props.getProperty("perfcharts.sidecar.ds.url", DS_URI));
        }
        else {
            String scaUrl = props.getProperty("perfcharts.sca.url");
            _scaUri = URI.create(scaUrl);

            String lsLocation = afd.getLSLocation();
            // The lookup service URL has to be set before any lookup call, because lookupService
            // builds its client from _lsUrl on first use.
            _lsUrl = new URI(lsLocation);
            lookupVcSdkUri();
            // When no registration exposes both SSO endpoints, _stsUri and _ssoAdminUri stay null,
            // and acquireSamlToken below reads them.
            SsoServiceEndpoints ssoEndpoints = lookupSsoEndpoints();
            if (ssoEndpoints != null) {
                _stsUri = ssoEndpoints.stsUri;
                _ssoAdminUri = ssoEndpoints.adminUri;
            } else {
                LOGGER.warn("Unable to find SSO service endpoints.");
            }

            _dsUri = lookupDsUri();
        }

        // The keystore loaded above is passed on, so the first token is acquired without reading
        // the keystore file a second time.
        acquireSamlToken(keyStore);
        LOGGER.info("CMConnector service initialization completed.");
    }

     /**
      * Returns the key read at construction; reloading the keystore later does not change it.
      */
     public PrivateKey getPrivateKey() {
      return _privateKey;
     }

    /**
     * @return Current SAML token.
    * @throws Exception
     */
    public synchronized SamlToken getSamlToken() throws Exception {
        // Example: a token expiring at 1,000,000 ms is kept while now is 940,000 (1,000,000 −
        // 60,000 is not below it) and renewed from 940,001 on.
        long now = System.currentTimeMillis();

        // If the SAML token is missing or expires within the interval, acquire a new one.
        if ((_token == null) ||
            ((((_token.getExpirationTime().getTime()) - _expInterval) < now))){
            LOGGER.info("Token expiring soon, refreshing ...");
            _token = null;
            // A null keystore makes acquireSamlToken reload the solution keystore from its store
            // by name.
            acquireSamlToken(null /* keystore */);
        }

        return _token;
    }

    /**
     * @return The STS certificate manager. Used for changing the expiry
     *         policies of the STS certs.
     */
    public StsCertManager getStsCertManager() {
        // The instance is replaced on every token acquisition, so a caller that keeps it may hold
        // one built over an admin client that has been disposed.
        return _stsCertManager;
    }

    /**
     * @return Admin client for making management calls.
     */
    public AdminClient getSsoAdminClient() {
        return _adminClient;
    }

    /**
     * @return The STS endpoint URI.
     */
    public URI getStsUri() {
        return _stsUri;
    }

    /**
     * @return vCenter SDK endpoint. (e.g., "https://<ip_address>:443/sdk")
     */
    public URI getVcSdkUri() {
        return _vcSdkUri;
    }

    /**
     *
     * @return Subscription Cache Agent endpoint. (e.g.,
     *         "https://<ip_address>:14443/sca")
     */
    public URI getScaUri() {
        return _scaUri;
    }

    /**
     * Returns the certificate of the Perfcharts solution user.
     *
     * @return Certificate of the Perfcharts solution user.
    * @throws Exception
     */
    public X509Certificate getPerfchartsSolutionCertificate()throws Exception {

       // Reloads the keystore on each call, so the result reflects the store's current contents
       // instead of a cached copy.
       final KeyStore keyStore = KeyStoreManager.loadKeyStore(_keyStoreName);
       final X509Certificate cert =
          (X509Certificate)keyStore.getCertificate(_certAlias);
       return cert;
    }

    /**
     * Renews without checking expiry; like getSamlToken, it also rebuilds the admin client and the
     * STS cert manager.
     */
    public synchronized void refreshToken()
            throws Exception {
        _token = null;
        acquireSamlToken(null /* keystore */);
    }


    /**
     *
     * @return The data service endpoint, resolved at initialization.
     */
    public URI getDataserviceURI() {
        return _dsUri;
    }

    /*
     * Get the data service endpoint from the lookup service, preferring the
     * one registered on the local LDU
     */
    private URI lookupDsUri()
            throws Exception {
        // Lists every data service registration; any registration on the local LDU wins over the
        // others.
        final ServiceRegistration.Filter dsFilter = LookupUtil.typeFilter(ServiceTypes.DS);
        final ServiceRegistration.Info dsResults[] = lookupService().list(
                dsFilter);

        URI result = null;
        if (dsResults != null) {
            for (ServiceRegistration.Info res : dsResults) {
                // A registration on the local node (case-insensitive match) stops the scan, and
                // its result replaces whatever an earlier registration gave. Until one is found,
                // the first non-null URI is kept.
                if (_lduId != null && _lduId.equalsIgnoreCase(res.getNodeId())) {
                    result = findDataServiceUri(res);
                    break;
                } else if (result == null) {
                    result = findDataServiceUri(res);
                }
            }
        }

        return result;
    }

    /**
     * Acquires an HOK token for the Perfcharts service, using the STS API.
     *
     * @param keyStore
     *            If this is not null, this is used as a replacement for the
     *            solution user keystore. This is here primarily to be able to
     *            change the password of the solution user keystore.
     * @throws Exception
     */
    private synchronized void acquireSamlToken(KeyStore keyStore)
            throws Exception {
        // Tears down the lookup client, SSO session and admin client from the last acquisition; a
        // failure is only logged, so acquiring a new token still goes ahead.
        if (_lsHolder != null) {
            try {
                LOGGER
                        .info("Shutting down LS client ...");
                _lsHolder.destroy();
                _lsHolder = null;
                if (_ssoClient != null) {
                    _ssoClient.logout();
                }
                if (_adminClient != null) {
                    _adminClient.dispose();
                }
            } catch (Exception ex) {
                LOGGER.info("Got exception in shutting down LS client",ex);
            }
        }
        LOGGER .info("Aquiring HOK token from SSO ...");

        if (keyStore == null) {
            keyStore = KeyStoreManager.loadKeyStore(_keyStoreName);
        }
        // Sidecar path: the token comes straight from the STS through acquireTokenByCertificate,
        // and the admin client is built from that token. _ssoClient stays null here, so later
        // teardowns skip the logout.
        if (_envoy_sidecar_fss_enabled == true) {
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate(_keyAlias);
            _token = acquireTokenByCertificate(certificate, _privateKey, TOKEN_DURATION);

            _adminClient = AdminClientUtil.createAdminClient(_token, _privateKey,
                                         new URI(_ssoAdminUri.toString()), null, null, null);

            _stsCertManager = new StsCertManagerImpl(_adminClient);

            LOGGER.info("Successfully got HOK token from SSO under SIDECAR FSS");
        }
        else {
            // Non-sidecar path: the SSO client logs in with the solution keystore. The admin
            // client, the cert manager and the token all come from that one session.
            _ssoClient = createSsoClient();

            _ssoClient.setTokenDuration(TOKEN_DURATION);
            _ssoClient.loginUsingCertificate(keyStore, _keyAlias, "");
            _adminClient = _ssoClient.createAdminClient();
            _stsCertManager = new StsCertManagerImpl(_adminClient);
           _token = _ssoClient.getToken(TOKEN_DURATION);
           LOGGER.info("Successfully got HOK token from SSO!");
          }
     }

    /**
     * Builds an SSO client against the stored admin and STS URIs, validating them with the
     * TRUSTED_ROOTS store; a failure to load that store becomes an unchecked exception.
     */
    private SsoClient createSsoClient() throws SsoClient.SsoClientException {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
        } catch (Exception e) {
            throw new RuntimeException("Unable to load trusted roots store", e);
        }
        LOGGER.info("SSO admin & STS URI: " + _ssoAdminUri.toString() + ", " + _stsUri.toString());
        return new SsoClient(_ssoAdminUri.toString(), _stsUri.toString(), keyStore);
    }

    /**
     * Acquires a delegatable SAML Token from the STS, using the
     * solution user certificate.
     */
    private SamlToken acquireTokenByCertificate(final X509Certificate certificate,
           final Key privateKey,
           final long tokenLifetimeSecs) throws Exception {
        // Create the configuration for an STS client.
        final SecurityTokenServiceConfig.ConnectionConfig connConfig =
           new SecurityTokenServiceConfig.ConnectionConfig(_stsUri.toURL(), null, null);

        // Holder-of-key setup: the token is bound to this certificate and signed with the given
        // private key.
        final SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
           new SecurityTokenServiceConfig.HolderOfKeyConfig((PrivateKey) privateKey, certificate, null);

        final SecurityTokenServiceConfig stsConfig =
           new SecurityTokenServiceConfig(connConfig, null, null, hokConfig);

        // Create the actual STS Client.
        final SecurityTokenService stsClient =
           DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

        final TokenSpec.Builder builder =
        new TokenSpec.Builder(tokenLifetimeSecs);

        // The token is marked delegatable, with no named delegates.
        final TokenSpec.DelegationSpec delegationSpec =
           new TokenSpec.DelegationSpec(true /* delegatable */, null /* delegates */);
        builder.delegationSpec(delegationSpec);

        final TokenSpec tokenSpec = builder.createTokenSpec();

        SamlToken token = null;
        token = stsClient.acquireTokenByCertificate(tokenSpec);
        LOGGER.info("AcquireTokenByCertificate succeeded");

        return token;
     }

    /*
     * Returns the HTTPS data service endpoint of the given registration, if any.
     */
    private URI findDataServiceUri(ServiceRegistration.Info dsInfo) {
        // Returns the URL of the first endpoint whose type equals DS_SDK_ENDPOINT_TYPE_ID, or null
        // when the registration has no endpoints or none of them match.
        final ServiceRegistration.Endpoint[] serviceEndpoints = dsInfo.getServiceEndpoints();
        if (serviceEndpoints == null) {
            return null;
        }
        for (ServiceRegistration.Endpoint endpoint : serviceEndpoints) {
            final String endpointTypeId = endpoint.getEndpointType().getType();
            if (DS_SDK_ENDPOINT_TYPE_ID.equals(endpointTypeId)) {
                return endpoint.getUrl();
            }
            LOGGER.error("Unable to find VC endpoint in LDU " + _lduId);
        }
        return null;
    }

    /*
     * Resolves the vCenter SDK endpoint registered on the local LDU.
     */
    private void lookupVcSdkUri() {
        // Cleared first, so a failed lookup leaves null rather than an older value.
        _vcSdkUri = null;
        // The filter matches on the vmomi protocol, the com.vmware.vim endpoint type, the
        // vcenterserver service type and the local node id together.
        final ServiceRegistration.Filter filter = LookupUtil.endpointTypeFilter(
                new ServiceRegistration.EndpointType(VC_SDK_ENDPOINT_PROTOCOL,
                        VC_SDK_ENDPOINT_TYPE_ID));
        filter.setServiceType(new ServiceRegistration.ServiceType(VC_SDK_PRODUCT_ID,
                VC_SDK_TYPE_ID));
        filter.setNodeId(_lduId);

        final ServiceRegistration.Info[] results = lookupService().list(filter);
        if (results != null && results.length > 0) {
            // Only the first endpoint of the first matching registration is used; any further
            // matches are ignored.
            final ServiceRegistration.Endpoint[] endpoints = results[0].getServiceEndpoints();
            if (endpoints != null && endpoints.length > 0) {
                _vcSdkUri = endpoints[0].getUrl();
            }
        }

        if (_vcSdkUri == null) {
            LOGGER.error("Unable to find VC endpoint in LDU " + _lduId);
        }
    }

    /*
     * Finds the first SSO registration exposing both an STS and an admin endpoint.
     */
    private SsoServiceEndpoints lookupSsoEndpoints() {
        LOGGER.info("Looking up STS and SSO admin URIs... ");
        final ServiceRegistration.Filter ssoFilter = LookupUtil.typeFilter(ServiceTypes.SSO);
        final ServiceRegistration.Info[] results = lookupService().list(ssoFilter);
        // A null list ends the search at once; a registration without endpoints is only logged,
        // and the search moves on to the next one.
        if (results == null) {
            LOGGER.error("Unable to retrieve any SSO service instances!");
            return null;
        }

        for (ServiceRegistration.Info service : results) {
            final ServiceRegistration.Endpoint[] serviceEndPoints = service.getServiceEndpoints();
            if (serviceEndPoints == null) {
                LOGGER.info("No service endpoints found in LS lookup for " + service.getServiceId());
            } else {
                final SsoServiceEndpoints ssoEndpoints = filterSsoEndpoints(serviceEndPoints);
                if (ssoEndpoints != null) {
                    LOGGER.debug("Found SSO endpoints: " + ssoEndpoints.toString());
                    return ssoEndpoints;
                }
            }
        }
        return null;
    }

    /**
     * Scans every endpoint, skipping those with no type or URL. A later endpoint of the same type
     * overwrites an earlier one, so if two STS endpoints appear, the last one wins. Returns a pair
     * only when both kinds were seen.
     */
    private SsoServiceEndpoints filterSsoEndpoints(ServiceRegistration.Endpoint[] serviceEndpoints) {
        URI adminUri = null;
        URI stsUri = null;
        for (ServiceRegistration.Endpoint endpoint : serviceEndpoints) {
            final ServiceRegistration.EndpointType type = endpoint.getEndpointType();
            if (type != null && endpoint.getUrl() != null) {
                if ("com.vmware.cis.cs.identity.sso".equals(type.getType())) {
                    stsUri = endpoint.getUrl();
                } else if ("com.vmware.cis.cs.identity.admin".equals(type.getType())) {
                    adminUri = endpoint.getUrl();
                }
            }
        }

        if (stsUri != null && adminUri != null) {
            return new SsoServiceEndpoints(adminUri, stsUri);
        }
        return null;
    }

    /*
     * Lazily creates the lookup service client.
     */
    private ServiceRegistration lookupService() {
        // Double-checked locking: the unlocked check avoids taking the monitor on each call, and
        // the second check inside the lock stops two threads from each building a client.
        if (_lsHolder == null) {
            synchronized (this) {
                if (_lsHolder == null) {
                    KeyStore keyStore;
                    try {
                        keyStore = KeyStoreManager.loadKeyStore("TRUSTED_ROOTS");
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to initialize trusted roots keyStore", e);
                    }
                    // The holder is built from _lsUrl, so that field must be set before the first
                    // lookup.
                    _lsHolder = new LookupServiceHolder(_lsUrl, keyStore);
                }
            }
        }
        return _lsHolder.ls;
    }

    /**
     * Keeps the VMOMI client and the ServiceRegistration stub built on it together, so that
     * destroy can shut down the connection the stub uses.
     */
    private static class LookupServiceHolder {
        ServiceRegistration ls;

        Client _vmomi;

        LookupServiceHolder(URI lsLocation, KeyStore keyStore) {
            try {
                // An invalid lookup service URI is rethrown as an unchecked exception, which
                // reaches lookupService callers and the constructor.
                _vmomi =
                        LookupUtil.createVmomiClient(lsLocation, keyStore,
                                null /* loader */);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Invalid lookup service URI", e);
            }
            ls =
                    LookupUtil
                            .createStub(_vmomi,
                                    ServiceRegistration.class,
                                    "ServiceRegistration");
        }

        /**
         * Shuts down the shared VMOMI client; the stub in ls cannot be used afterwards, which is
         * why acquireSamlToken clears _lsHolder after calling this.
         */
        void destroy() {
            _vmomi.shutdown();
        }

    }

    /**
     * Immutable pair of SSO admin and STS endpoint URIs, built by filterSsoEndpoints only when
     * both are non-null.
     */
    private static class SsoServiceEndpoints {

        SsoServiceEndpoints(URI admin, URI sts) {
            adminUri = admin;
            stsUri = sts;
        }

        final URI adminUri;
        final URI stsUri;

        @Override
        public String toString() {
            // Printed in the debug log when lookupSsoEndpoints finds a matching registration.
            return "{ 'adminUri': '" + adminUri + "', 'stsUri': '" + stsUri
                    + "'}";
        }
    }

}
