/*
 * Answers SSO questions for the lookup service by finding SSO endpoints in the service registry
 * and calling them. Each remote call queries the registry for the SSO service record of the local
 * site, picks the admin or STS endpoint from it, builds a fresh client and runs one operation
 * through a small callback interface. Admin work goes through callSsoAdmin, which disposes the
 * client afterward. STS work goes through callSts, which first makes an admin call to fetch the
 * token issuer certificates and then reads the local trusted-roots key store for the TLS
 * certificates. No state is kept between calls besides the registry reference.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.lookup.ServiceRegistration;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLException;

/** Performs complex SSO calls */
public class SsoServerAdapterImpl implements SsoServerAdapter {

   /**
    * Endpoint type values compared exactly against each endpoint's type inside the SSO service
    * record to pick the STS or the admin endpoint.
    */
   static final String ENDPOINT_TYPE_STS              = "com.vmware.cis.cs.identity.sso";
   static final String ENDPOINT_TYPE_ADMIN            = "com.vmware.cis.cs.identity.admin";
   /**
    * Service type and product that, with the local site id, form the registry filter that finds
    * the SSO service record.
    */
   static final String SVC_TYPE_SSO                   = "cs.identity";
   static final String SVC_PRODUCT_CIS                = "com.vmware.cis";

   /**
    * Fixed messages for the ServiceExceptions raised when admin or STS calls fail.
    */
   private final static String NO_COMMUNICATION_WITH_SSO = "The SSO Admin Server is unreachable";
   private final static String STS_CALL_FAILED = "Invocation of STS server failed";

   private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(SsoServerAdapterImpl.class);

   /**
    * Rejects a null registry at construction, since every remote call begins by querying it.
    */
   public SsoServerAdapterImpl(ServiceRegistration service) {
      ValidateUtil.validateNotNull(service, "Service Registration");
      serviceRegistration = service;
      log.info("SSO server adapter initialized successfully");
   }
   
   /**
    * Opens an admin client, reads the issuer certificates the SSO server trusts and returns them
    * as a read-only view. callSts passes this set to the STS client so that it can verify signed
    * tokens.
    */
   public Set<X509Certificate> getStsTrustedCertificates() throws ServiceException {
      return callSsoAdmin(new SsoAdminCall<Set<X509Certificate>>() {
         @Override
         public Set<X509Certificate> execute(AdminClient client) {
            ServerConfigurator configService = client.getServerConfigurator();
            Set<X509Certificate> trustedCertificates = configService.getIssuersCertificates();
            return Collections.unmodifiableSet(trustedCertificates);
         }
      });
   }

   /**
    * One admin round trip that reads the system domain name from identity source management.
    */
   @Override
   public String getSystemDomainName() throws ServiceException {
      return callSsoAdmin(new SsoAdminCall<String>() {
         @Override
         public String execute(AdminClient client) {
            return client.getIdentitySourceManagement().getSystemDomainName();
         }
      });
   }

   @Override
   public String lookupUser(PrincipalId userId) throws ServiceException  {
      return String.format("%s@%s", userId.getName(), userId.getDomain());
   }

   /**
    * Asks the STS for a bearer token with a user name and password; the lifetime in seconds goes
    * into the token spec unchanged. Any failure comes back as a ServiceException from callSts,
    * including an SsoException from the STS or an unreachable admin server while certificates are
    * fetched.
    */
   @Override
   public SamlToken acquireBearerToken(final String username, final String password, final long tokenLifetimeSecs) throws ServiceException {
      return callSts(new StsCall<SamlToken>() {
         @Override
         public SamlToken execute(SecurityTokenService stsCli) throws SsoException {
            TokenSpec ts = new TokenSpec.Builder(tokenLifetimeSecs)
                  .createTokenSpec();
            return stsCli.acquireToken(username, password, ts);
         }
      });
   }

   /**
    * Package-private so callers in the package can resolve the admin endpoint without building a
    * client.
    */
   ServiceRegistrationTypes.Endpoint getSsoAdminEndpoint() throws ServiceException {
      return getSsoEndpoint(ENDPOINT_TYPE_ADMIN);
   }

   ServiceRegistrationTypes.Endpoint getSsoStsEndpoint() throws ServiceException {
      return getSsoEndpoint(ENDPOINT_TYPE_STS);
   }

   /**
    * Resolves an endpoint from the registry on every call, so a re-registered SSO service is
    * picked up without a restart. Storage failures become ServiceException. A missing record, a
    * record without endpoints or no endpoint of the requested type each throw
    * IllegalStateException, which callSsoAdmin does not catch.
    */
   private ServiceRegistrationTypes.Endpoint getSsoEndpoint(String endpointType) throws ServiceException {
      List<ServiceRegistrationTypes.Info> ssoInfos = null;
      try {
         String siteId = serviceRegistration.getSiteId();

         ServiceRegistrationTypes.Filter.Builder builder = new ServiceRegistrationTypes.Filter.Builder();
         builder.setServiceType(SVC_TYPE_SSO);
         builder.setServiceProduct(SVC_PRODUCT_CIS);
         builder.setSiteId(siteId);
         ServiceRegistrationTypes.Filter filter = builder.create();
         ssoInfos = serviceRegistration.list(filter);
      } catch (StorageException e) {
         throw new ServiceException("Storage not accessible", e);
      }

      if (ssoInfos == null || ssoInfos.size() == 0) {
         throw new IllegalStateException("SSO service record not found");
      }
      // Only the first matching record is used; if the site has several SSO records, later ones
      // are ignored.
      List<ServiceRegistrationTypes.Endpoint> eps = ssoInfos.get(0).getServiceEndpoints();
      if (eps == null || eps.size() == 0) {
         throw new IllegalStateException("SSO endpoints not found");
      }
      // The first endpoint whose type matches wins; an endpoint with a null type would throw
      // NullPointerException at the equals call.
      for (ServiceRegistrationTypes.Endpoint ep : eps) {
         if (ep.getType().equals(endpointType)) {
            return ep;
         }
      }
      throw new IllegalStateException(String.format("Failed to find endpoints for %s", endpointType));
   }

   /**
    * Builds a version 2 VMOMI admin client for the endpoint URL, with TLS trust taken from the
    * local trusted-roots store and no client certificate.
    */
   AdminClient createClient(ServiceRegistrationTypes.Endpoint endpoint) throws com.vmware.vim.sso.admin.exception.ServiceException {
      VmomiClientConfiguration.Builder builder = new VmomiClientConfiguration.Builder(
            endpoint.getUrl(),
            VmomiClientConfiguration.Version.Version2
            );
      // verify reports MATCH for every thumbprint, so acceptance of the server depends on the
      // chain check in onSuccess.
      builder.setSslConfiguration(
         new VmomiClientConfiguration.SslConfiguration(new ThumbprintVerifier() {
            @Override
            public Result verify(String thumbprint) {
               return ThumbprintVerifier.Result.MATCH;
            }
            
            public void onSuccess(
                  X509Certificate[] chain,
                  String thumbprint,
                  Result verifyResult,
                  boolean trustedChain,
                  boolean verifiedAssertions
                  ) throws SSLException {
               // The handshake is refused unless the server chain was validated against the
               // trusted-roots key store passed below.
               if (!trustedChain) {
                  throw new SSLException(
                        "SSO Admin Server certificate chain is not trusted");
               }
            };
         },
         createSsoAdminSslKeyStore(),
         null       // no client certificate
         ));

      VmomiClientConfiguration vmomiConfig = builder.createConfig();
      AdminClient client = VmomiClientFactory.createAdminClientFactory(vmomiConfig)
            .createAdminClient();
      return client;
   }

   /**
    * Lets each admin operation be written as a callback while callSsoAdmin owns client creation,
    * disposal and error translation.
    */
   private interface SsoAdminCall<ResultT> {
      ResultT execute(AdminClient client) throws com.vmware.vim.sso.admin.exception.ServiceException;
   };

   /**
    * Resolves the endpoint, creates a client, runs the call and disposes the client even when the
    * call throws. Only the admin library's ServiceException is translated, into ServiceException
    * with a fixed message and no cause. Runtime exceptions such as the IllegalStateException from
    * endpoint lookup pass through unchanged.
    */
   private <ResultT> ResultT callSsoAdmin(SsoAdminCall<ResultT> call) throws ServiceException {
      try {
         ServiceRegistrationTypes.Endpoint ep = getSsoAdminEndpoint();
         AdminClient client = createClient(ep);

         try {
            return call.execute(client);
         } finally {
            client.dispose();
         }
      } catch (com.vmware.vim.sso.admin.exception.ServiceException e) {
         throw new ServiceException(NO_COMMUNICATION_WITH_SSO);
      }
   }

   /**
    * stsCerts are the certificates used to check token signatures and sslCerts are the
    * certificates trusted for the TLS connection; the other options are left null.
    */
   private static SecurityTokenService createStsClient(URL stsUrl, X509Certificate[] stsCerts, X509Certificate[] sslCerts) {
      SecurityTokenServiceConfig.ConnectionConfig connCfg = new SecurityTokenServiceConfig.ConnectionConfig(stsUrl, sslCerts, null);
      SecurityTokenServiceConfig stsCfg = new SecurityTokenServiceConfig(connCfg, stsCerts, null);
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsCfg);
   }

   private interface StsCall<ResultT> {
      ResultT execute(SecurityTokenService stsCli) throws SsoException;
   };

   /**
    * The order matters: the issuer certificates are fetched over the admin endpoint before the STS
    * endpoint is resolved. Every exception, checked or runtime, is wrapped into ServiceException
    * with its cause kept.
    */
   private <ResultT> ResultT callSts(StsCall<ResultT> call) throws ServiceException {
      try {
         Set<X509Certificate> stsCerts = getStsTrustedCertificates();

         ServiceRegistrationTypes.Endpoint stsEndpoint = getSsoStsEndpoint();
         // Converts the registry's URL value into a java.net.URL through its string form, which
         // can throw if the string is not a valid URL.
         URL stsUrl = new URL(stsEndpoint.getUrl().toString());

         SecurityTokenService stsCli = createStsClient(
               stsUrl,
               stsCerts.toArray(new X509Certificate[stsCerts.size()]),
               getTrustStoreArray()
               );
         return call.execute(stsCli);
      } catch (Exception e) {
         String msg = STS_CALL_FAILED;
         throw new ServiceException(msg, e);
      }
   }

   /**
    * Copies every certificate in the trusted-roots store into an array, in alias order. An entry
    * that is not an X509Certificate throws ClassCastException, which callSts reports as a failed
    * STS call.
    */
   private static X509Certificate[] getTrustStoreArray() throws Exception {
      KeyStore trustStore = createSsoAdminSslKeyStore();

      ArrayList<X509Certificate> ret = new ArrayList<X509Certificate>();
      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
         ret.add((X509Certificate) trustStore.getCertificate(aliases.nextElement()));
      }
      return ret.toArray(new X509Certificate[ret.size()]);
   }

   /**
    * Opens the trusted-roots store through the VKS key store type. Each call loads it afresh, so
    * one STS call loads it twice: once for the admin client and once for getTrustStoreArray.
    * Checked load errors become IllegalStateException.
    */
   private static KeyStore createSsoAdminSslKeyStore() {
      try {
         KeyStore trustStore = KeyStore.getInstance(
               "VKS"
               );
         trustStore.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
         return trustStore;
      } catch (KeyStoreException e) {
         throw new IllegalStateException(e);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      } catch (CertificateException e) {
         throw new IllegalStateException(e);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   private final ServiceRegistration  serviceRegistration;

}
