package com.vmware.o11n.security.sso.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dunes.util.VSOPathConstants;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.vcac.authentication.admin.SsoAdminClientException;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;

import java.nio.file.Path;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;

import local.stubs.sso.SolutionsAndRoles;
import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SsoAdminClientFactoryImplTest {
   @TempDir
   Path config;
   private SsoServer sso;
   private SsoAdminClientFactoryImpl factory;
   private X509Certificate solutionCertificate;

   @BeforeEach
   void start() throws Exception {
      System.setProperty(VSOPathConstants.CONFIG_DIR_PROPERTY, config.toString());
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      sso.addToGroup("administrator", "__Administrators__");
      SolutionsAndRoles.install(sso);
      CertificateGenerator.CertificateAndPrivateKey solution =
            CertificateGenerator.generateCertificate("CN=vco-solution,OU=Orchestrator", 1);
      solutionCertificate = solution.getCertificate();
      JSSECACertsCache.getInstance().getKeyStore().setKeyEntry(SSOKeystoreCache.SSO_ALIAS,
            solution.getPrivateKey(), "changeit".toCharArray(), new Certificate[] { solutionCertificate });
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      factory = new SsoAdminClientFactoryImpl(sso.stsUri().toURL(), sso.adminUri().toURL(),
            "vsphere.local", Collections.singletonList(tls));
   }

   @AfterEach
   void stop() {
      sso.close();
   }

   @Test
   void theSolutionUserIsRegisteredOnceWithRegularUserRole() {
      assertFalse(factory.validateVcoSolutionUserRegistered("administrator", "Admin#123"));
      PrincipalId id = factory.registerWithSSO("administrator", "Admin#123");
      assertEquals("vco-solution", id.getName());
      assertEquals("vsphere.local", id.getDomain());
      assertTrue(factory.validateVcoSolutionUserRegistered("administrator", "Admin#123"));
      // registering again finds the user and keeps it
      assertEquals("vco-solution", factory.registerWithSSO("administrator", "Admin#123").getName());
      assertTrue(factory.validateCanConnect("administrator@vsphere.local", "Admin#123"));
   }

   @Test
   void aCertificateHeldByAnotherSolutionUserIsRefused() {
      factory.createSSOAdminClient("administrator", "Admin#123").getPrincipalManagement()
            .createLocalSolutionUser("other-solution", new SolutionDetails(solutionCertificate));
      RuntimeException e = assertThrows(RuntimeException.class,
            () -> factory.registerWithSSO("administrator", "Admin#123"));
      assertInstanceOf(DuplicateSolutionCertificateException.class, e.getCause());
      assertFalse(factory.validateVcoSolutionUserRegistered("administrator", "Admin#123"));
   }

   @Test
   void aWrongAdministratorPasswordIsRefused() {
      SsoAdminClientException e = assertThrows(SsoAdminClientException.class,
            () -> factory.validateCanConnect("administrator@vsphere.local", "wrong"));
      assertInstanceOf(com.vmware.vim.sso.client.exception.SsoException.class, e.getCause());
   }
}
