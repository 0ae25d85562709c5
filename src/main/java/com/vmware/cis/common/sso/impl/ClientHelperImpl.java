package com.vmware.cis.common.sso.impl;

import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.cis.common.sso.ClientHelper;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The token client of a single sign-on server: its token service trusted by the given store, the
 * tokens checked against the signing certificates the admin server publishes.
 */
public class ClientHelperImpl implements ClientHelper {

   private final URL _adminUrl;
   private final URL _stsUrl;
   private final KeyStore _trustStore;
   private final ThumbprintVerifier _thumbprintVerifier;
   private final String _trustStorePassword;
   private X509Certificate[] _signingCertificates;

   public ClientHelperImpl(URL adminUrl, URL stsUrl, KeyStore trustStore, String trustStorePassword,
         ThumbprintVerifier thumbprintVerifier) {
      _adminUrl = adminUrl;
      _stsUrl = stsUrl;
      _trustStore = trustStore;
      _thumbprintVerifier = thumbprintVerifier;
      _trustStorePassword = trustStorePassword;
   }

   @Override
   public SamlToken acquireHolderOfKeyToken(String username, char[] password,
         X509Certificate certificate, PrivateKey privateKey, long lifetimeSeconds) throws Exception {
      return sts(certificate, privateKey).acquireToken(username, String.valueOf(password),
            new TokenSpec.Builder(lifetimeSeconds).renewable(true)
                  .delegationSpec(new TokenSpec.DelegationSpec(true)).createTokenSpec());
   }

   @Override
   public SamlToken acquireBearerToken(String username, char[] password, int lifetimeSeconds)
         throws Exception {
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(_stsUrl, trustedCertificates(), null),
            signingCertificates(), null)).acquireToken(username, String.valueOf(password),
                  new TokenSpec.Builder(lifetimeSeconds).createTokenSpec());
   }

   @Override
   public SamlToken acquireTokenByCertificate(X509Certificate certificate, PrivateKey privateKey,
         long lifetimeSeconds) throws Exception {
      return sts(certificate, privateKey).acquireTokenByCertificate(
            new TokenSpec.Builder(lifetimeSeconds).renewable(true).createTokenSpec());
   }

   @Override
   public SamlToken acquireDelegatedToken(SamlToken token, String delegatee,
         X509Certificate certificate, PrivateKey privateKey, SamlToken actAsToken,
         long lifetimeSeconds) throws Exception {
      TokenSpec.DelegationSpec delegation = actAsToken != null
            ? new TokenSpec.DelegationSpec(actAsToken, true)
            : new TokenSpec.DelegationSpec(true, delegatee);
      return sts(certificate, privateKey).acquireTokenByToken(token,
            new TokenSpec.Builder(lifetimeSeconds).delegationSpec(delegation).createTokenSpec());
   }

   private SecurityTokenService sts(X509Certificate certificate, PrivateKey privateKey)
         throws Exception {
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(_stsUrl, trustedCertificates(), null),
            signingCertificates(), null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(privateKey, certificate, null)));
   }

   /** The certificates the admin server says its token service signs with; read once. */
   private synchronized X509Certificate[] signingCertificates() throws URISyntaxException {
      if (_signingCertificates == null) {
         AdminClient admin = AdminClientUtil.createAdminClient(null, null, _adminUrl.toURI(),
               _trustStore, _thumbprintVerifier, _trustStorePassword);
         try {
            Set<X509Certificate> certificates = new LinkedHashSet<X509Certificate>();
            for (CertPath chain : admin.getServerConfigurator().getKnownCertificateChains()) {
               List<? extends Certificate> path = chain.getCertificates();
               if (!path.isEmpty()) {
                  certificates.add((X509Certificate) path.get(0));
               }
            }
            _signingCertificates = certificates.toArray(new X509Certificate[0]);
         } finally {
            admin.dispose();
         }
      }
      return _signingCertificates;
   }

   private X509Certificate[] trustedCertificates() throws KeyStoreException {
      if (_trustStore == null) {
         return null;
      }
      List<X509Certificate> certificates = new ArrayList<X509Certificate>();
      for (String alias : Collections.list(_trustStore.aliases())) {
         Certificate c = _trustStore.getCertificate(alias);
         if (c instanceof X509Certificate) {
            certificates.add((X509Certificate) c);
         }
      }
      return certificates.toArray(new X509Certificate[0]);
   }
}
