package com.vmware.vise.vim.vmca;

import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.vim.security.certificates.X509Spec;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The clients of the nodes' certificate authority. A client acts as a user of the single sign-on
 * domain: the user's password is checked with the domain's token service before the client is
 * made.
 */
public class VmcaService {
   /** The lifetime, in seconds, of the token that proves the credentials. */
   private static final long TOKEN_LIFETIME = 60;

   private final SsoService _ssoService;
   /** The clients made, by server: the principal whose credentials were checked. */
   private final ConcurrentHashMap<String, String> _vmcaClientMap = new ConcurrentHashMap<>();

   public VmcaService(SsoService ssoService) {
      _ssoService = ssoService;
   }

   /**
    * Checks the credentials of user@domain for the server's certificate authority.
    *
    * @throws Exception the token service refused the credentials or could not be reached
    */
   public void createVmcaClient(String serverId, String user, String password, String domain)
         throws Exception {
      SecurityTokenServiceConfig config = new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(
                  new URL(_ssoService.getServerInfo().getStsUrl()), null, null), null, null);
      String principal = domain == null || domain.isEmpty() ? user : user + "@" + domain;
      DefaultSecurityTokenServiceFactory.getSecurityTokenService(config).acquireToken(
            principal, password, new TokenSpec.Builder(TOKEN_LIFETIME).createTokenSpec());
      _vmcaClientMap.put(serverId, principal);
   }

   /** @return the clients made so far, by server */
   public ConcurrentHashMap<String, String> getVmcaClientMap() {
      return _vmcaClientMap;
   }

   /*
    * The certificate authority's certificate listings: the build has no transport to a node's
    * certificate authority, so no certificate is listed (null).
    */

   public X509Spec[][] getRootCertificate(String serverId) {
      return null;
   }

   public X509Spec[] getActiveCertificates(String serverId) {
      return null;
   }

   public X509Spec[] getRevokedCertificates(String serverId) {
      return null;
   }

   public X509Spec[] getExpiredCertificates(String serverId) {
      return null;
   }
}
