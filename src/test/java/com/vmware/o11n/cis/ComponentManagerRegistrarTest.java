package com.vmware.o11n.cis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ch.dunes.util.VSOPathConstants;

import com.vmware.cis.cm.client.ComponentManagerClient;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;

import java.net.URI;
import java.nio.file.Path;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import local.stubs.cm.CmServer;
import local.stubs.sso.SolutionsAndRoles;
import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentManagerRegistrarTest {
   @TempDir
   static Path config;
   private static SsoServer sso;
   private static CmServer cm;
   private static X509Certificate serverCertificate;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(VSOPathConstants.CONFIG_DIR_PROPERTY, config.toString());
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      sso.addToGroup("administrator", "VCOAdministrators");
      SolutionsAndRoles.install(sso);
      cm = CmServer.start();
      String tls = Base64.getEncoder().encodeToString(sso.trustStore().getCertificate("sso").getEncoded());
      ServiceInfoImpl ssoService = new ServiceInfoImpl();
      ssoService.setServiceId("sso-1");
      ssoService.setServiceType(new ServiceTypeImpl("com.vmware.cis", "cs.identity"));
      ssoService.setServiceEndPoints(new ServiceEndPoint[] {
            endPoint("sso.admin", "vmomi", sso.adminUri(), tls), endPoint("sso.sts", "wsTrust", sso.stsUri(), tls) });
      cm.add(ssoService);

      // the orchestrator's server key ("dunes") and its solution user's key ("sso")
      char[] password = "changeit".toCharArray();
      CertificateGenerator.CertificateAndPrivateKey server = CertificateGenerator.generateCertificate("CN=vco.example", 1);
      CertificateGenerator.CertificateAndPrivateKey solution = CertificateGenerator.generateCertificate("CN=vco-solution", 1);
      serverCertificate = server.getCertificate();
      JSSECACertsCache.getInstance().getKeyStore().setKeyEntry("dunes", server.getPrivateKey(), password,
            new Certificate[] { server.getCertificate() });
      JSSECACertsCache.getInstance().getKeyStore().setKeyEntry(SSOKeystoreCache.SSO_ALIAS,
            solution.getPrivateKey(), password, new Certificate[] { solution.getCertificate() });
   }

   @AfterAll
   static void stop() {
      cm.close();
      sso.close();
   }

   private static ServiceEndPoint endPoint(String type, String protocol, URI url, String trust) {
      ServiceEndPointImpl endPoint = new ServiceEndPointImpl();
      endPoint.setUrl(url);
      endPoint.setSslTrust(new String[] { trust });
      ServiceEndPointTypeImpl endPointType = new ServiceEndPointTypeImpl();
      endPointType.setTypeId(type);
      endPointType.setEndPointProtocol(protocol);
      endPoint.setEndPointType(endPointType);
      return endPoint;
   }

   private static ServiceInfo[] registeredOrchestrators() throws Exception {
      ComponentManagerClient client = new ComponentManagerClient(cm.sdkUri(),
            JSSECACertsCache.getInstance().getKeyStore(), new AllowAllThumbprintVerifier());
      try {
         SearchCriteria criteria = new SearchCriteriaImpl();
         criteria.setServiceType(new ServiceTypeImpl(ComponentManagerRegistrar.PRODUCT_ID,
               ComponentManagerRegistrar.TYPE_ID));
         return client.lookup(criteria);
      } finally {
         client.shutdown();
      }
   }

   @Test
   void theOrchestratorRegistersWithItsEndpointsAndUnregistersByItsSolutionUser() throws Exception {
      CisService cis = new CisService();
      cis.configureVcoInCm(cm.sdkUri().toString(), "administrator", "Admin#123", "vco.example:8281",
            "host-1", "owner-1", "vco-control");
      assertEquals(cm.sdkUri(), cis.getCmUri());

      ServiceInfo[] found = registeredOrchestrators();
      assertEquals(1, found.length);
      assertEquals("owner-1", found[0].getOwnerId());
      assertEquals("host-1", found[0].getHostId());
      assertEquals("vco-control", found[0].getControlScriptPath());
      assertEquals(5, found[0].getServiceEndPoints().length);
      ServiceEndPoint health = found[0].getServiceEndPoints()[1];
      assertEquals(URI.create("https://vco.example:8281/vco/health"), health.getUrl());
      assertEquals("com.vmware.cis.common.healthstatus", health.getEndPointType().getTypeId());
      String trusted = health.getSslTrust()[0].replaceAll("\\s", "");
      assertEquals(Base64.getEncoder().encodeToString(serverCertificate.getEncoded()), trusted);

      // the owner and the component manager are read back from the settings file
      cis.unregisterVcoFromCm();
      assertEquals(0, registeredOrchestrators().length);
   }

   @Test
   void aWrongPasswordRegistersNothing() throws Exception {
      ComponentManagerRegistrar registrar = new ComponentManagerRegistrar();
      registrar.setVcoBaseUri("https://vco.example:8281");
      registrar.setOwnerId("owner-2");
      assertThrows(CisException.class, () -> registrar.register(cm.sdkUri(), "administrator", "wrong"));
      assertEquals(0, registeredOrchestrators().length);
   }

   @Test
   void theSingleSignOnEndpointsAreLookedUp() {
      CisService cis = new CisService();
      assertEquals(sso.adminUri(), cis.getSsoAdminUri(cm.sdkUri()));
      assertEquals(sso.stsUri(), cis.getSsoStsUri(cm.sdkUri()));
   }

   @Test
   void theDomainsAndRolesAreSearchedAtTheRegisteredSingleSignOn() {
      CisService cis = new CisService();
      String host = cm.sdkUri().toString();
      assertEquals(Arrays.asList("vsphere.local"), cis.getSsoDomains(host, "administrator", "Admin#123"));
      Map<String, List<String>> roles = cis.searchSsoRoles(host, "administrator", "Admin#123", "admin",
            "vsphere.local");
      assertEquals(Collections.singletonMap("vsphere.local",
            Arrays.asList("VCOAdministrators", "__Administrators__")), roles);
      assertEquals(Collections.emptyMap(), cis.searchSsoRoles(host, "administrator", "Admin#123", "admin",
            "other.domain"));
   }
}
