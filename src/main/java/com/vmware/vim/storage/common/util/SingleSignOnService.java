/*
 * Supplies the certificate material that the solution-user classes need from SSO: trusted roots
 * read from the VECS TRUSTED_ROOTS store, and STS issuer certificates fetched anonymously from the
 * SSO admin server. The admin client itself trusts the TRUSTED_ROOTS store, so both paths depend
 * on that store loading.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;

import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleSignOnService {
   private static final Logger log = LoggerFactory.getLogger(SingleSignOnService.class);
   
   public static final String SSO_STS_END_POINT_TYPE = "com.vmware.cis.cs.identity.sso";
   public static final String SSO_ADMIN_END_POINT_TYPE =  "com.vmware.cis.cs.identity.admin";
   public static final String TRUSTED_ROOTS = "TRUSTED_ROOTS";
   
   /**
    * Fetches the STS issuer certificates from the SSO admin server.
    * Returns an empty array if they cannot be fetched.
    */
   public static X509Certificate[] getStsRootCertificates(URI stsAdminUri) {
      AdminClient ssoAdminClient = null;
      try {
         log.info("Requesting all STS trusted root certificates from {}", stsAdminUri);
         ssoAdminClient = createSsoAdminClient(stsAdminUri);

         final ServerConfigurator serverConfigurator =
               ssoAdminClient.getServerConfigurator();
         final Set<X509Certificate> issuerCerts = serverConfigurator.getIssuersCertificates();

         // The returned array is built before the finally block runs, so the admin client is
         // disposed on success as well as on failure.
         return issuerCerts.toArray(new X509Certificate[issuerCerts.size()]);
      } catch (Exception ex) {
         log.error("Failed to fetch STS Root Certificates", ex);
      }  finally  {
         // Null when createSsoAdminClient itself failed, leaving nothing to dispose.
         if (ssoAdminClient != null) {
            try {
               ssoAdminClient.dispose();
            } catch (Exception ex) {
               log.warn("Failed to successfully dispose!", ex);
            }
         }
      }
      // Reached only after a caught failure, so callers get an empty array and cannot tell it
      // apart from a server with no issuers.
      return new X509Certificate[0];
   }
   
   public static KeyStore getTrustedRootsStore() throws Exception {
      return KeyStoreUtil.loadVecsStore(TRUSTED_ROOTS);
   }
   
   /**
    * Unlike getStsRootCertificates, failures here propagate to the caller instead of yielding an
    * empty array.
    */
   public static X509Certificate[] getTrustedRootCerts() throws Exception {
      KeyStore trustedRootsStore = getTrustedRootsStore();
      final List<X509Certificate> trustedCerts = KeyStoreUtil.getTrustedCertsFromStore(trustedRootsStore);
      log.debug("Retrieved {} trusted root certificates from VECS", trustedCerts.size());
      return trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
   }
   
   private static AdminClient createSsoAdminClient(URI ssoAdminUri) throws Exception {
      return AdminClientUtil.createAdminClientAnonymous(ssoAdminUri, getTrustedRootsStore(), null, null);
   }
   
}
