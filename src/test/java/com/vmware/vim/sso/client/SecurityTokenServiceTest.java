package com.vmware.vim.sso.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.security.cert.X509Certificate;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecurityTokenServiceTest {
   private static SsoServer server;
   private static CertificateGenerator.CertificateAndPrivateKey signing;

   @BeforeAll
   static void start() throws Exception {
      signing = CertificateGenerator.generateCertificate("CN=sts-signing", 1);
      server = SsoServer.start(0, signing.getPrivateKey(), signing.getCertificate());
      server.addUser("administrator", "Admin#123");
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static SecurityTokenService sts(X509Certificate... signingCertificates) throws Exception {
      X509Certificate tls = (X509Certificate) server.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(server.stsUri().toURL(),
                  new X509Certificate[] { tls }, null), signingCertificates, null));
   }

   @Test
   void aTokenIsAcquiredRenewedAndValidated() throws Exception {
      SecurityTokenService sts = sts(signing.getCertificate());
      SamlToken token = sts.acquireToken("administrator", "Admin#123",
            new TokenSpec.Builder(600).renewable(true).createTokenSpec());
      assertEquals(new PrincipalId("administrator", "vsphere.local"), token.getSubject());
      assertEquals(ConfirmationType.BEARER, token.getConfirmationType());
      assertNull(token.getConfirmationCertificate());
      assertTrue(token.isRenewable());
      long lifetime = token.getExpirationTime().getTime() - token.getStartTime().getTime();
      assertEquals(600_000L, lifetime, 2_000L);
      assertTrue(sts.validateToken(token));

      SamlToken renewed = sts.renewToken(token, 3600);
      assertEquals(token.getSubject(), renewed.getSubject());
      assertTrue(renewed.getExpirationTime().after(token.getExpirationTime()));

      SamlToken notRenewable = sts.acquireToken("administrator", "Admin#123",
            new TokenSpec.Builder(600).createTokenSpec());
      assertFalse(notRenewable.isRenewable());
      assertThrows(TokenRequestRejectedException.class, () -> sts.renewToken(notRenewable, 600));
   }

   @Test
   void badCredentialsAnExpiredTokenAndAnUntrustedSignerAreRefused() throws Exception {
      SecurityTokenService sts = sts(signing.getCertificate());
      assertThrows(TokenRequestRejectedException.class,
            () -> sts.acquireToken("administrator", "wrong", new TokenSpec.Builder(600).createTokenSpec()));

      SamlToken shortLived = sts.acquireToken("administrator", "Admin#123",
            new TokenSpec.Builder(1).createTokenSpec());
      Thread.sleep(1_200);
      assertFalse(sts.validateToken(shortLived));

      X509Certificate other = CertificateGenerator.generateCertificate("CN=other", 1).getCertificate();
      assertThrows(InvalidTokenException.class, () -> sts(other).acquireToken("administrator",
            "Admin#123", new TokenSpec.Builder(600).createTokenSpec()));
   }
}
