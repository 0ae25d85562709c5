package com.vmware.openstack.vc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.cert.X509Certificate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/** The server's login: the user is checked against the management server (stand-in, HTTPS). */
class AuthenticateVcUserTest {

   private VimServer server;
   private String thumbprint;

   @BeforeEach
   void start() throws Exception {
      server = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.administrator@vsphere.local = secret", "about.version = 8.0.1")));
      X509Certificate cert = (X509Certificate) server.trustStore()
            .getCertificate(server.trustStore().aliases().nextElement());
      thumbprint = SslUtil.computeCertificateThumbprint(cert, "SHA-1", true);
   }

   @AfterEach
   void stop() {
      server.close();
   }

   @Test
   void acceptsAKnownUserAndRefusesOthers() throws Exception {
      AuthenticateVcUser auth = new AuthenticateVcUser("127.0.0.1", server.port(), thumbprint);
      AboutInfo about = auth.authenticateUser("administrator@vsphere.local", "secret");
      assertEquals("8.0.1", about.getVersion());
      assertEquals(0, server.sessions().size());
      assertThrows(InvalidLogin.class, () -> auth.authenticateUser("administrator@vsphere.local", "wrong"));
   }

   @Test
   void refusesAServerWithAnotherCertificate() {
      AuthenticateVcUser auth = new AuthenticateVcUser("127.0.0.1", server.port(), "00:11:22");
      assertThrows(Exception.class, () -> auth.authenticateUser("administrator@vsphere.local", "secret"));
   }
}
