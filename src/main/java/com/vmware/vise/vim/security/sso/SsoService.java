package com.vmware.vise.vim.security.sso;

/**
 * The platform's single sign-on service, handed to a plug-in's beans. The log browser plug-in
 * only keeps it.
 */
public interface SsoService {
   /** The certificates the token service signs with, null when unknown. */
   java.security.cert.X509Certificate[] getStsCertificates();

   /** Where the server answers. */
   SsoServerInfo getServerInfo();

   /** The key of the client's holder-of-key tokens. */
   java.security.PrivateKey getHokPrivateKey();

   /**
    * A token the token service issues for the given one and spec (a bearer copy of a delegable
    * token, for instance).
    */
   default com.vmware.vim.sso.client.SamlToken acquireTokenByToken(
         com.vmware.vim.sso.client.SamlToken token, com.vmware.vim.sso.client.TokenSpec spec)
         throws Exception {
      com.vmware.vim.sso.client.SecurityTokenServiceConfig config =
            new com.vmware.vim.sso.client.SecurityTokenServiceConfig(
                  new com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig(
                        new java.net.URL(getServerInfo().getStsUrl()), null, null), null, null);
      return com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory
            .getSecurityTokenService(config).acquireTokenByToken(token, spec);
   }
}
