package com.vmware.vim.storage.common.serviceclient.ls.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.af.VmAfClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.KeyStoreLoader;
import com.vmware.vim.storage.common.serviceclient.CisServiceType;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.identity.impl.SsoManagerImpl;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsClientFactory;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;

import local.stubs.lookup.LookupServer;
import local.stubs.vecs.VecsProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The service registry: the single sign-on server found anywhere, the management server only on
 * this node, as the lookup service lists them.
 */
class ExternalServiceRegistryImplTest {
   @TempDir
   static Path dir;
   private static LookupServer lookup;
   private static ExternalServiceRegistry registry;

   @BeforeAll
   static void start() throws Exception {
      lookup = LookupServer.start("site-1");
      register("sso-1", "node-2", CisServiceType.SSO, SsoManagerImpl.SSO_STS_END_POINT_TYPE,
            "https://sso.example/sts/STSService");
      register("vc-other", "node-2", CisServiceType.VC, "com.vmware.vim", "https://other.example/sdk");
      register("vc-local", "node-1", CisServiceType.VC, "com.vmware.vim", "https://vc.example/sdk");

      // this node's settings name the lookup service and the node
      Path vmafd = dir.resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "ldu=node-1", "lsLocation=" + lookup.uri()));
      System.setProperty("vmafd.config", vmafd.toString());
      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      CommonKeyStoreHelper keyStoreHelper = new CommonKeyStoreHelper(new KeyStoreLoader(),
            "vpxd-extension", "vpxd-extension", "TRUSTED_ROOTS");
      registry = new ExternalServiceRegistryImpl(
            new LsClientFactory(EvdatixVersionMap.Factory.getEvdatixVersionMap()),
            new HttpClientConfigurationFactory(keyStoreHelper), new VmAfClient("localhost"));
   }

   @AfterAll
   static void stop() {
      lookup.close();
      Security.removeProvider("VKS");
   }

   private static void register(String id, String node, CisServiceType type, String endpointType, String url)
         throws Exception {
      ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
      spec.setOwnerId("owner");
      spec.setNodeId(node);
      spec.setServiceType(type.getServiceType());
      spec.setServiceEndpoints(new ServiceRegistration.Endpoint[] { new ServiceRegistration.Endpoint(
            URI.create(url), new ServiceRegistration.EndpointType("vmomi", endpointType), null, null) });
      lookup.create(id, spec);
   }

   @Test
   void findsSingleSignOnOnAnyNodeAndTheManagementServerOnThisOne() throws Exception {
      assertEquals(URI.create("https://sso.example/sts/STSService"),
            registry.findSso().getEndpoint(SsoManagerImpl.SSO_STS_END_POINT_TYPE).getUri());
      assertEquals(URI.create("https://vc.example/sdk"),
            registry.findVc().getEndpoint("com.vmware.vim").getUri());
   }

   @Test
   void aServiceNotRegisteredOnThisNodeIsAnError() {
      assertThrows(LsException.class, registry::findKv);
   }
}
