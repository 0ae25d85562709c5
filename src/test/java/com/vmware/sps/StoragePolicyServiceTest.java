package com.vmware.sps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.sps.fault.SpsInitializedException;
import com.vmware.sps.util.LicenseChecker;
import com.vmware.sps.util.SpringService;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sps.version.versions;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.net.URI;

import local.stubs.vim.HostServiceHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.vim.handlers.ProxyServiceHandlers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The storage policy service: the start without its Spring file, and its parts as the shipped
 * sps/sps-spring.xml joins them, on the management-server stand-in (127.0.0.1, ephemeral port):
 * the SOAP server on this machine, the reverse-proxy registration and the licence check.
 */
class StoragePolicyServiceTest {
   private static VimServer vim;
   private static SpringService spring;

   @BeforeAll
   static void start() throws Exception {
      LicenseHandlers.install();
      HostServiceHandlers.install();
      vim = VimServer.start(Inventory.parse(String.join("\n",
            "[server]", "user.sps = secret", "about.instanceUuid = vc-uuid-1",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[ProxyService ProxyService]",
            "[HostSystem host-10]", "name = esx10",
            "[VirtualMachine vm-20]", "name = vm20", "runtime.host = HostSystem:host-10",
            "[VirtualMachine vm-21]", "name = vm21", "runtime.powerState = poweredOff")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      System.setProperty("vpxd.sdkUrl", vim.sdkUri().toString());
      System.setProperty("sps.vpxdUser", "sps");
      System.setProperty("sps.vpxdPassword", "secret");
      System.setProperty("sps.http.port", "0");
      spring = new SpringService("sps/sps-spring.xml");
   }

   @AfterAll
   static void stop() throws Exception {
      ((TcServer) spring.getBean("httpServer")).stop();
      vim.close();
      for (String p : new String[] { "vpxd.sdkUrl", "sps.vpxdUser", "sps.vpxdPassword", "sps.http.port" }) {
         System.clearProperty(p);
      }
   }

   @Test
   void theProgramDoesNotStartWithoutItsSpringFile() {
      System.clearProperty("xml.config");
      System.clearProperty("pbm.config");
      System.clearProperty("sms.config");
      SpsInitializedException e = assertThrows(SpsInitializedException.class, () -> StorageMain.main(new String[0]));
      assertEquals("Missing value of xml.config system property.", e.getMessage());
   }

   @Test
   void theServiceAnswersOnThisMachineAndRegistersItsProxyEndpoint() throws Exception {
      TcServer http = (TcServer) spring.getBean("httpServer");
      http.start();
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + http.getPort() + "/sps/sdk"),
            versions.SPS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         com.vmware.vim.binding.sps.StorageProfileServer server = client.createStub(
               com.vmware.vim.binding.sps.StorageProfileServer.class, "StorageProfileServer");
         assertEquals(SpsConfiguration.getServerGuid(), server.queryServerGuid());
      } finally {
         client.shutdown();
      }

      SpsQsConnector connector = (SpsQsConnector) spring.getBean("spsQsConnector");
      new StorageVcRegistration(http.getPort(), connector.connect()).checkAndRegisterProxyEndPoint();
      new StorageVcRegistration(http.getPort(), connector.connect()).checkAndRegisterProxyEndPoint();
      ProxyService.EndpointSpec[] endpoints = endpoints();
      assertEquals(1, endpoints.length);
      assertEquals("/sps", endpoints[0].getServerNamespace());
      assertEquals(http.getPort(), ((ProxyService.LocalServiceSpec) endpoints[0]).getPort());

      new StorageVcRegistration(http.getPort() + 1, connector.connect()).checkAndRegisterProxyEndPoint();
      endpoints = endpoints();
      assertEquals(1, endpoints.length, "the endpoint on the old port is replaced");
      assertEquals(http.getPort() + 1, ((ProxyService.LocalServiceSpec) endpoints[0]).getPort());
   }

   private static ProxyService.EndpointSpec[] endpoints() throws Exception {
      return (ProxyService.EndpointSpec[]) vim.inventory().get(ProxyServiceHandlers.PROXY_SERVICE, "endpointList");
   }

   @Test
   void aVirtualMachineWhoseHostHasNoPolicyLicenceIsUnlicensed() throws Exception {
      ManagedObjectReference vm = new ManagedObjectReference("VirtualMachine", "vm-20");
      InventoryService inventory = (InventoryService) spring.getBean("inventoryService");
      assertFalse(inventory.vmHasSpbmLicense(vm), "the licence stand-in assigns no licence");
      assertFalse(inventory.vmHasSpbmLicense(new ManagedObjectReference("VirtualMachine", "vm-21")),
            "a machine on no host");
      assertFalse(((LicenseChecker) spring.getBean("licenseChecker")).checkVmLicense(vm));
   }
}
