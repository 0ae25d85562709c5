package com.vmware.cis.common.sso;

import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * Creates admin clients of the single sign-on server.
 */
public final class AdminClientUtil {

   /**
    * @param token the token the client logs in with, or null for an anonymous client
    * @param privateKey the token's holder-of-key key
    * @param trustStore the certificates the server's TLS connection is trusted by
    * @param thumbprintVerifier accepts server certificates by thumbprint, or null
    * @param trustStorePassword the trust store's password, or null
    */
   public static AdminClient createAdminClient(SamlToken token, PrivateKey privateKey, URI adminUri,
         KeyStore trustStore, ThumbprintVerifier thumbprintVerifier, String trustStorePassword) {
      VmomiClientConfiguration config = new VmomiClientConfiguration.Builder(adminUri)
            .setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(thumbprintVerifier,
                  trustStore, trustStorePassword))
            .createConfig();
      ClientConfiguration clientConfig = token != null
            ? new ClientConfiguration(new ClientConfiguration.AuthenticationData(token, privateKey))
            : new ClientConfiguration();
      return VmomiClientFactory.createAdminClientFactory(config).createAdminClient(clientConfig);
   }

   /** {@link #createAdminClient} with no token: a client for the calls that need no login. */
   public static AdminClient createAdminClientAnonymous(URI adminUri, KeyStore trustStore,
         ThumbprintVerifier thumbprintVerifier, String trustStorePassword) {
      return createAdminClient(null, null, adminUri, trustStore, thumbprintVerifier, trustStorePassword);
   }

   private AdminClientUtil() {
   }
}
