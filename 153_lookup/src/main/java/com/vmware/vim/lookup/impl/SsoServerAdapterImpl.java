/*
 * Fetches two facts from the SSO administration server: the trusted STS certificates and the
 * system domain name. Each public call asks the LookupService for the vmomi endpoint of the
 * "urn:sso:admin" service type in the current site. It then builds a fresh AdminClient for that
 * endpoint, makes one request, and disposes the client in a finally block. When the endpoint
 * carries an SSL trust anchor, the client gets a one-entry JKS key store holding that certificate.
 * Errors from the SSO admin library become ServiceException with a fixed message, while a missing
 * service record surfaces as IllegalStateException.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.LookupService;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SsoServerAdapterImpl implements SsoServerAdapter {
   /**
    * Built once at class load; a malformed literal would make createServiceType throw and fail
    * class initialization.
    */
   private static final URI SSO_SERVICE_TYPE = createServiceType("urn:sso:admin");
   private static final String NO_COMMUNICATION_WITH_SSO =
         "The SSO Admin Server is unreachable";

   private static final Log _log = LogFactory.getLog(SsoServerAdapterImpl.class);

   /**
    * Used only to locate the SSO admin endpoint; no client or endpoint is kept between calls.
    */
   private final LookupService _lookupService;


   public SsoServerAdapterImpl(LookupService service) {
      ValidateUtil.validateNotNull(service, "Lookup service");

      _lookupService = service;
      _log.info("SSO server adapter initialized successfully");
   }

   /**
    * The server's set is copied into a new list and wrapped read-only, so the order is whatever
    * the set iterates in. A lookup-side ServiceException from getSsoAdminEndpoint is not caught
    * here and passes through unchanged. The SSO admin library's own ServiceException is logged at
    * debug level and replaced by one that carries no cause.
    */
   @Override
   public List<X509Certificate> getStsCertificateChain() throws ServiceException {
      try {
         AdminClient client = createClient(getSsoAdminEndpoint());
         try {
            ServerConfigurator configService = client.getServerConfigurator();
            Set<X509Certificate> certificatesSet = configService.getTrustedCertificates();

            _log.info("STS certificate chain successfully retrieved from SSO server");
            return Collections.unmodifiableList(new ArrayList<X509Certificate>(
                  certificatesSet));
         } finally {
            client.dispose();
         }
      } catch (com.vmware.vim.sso.admin.exception.ServiceException e) {
         _log.info(NO_COMMUNICATION_WITH_SSO);
         _log.debug("", e);
         throw new ServiceException(NO_COMMUNICATION_WITH_SSO);
      }
   }
   
   /**
    * Follows the same open, single request, dispose cycle and the same exception mapping as
    * getStsCertificateChain.
    */
   @Override
   public String getSystemDomainName() throws ServiceException {
      try {
         AdminClient client = createClient(getSsoAdminEndpoint());
         try {
            return client.getDomainManagement().getSystemDomainName();
         } finally {
            client.dispose();
         }
      } catch (com.vmware.vim.sso.admin.exception.ServiceException e) {
         _log.info(NO_COMMUNICATION_WITH_SSO);
         _log.debug("", e);
         throw new ServiceException(NO_COMMUNICATION_WITH_SSO);
      }
   }

   /**
    * Takes the first endpoint of whichever service the result set's iterator yields first, so with
    * several matching records this code does not fix which one is used.
    */
   private ServiceEndpoint getSsoAdminEndpoint() throws ServiceException {
      Set<Service> services;
      try {
         services = _lookupService.find(new SearchCriteria(SSO_SERVICE_TYPE,
               _lookupService.getViSite(), EndpointProtocol.vmomi));
      } catch (StorageException e) {
         _log.info("Storage not accessible");
         _log.debug("", e);
         throw new ServiceException("Storage not accessible", e);
      }

      // An empty result is unchecked, so it escapes the callers' ServiceException mapping instead
      // of being reported as unreachable.
      if (services.size() == 0) {
         throw new IllegalStateException("SSO service record not found");
      }

      return services.iterator().next().getEndpoints().get(0);
   }

   private AdminClient createClient(ServiceEndpoint endpoint)
         throws com.vmware.vim.sso.admin.exception.ServiceException {
      VmomiClientConfiguration.Builder builder = new VmomiClientConfiguration.Builder(endpoint.getAddress());
      X509Certificate sslTrustAnchor = endpoint.getSslTrustAnchor();
      // Without a trust anchor the builder keeps its default SSL settings. With one, the verifier
      // answers MISMATCH for every thumbprint and does nothing in onSuccess. The key store holding
      // only the anchor is passed alongside it, and the last argument is null.
      if (sslTrustAnchor != null) {
         builder.setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(new ThumbprintVerifier() {
            @Override
            public Result verify(
                  @SuppressWarnings("unused") String thumbprint) {
               return Result.MISMATCH;
            }

            @Override
            public void onSuccess(
                  @SuppressWarnings("unused") X509Certificate[] chain,
                  @SuppressWarnings("unused") String thumbprint,
                  @SuppressWarnings("unused") Result verifyResult,
                  @SuppressWarnings("unused") boolean trustedChain,
                  @SuppressWarnings("unused") boolean verifiedAssertions) throws SSLException {
            }
         }, createSsoAdminSslKeyStore(sslTrustAnchor), null));
      }
      VmomiClientConfiguration vmomiConfig = builder.createConfig();
      AdminClient client = VmomiClientFactory.createAdminClientFactory(vmomiConfig)
            .createAdminClient();
      return client;
   }

   /**
    * setEntry requires a loaded key store, so load runs first on the new JKS instance. The anchor
    * is stored as a trusted certificate under the alias "sslTrustAnchor" with no protection
    * parameter. Each of the four checked failures is logged at debug level and rethrown unchecked.
    */
   private KeyStore createSsoAdminSslKeyStore(X509Certificate sslTrustAnchor) {
      try {
         KeyStore trustStore;
         trustStore = KeyStore.getInstance("JKS");
         trustStore.load(null);
         trustStore.setEntry("sslTrustAnchor", new KeyStore.TrustedCertificateEntry(
               sslTrustAnchor), null);
         return trustStore;
      } catch (KeyStoreException e) {
         _log.debug("Cannot create trust store", e);
         throw new IllegalStateException(e);
      } catch (NoSuchAlgorithmException e) {
         _log.debug("Cannot create trust store", e);
         throw new IllegalStateException(e);
      } catch (CertificateException e) {
         _log.debug("Cannot create trust store", e);
         throw new IllegalStateException(e);
      } catch (IOException e) {
         _log.debug("Cannot create trust store", e);
         throw new IllegalStateException(e);
      }
   }
   
   private static URI createServiceType(String typeString) {
      URI uri = null;
      try {
         uri = new URI(typeString);
      } catch (URISyntaxException e) {
         throw new IllegalStateException("Invalid URI syntax", e);
      }
      return uri;
   }
}
