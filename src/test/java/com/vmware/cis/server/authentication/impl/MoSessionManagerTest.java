package com.vmware.cis.server.authentication.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.authorization.impl.UserSessionManagerImpl;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.kv.impl.KVSessionManager;
import com.vmware.cis.localkeyvalue.client.exception.KvAuthException;
import com.vmware.cis.localkeyvalue.client.impl.KVClientImpl;
import com.vmware.cis.server.ssoauthentication.DomainNameNormalizer;
import com.vmware.cis.server.ssoauthentication.impl.SsoPrincipalFactoryImpl;
import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.Test;

/**
 * SAML login of the key/value service: 006's client logs in with a holder-of-key token of the
 * single sign-on stand-in; the service's session manager verifies the token against the token
 * service's certificate and attaches the token's subject, with its groups, to the session.
 */
class MoSessionManagerTest {

   private static SamlToken token(SsoServer sso, CertificateGenerator.CertificateAndPrivateKey holder)
         throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                  new X509Certificate[] { tls }, null),
            new X509Certificate[] { sso.signingCertificate() }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getPrivateKey(),
                  holder.getCertificate(), null)))
            .acquireToken("administrator", "Admin#123", new TokenSpec.Builder(600).createTokenSpec());
   }

   @Test
   void aTrustedTokenLogsTheSessionInAndAnUntrustedOneIsRefused() throws Exception {
      CertificateGenerator.CertificateAndPrivateKey holder =
            CertificateGenerator.generateCertificate("CN=kv-client", 1);
      List<Principal> added = Collections.synchronizedList(new ArrayList<Principal>());
      List<Principal> removed = Collections.synchronizedList(new ArrayList<Principal>());
      UserSessionManagerImpl sessions = new UserSessionManagerImpl();
      sessions.setPrincipalLifecycleManager(new PrincipalLifecycleManager() {
         @Override
         public void notifyAdd(Principal principal, boolean forceSync) {
            added.add(principal);
         }

         @Override
         public void notifyRemove(Principal principal) {
            removed.add(principal);
         }
      });
      SsoPrincipalFactoryImpl principals = new SsoPrincipalFactoryImpl();
      principals.setDomainNameNormalizer(new DomainNameNormalizer() {
         @Override
         public String toVcDomain(String ssoDomain) {
            return ssoDomain;
         }

         @Override
         public String toSsoDomain(String vcDomain) {
            return vcDomain;
         }
      });
      AuthenticationHelperImpl helper =
            new AuthenticationHelperImpl(principals, sessions, null, "administrator@vsphere.local");

      AdapterServer adapter = new AdapterServer(new String[] { "com.vmware.vim.binding.cis.kvlocal" },
            version1.class);
      KVSessionManager kv = new KVSessionManager(adapter, "localKvSessionManager");
      kv.setDsSessionManager(new MoSessionManager(adapter, "SessionManager", helper, null));
      adapter.registerManagedObject(kv);
      HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      http.createContext("/vmomi/sdk", adapter);
      http.start();
      try (SsoServer sso = SsoServer.start(0); SsoServer other = SsoServer.start(0)) {
         sso.addUser("administrator", "Admin#123");
         sso.addToGroup("administrator", "Administrators");
         other.addUser("administrator", "Admin#123");
         adapter.setSTSCertificates(Collections.singletonList(sso.signingCertificate()));
         URI uri = URI.create("http://127.0.0.1:" + http.getAddress().getPort() + "/");

         KVClientImpl client = new KVClientImpl(uri, null);
         client.loginBySamlToken(token(sso, holder), holder.getPrivateKey());
         assertEquals(1, added.size());
         SimplePrincipal user = (SimplePrincipal) added.get(0);
         assertEquals("VSPHERE.LOCAL\\administrator", user.getName());
         assertEquals(Collections.singleton("VSPHERE.LOCAL\\Administrators"),
               user.getGroups().stream().map(Principal::getName).collect(java.util.stream.Collectors.toSet()));
         assertTrue(client.logout());
         assertEquals(Collections.singletonList(user), removed);
         assertFalse(client.logout());

         KVClientImpl stranger = new KVClientImpl(uri, null);
         assertThrows(KvAuthException.class,
               () -> stranger.loginBySamlToken(token(other, holder), holder.getPrivateKey()));
         assertEquals(1, added.size());
      } finally {
         http.stop(0);
      }
   }
}
