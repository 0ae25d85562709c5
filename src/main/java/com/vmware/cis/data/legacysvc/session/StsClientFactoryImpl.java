/*
 * Builds one STS client for the solution user on first request and hands back that same instance
 * on every later call. getSolutionStsClient guards creation with a lock and a volatile field.
 * createSolutionStsClient combines four inputs into one client configuration: the SSL trust
 * certificates from the truststore, the STS URL from the SSO service, the solution key and
 * certificate from the service configuration, and the STS signing certificates from the
 * certificate manager. getConfirmationKey returns the same solution private key that the client
 * uses for its holder-of-key setup.
 */
package com.vmware.cis.data.legacysvc.session;

import com.vmware.cis.data.legacysvc.ServiceConfiguration;
import com.vmware.cis.data.legacysvc.util.ErrorUtil;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default StsClientFactory implementation.
 *
 * <p>The implementation uses a truststore to bootstrap trust between the Core
 * Service and the SSO server.
 */
public final class StsClientFactoryImpl implements StsClientFactory {
    /**
     * Logs under the StsClientFactory interface name, so entries are grouped by the interface
     * rather than by this class.
     */
    private static final Logger log =
        LoggerFactory.getLogger(StsClientFactory.class);

    // Interface for obtaining system-wide trust certificates
    private final KeystoreService _truststoreProvider;
    private final SsoService _ssoService;
    private final StsCertManager _stsCertManager;
    private final ServiceConfiguration _serviceConfig;

    // Lazily initialized on first use
    private volatile SecurityTokenService _solutionStsClient = null;

    public StsClientFactoryImpl(KeystoreService truststoreProvider, SsoService ssoService,
        StsCertManager stsCertManager, ServiceConfiguration serviceConfig) {
        _truststoreProvider = truststoreProvider;
        _ssoService = ssoService;
        _stsCertManager = stsCertManager;
        _serviceConfig = serviceConfig;
    }

    @Override
    public SecurityTokenService getSolutionStsClient() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read once the client exists.
        SecurityTokenService client = _solutionStsClient;
        if (client == null) {
            // The field is checked a second time under the lock, so two threads that both saw null
            // do not each build a client. If creation throws, the field stays null and the next
            // call tries again.
            synchronized (this) {
                client = _solutionStsClient;
                if (client == null) {
                    client = createSolutionStsClient();
                    _solutionStsClient = client;
                }
            }
        }
        return client;
    }

    @Override
    public PrivateKey getConfirmationKey() {
        // This is the key also given to HolderOfKeyConfig, so it matches the solution certificate
        // the STS client presents.
        return _serviceConfig.getSolutionKey();
    }

    /**
     * Creates a new STS client (side effect free)
     */
    private SecurityTokenService createSolutionStsClient() {
        // Set up HTTP connectivity to the STS endpoint
        ConnectionConfig connCfg;
        // Any failure here is logged and rethrown as an InternalServerError with key
        // error.auth.cantFindSso. This covers reading the trust certificates, the SSO lookup, and
        // a malformed or non-absolute STS URL rejected by URI or toURL. The cause's localized
        // message becomes the default text.
        try {
            X509Certificate[] systemWideTrustedCerts = _truststoreProvider.getSslTrustCertificates();
            SsoServerInfo ssoInfo = _ssoService.getServerInfo();
            connCfg = new ConnectionConfig(new URI(ssoInfo.getStsUrl()).toURL(),
                systemWideTrustedCerts, null);
        } catch (Exception e) {
            log.warn("Error fetching SSO the location information: " + e.getMessage(), e);
            throw ErrorUtil.newInternalServerError("error.auth.cantFindSso", e.getLocalizedMessage());
        }

        // Set up SAML 2.0 HoK config
        HolderOfKeyConfig solutionHokCfg = new HolderOfKeyConfig(_serviceConfig.getSolutionKey(),
            _serviceConfig.getSolutionCertificate(), null);

        // Trust all signing certificates known for this STS
        List<X509Certificate> signingCerts = _stsCertManager.getStsCertificates();
        // Set up full STS client config
        SecurityTokenServiceConfig stsCfg = new SecurityTokenServiceConfig(connCfg, signingCerts.toArray(
                new X509Certificate[signingCerts.size()]), null,
            solutionHokCfg);

        // Instantiate STS client with selected config
        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsCfg);
    }
}
