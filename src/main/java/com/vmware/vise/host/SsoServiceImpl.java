package com.vmware.vise.host;

import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The host's single sign-on service: at a user's log-in the host acquires a (bearer) token for
 * the user from the token service at the given URL, which the session keeps for the plug-ins
 * that log in to other services with it. The connection is trusted through the JVM's trust
 * store; the tokens go on to the services, which check them.
 */
public class SsoServiceImpl implements SsoService {
   /** A token's lifetime, in seconds. */
   private static final long TOKEN_LIFETIME = 3600;

   private final SsoServerInfo _serverInfo;

   public SsoServiceImpl(String stsUrl) {
      this(stsUrl, null);
   }

   /** With the URL of the domain's administration server too. */
   public SsoServiceImpl(String stsUrl, String adminAppUrl) {
      SsoServerInfo.Builder builder = new SsoServerInfo.Builder();
      builder.stsUrl = stsUrl;
      builder.adminAppUrl = adminAppUrl;
      _serverInfo = builder.getInstance();
   }

   /** A token for the user, from the token service; null when no token service is named. */
   public SamlToken acquireToken(String userName, String password) throws Exception {
      if (_serverInfo.getStsUrl() == null) {
         return null;
      }
      SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(new URL(_serverInfo.getStsUrl()),
                  null, null), null, null);
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(config).acquireToken(
            userName, password, new TokenSpec.Builder(TOKEN_LIFETIME).createTokenSpec());
   }

   @Override
   public X509Certificate[] getStsCertificates() {
      return null;
   }

   @Override
   public SsoServerInfo getServerInfo() {
      return _serverInfo;
   }

   /** None: the host's tokens are bearer tokens. */
   @Override
   public PrivateKey getHokPrivateKey() {
      return null;
   }
}
