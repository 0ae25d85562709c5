package com.vmware.srm.client.topology.impl.core.authentication;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.impl.lspp.monitor.model.LsppService;
import com.vmware.srm.client.topology.impl.sso.SsoUtils;
import com.vmware.srm.client.topology.impl.vmomi.ClientUtils;
import com.vmware.srm.client.topology.impl.vmomi.TokenProvider;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Acquires a bearer token from the token service of a single sign-on registration. The
 * endpoint's trust certificates are both the TLS trust and the token signing certificates.
 */
public class RemoteTokenProvider implements TokenProvider {
   private static final long TOKEN_LIFETIME_SECONDS = 600L;

   private final LsppService.Endpoint _sts;
   private final AtomicReference<SamlToken> _token = new AtomicReference<>();

   public RemoteTokenProvider(LsppService ssoRegistration) {
      _sts = SsoUtils.getStsEndpoint(ssoRegistration);
   }

   /** Logs in; rejected with InvalidCredentialsException when the service refuses the user. */
   public Promise<SamlToken> loginWith(String username, String password) {
      return Promises.from(() -> {
         X509Certificate[] certs = ClientUtils.toCertificates(_sts.sslTrust);
         SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
               new SecurityTokenServiceConfig(
                     new SecurityTokenServiceConfig.ConnectionConfig(_sts.url.toURL(), certs, null),
                     certs, null));
         try {
            SamlToken token = sts.acquireToken(username, password,
                  new TokenSpec.Builder(TOKEN_LIFETIME_SECONDS).createTokenSpec());
            _token.set(token);
            return token;
         } catch (TokenRequestRejectedException e) {
            throw new InvalidCredentialsException("Invalid credentials for " + username, e);
         }
      });
   }

   @Override
   public SamlToken getToken() {
      SamlToken token = _token.get();
      if (token == null) {
         throw new IllegalStateException("Not logged in.");
      }
      return token;
   }

   public void dispose() {
      _token.set(null);
   }
}
