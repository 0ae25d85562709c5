package com.vmware.vim.lookup.client.tool.util;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.tool.exception.SsoNotFoundException;
import com.vmware.vim.lookup.client.tool.exception.TokenAcquisitionException;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.MalformedURLException;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility functions for acquiring SAML Bearer tokens.
 */
public class SamlTokenUtil {
   /** Mapping from exception class to reason the exception is thrown */
   private static final HashMap<Class<? extends Exception>, String> _exceptionDesc =
      new HashMap<Class<? extends Exception>, String>();

   static {
      _exceptionDesc.put(InvalidTokenException.class,
          "Token returned from SSO is invalid (e.g., signing certificate cannot be verified, token already expired, etc)");
      _exceptionDesc.put(TokenRequestRejectedException.class, "Token request is rejected (e.g., wrong SSO user name and password)");
      _exceptionDesc.put(CertificateValidationException.class, "Cannot Validate SSO's SSL certificate");
      _exceptionDesc.put(MalformedURLException.class, "SSO URL retrieved from lookup service is not valid");
   }

   /**
    * This method is used to acquire <code>SAMLToken</code> from User
    * using the input parameters
    *
    * @param ls service Registration stub
    * @param userName user name
    * @param password password
    * @param ks keystore
    * @return the <code>SAMLToken</code>
    * @throws TokenAcquisitionException if token acquisition failed
    * @throws SsoNotFoundException if sso endpoint not found in lookup service
    */
   public static SamlToken acquireBearerToken(ServiceRegistration ls, String userName, String password, KeyStore ks)
               throws TokenAcquisitionException, SsoNotFoundException{
      SsoConnConfig connConfig = SsoEndpointUtil.createSsoConnConfig(ls);
      try {
         return createStsClient(connConfig, ks).acquireToken(userName, password,
               createTokenSpec(60L));
      } catch (Exception e) {
         throw new TokenAcquisitionException(_exceptionDesc.get(e.getClass()), e);
      }
   }

   /*
    * Create a SecurityTokenService instance using the input parameter SsoConnConfig info
    */
   private static SecurityTokenService createStsClient(SsoConnConfig connInfo, KeyStore ks)
                throws MalformedURLException, Exception {
      SsoConnConfig.EndpointConnConfig sts = connInfo.get(SsoConnConfig.EndpointType.STS);
      SsoConnConfig.EndpointConnConfig admin = connInfo.get(SsoConnConfig.EndpointType.ADMIN);
      ThumbprintVerifier v = ks == null? new AllowAllThumbprintVerifier() : null;
      Set<X509Certificate> signingCerts = getSigningCertificates(admin.getUrl(), ks, v);

      X509Certificate[] certs = null;
      if (ks != null) {
         certs = fetchCertificates(ks);
      } else {
         // the token service is trusted by the certificate the admin server showed
         AllowAllThumbprintVerifier av = (AllowAllThumbprintVerifier) v;
         X509Certificate[] capturedChain = av.getCapturedCertificateChain();
         if (capturedChain != null && capturedChain.length > 0) {
            certs = new X509Certificate[] { capturedChain[0] };
         }
      }

      SecurityTokenServiceConfig.ConnectionConfig connConfig = new SecurityTokenServiceConfig.ConnectionConfig(sts.getUrl().toURL(),
            certs, null);
      SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(
            connConfig, toCertArray(signingCerts),
            null);
         return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
   }

   /*
    * This method uses SsoVmomi adminClient to get Signing certificates from SSO
    */
   private static Set<X509Certificate> getSigningCertificates(URI adminUrl, KeyStore ks, ThumbprintVerifier tv) throws Exception {
      VmomiClientConfiguration.Builder builder =
            new VmomiClientConfiguration.Builder(adminUrl);

      builder.setSslConfiguration(
            new VmomiClientConfiguration.SslConfiguration(tv, ks, null));
      VmomiClientConfiguration ssoAdminConfig = builder.createConfig();
      AdminClientFactory factory = VmomiClientFactory.createAdminClientFactory(ssoAdminConfig);

      AdminClient adminClient = null;
      Set<X509Certificate> certs = null;
      try {
         adminClient = factory.createAdminClient();
         // the issuers' certificates: the leaf of each chain the server knows
         certs = new HashSet<X509Certificate>();
         for (CertPath chain : adminClient.getServerConfigurator().getKnownCertificateChains()) {
            if (!chain.getCertificates().isEmpty()) {
               certs.add((X509Certificate) chain.getCertificates().get(0));
            }
         }
      } finally {
         if (adminClient != null) {
            adminClient.dispose();
         }
      }
      return certs;
   }

   private static TokenSpec createTokenSpec(long tokenLifetimeSecs) {
      TokenSpec.Builder builder = new TokenSpec.Builder(
            tokenLifetimeSecs);
      return builder.createTokenSpec();
   }

   private static X509Certificate[] fetchCertificates(KeyStore ks) throws Exception {
      ArrayList<X509Certificate> ret = new ArrayList<X509Certificate>();
      Enumeration<String> aliases = ks.aliases();
      while (aliases.hasMoreElements()) {
         ret.add((X509Certificate) ks.getCertificate(aliases.nextElement()));
      }
      return toCertArray(ret);
   }

   private static X509Certificate[] toCertArray(Collection<X509Certificate> certs) {
      return certs.toArray(new X509Certificate[certs.size()]);
   }
}
