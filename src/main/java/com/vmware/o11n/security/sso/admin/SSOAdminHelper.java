package com.vmware.o11n.security.sso.admin;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.SsoException;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that build the SSO admin client factory, admin clients and the solution token,
 * all trusting only thumbprints held in the keystore cache.
 */
public class SSOAdminHelper {

    /**
     * Instantiates a new SSO admin client factory.
     *
     * @param ssoAdminUri sso admin uri
     * @param keystoreCache keystore cache holding the trusted thumbprints
     * @return sso admin client factory
     */
    public static AdminClientFactory initAdminClientFacotry(URI ssoAdminUri, IKeystoreCache keystoreCache) {

        // Admin client may use the underlying vmomi connection of a vmomi client,
        // or create its own.
        VmomiClientConfiguration.SslConfiguration config =
                        new VmomiClientConfiguration.SslConfiguration(
                                new CompositeCacertsThumbprintVerifier(keystoreCache));
        // Every connection made through this factory checks the server certificate with
        // CompositeCacertsThumbprintVerifier against the given keystore cache.
        VmomiClientConfiguration clientConfiguration = new VmomiClientConfiguration
                .Builder(ssoAdminUri, VmomiClientConfiguration.Version.Version2).setSslConfiguration(config)
                .createConfig();

        // Create an Admin Client Factory
        AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(clientConfiguration);

        return adminClientFactory;
    }

    /**
     * The private key always comes from the SSOKeystoreCache singleton and is paired with the
     * given token as authentication data.
     */
    public static AdminClient initAdminClient(AdminClientFactory adminClientFactory, SamlToken token) throws SsoException {
        // Acquire authentication credentials associated with a particular token.
        PrivateKey privateKey = SSOKeystoreCache.getInstance().getSSOKey();
        ClientConfiguration.AuthenticationData data = new ClientConfiguration.AuthenticationData(token, privateKey);

        // Configure the AdminClient
        ClientConfiguration configuration = new ClientConfiguration(data);

        // Create an AdminClient
        return adminClientFactory.createAdminClient(configuration);
    }

    /**
     * The lifetime is given in seconds: 90 days is 7,776,000 seconds.
     */
    public static SamlToken acquireTokenForVcoSolution(SecurityTokenService securityTokenService)
                    throws SsoException {
        // Token lifetime is 90 days
        SamlToken vcoToken =
                        securityTokenService.acquireTokenByCertificate(
                                        new TokenSpec.Builder(TimeUnit.DAYS.toSeconds(90)).createTokenSpec());
        return vcoToken;
    }

    /**
     * Order is ignored and lengths must match. Each cached entry must appear in refreshed, tested
     * with X509Certificate equality on the encoded form. With duplicates, [A, A] and [A, B]
     * compare equal.
     */
    public static boolean certificateSetsEquals(final X509Certificate[] cached, X509Certificate[] refreshed) {
        // compare the arrays as sets
        if (cached == refreshed) {
            // The same array, including both being null, is equal.
            return true;
        }
        if (cached == null || refreshed == null) {
            return false;
        }
        final int length = cached.length;
        if (length != refreshed.length) {
            return false;
        }
        final Set<X509Certificate> certificates = new HashSet<>();
        certificates.addAll(Arrays.asList(refreshed));
        for (int i = 0; i < length; i++) {
            if (!certificates.contains(cached[i])) {
                return false;
            }
        }
        return true;
    }
}
