package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;

import local.stubs.vim.Inventory;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The host networking providers of the inventory plug-in set (208_network) through the host: the
 * checks of a new VMkernel adapter's settings, and the list of the host's VMkernel adapters.
 */
class HostNetworkPluginTest {
   private static final String PLUGINS = "classpath:vise-plugins-inventory.xml";
   private static final ManagedObjectReference HOST = Inventory.ref("HostSystem", "host-14");
   private static final String SETTINGS = "com.vmware.vsphere.client.h5.network.host.wizard."
         + "addnetworking.model.";

   @Test
   void aNewVmkernelAdaptersAddressAndLabelAreCheckedAgainstTheHost() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         fixture.server.inventory().set(HOST, "config.network", network());

         assertTrue(validate(fixture, "HostVnicIpv4SettingsSpec", "ipv4Address", "10.0.0.5")
               .contains("port group Management on standard switch vSwitch0"));
         assertTrue(validate(fixture, "HostVnicIpv4SettingsSpec", "ipv4Address", "10.0.0.6")
               .contains("VMkernel adapter vmk1 on a distributed switch or an opaque network"));
         assertEquals(null,
               validate(fixture, "HostVnicIpv4SettingsSpec", "ipv4Address", "10.0.0.7"));
         assertTrue(validate(fixture, "VmKernelNetworkLabelValidateSpec", "label", "Management")
               .contains("already exists"));
         assertEquals(null,
               validate(fixture, "VmKernelNetworkLabelValidateSpec", "label", "vMotion"));
      }
   }

   @Test
   void theVmkernelAdaptersListNamesTheirNetworksAndServices() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         inventory.set(HOST, "config.network", network());
         VirtualNicManager.NetConfig provisioning = new VirtualNicManager.NetConfig();
         provisioning.nicType = VirtualNicManager.NicType.vSphereProvisioning.name();
         provisioning.selectedVnic = new String[] { "vSphereProvisioning.key-vmk1" };
         VirtualNicManagerInfo nicManager = new VirtualNicManagerInfo();
         nicManager.netConfig = new VirtualNicManager.NetConfig[] { provisioning };
         inventory.set(HOST, "config.virtualNicManagerInfo", nicManager);

         JsonNode items = fixture.get("data/properties?target=HostSystem:host-14"
               + "&properties=vnic:virtualAdaptersData").get("vnic:virtualAdaptersData")
               .get("items");
         assertEquals(2, items.size(), items.toString());
         JsonNode standard = items.get(0);
         assertEquals("vmk0", standard.get("device").getTextValue());
         assertEquals("Management", standard.get("networkLabel").getTextValue());
         assertEquals("vSwitch0", standard.get("virtualSwitch").getTextValue());
         assertEquals("10.0.0.5", standard.get("firstIpAddress").getTextValue());
         assertFalse(standard.get("isProvisioningNfcTrafficEnabled").getBooleanValue());
         JsonNode opaque = items.get(1);
         assertEquals("vmk1", opaque.get("device").getTextValue());
         assertEquals("Overlay", opaque.get("networkLabel").getTextValue());
         assertEquals("opaqueNetwork", opaque.get("connectedTo").getTextValue());
         assertTrue(opaque.get("isProvisioningNfcTrafficEnabled").getBooleanValue());
      }
   }

   private static String validate(HostFixture fixture, String specType, String field, String value)
         throws Exception {
      JsonNode result = fixture.post("mutation/validate", "{\"target\":\"HostSystem:host-14\","
            + "\"specType\":\"" + SETTINGS + specType + "\",\"spec\":{\"" + field + "\":\"" + value
            + "\"}}");
      assertTrue(result.get("error") == null || result.get("error").isNull(), result.toString());
      return result.get("result").getTextValue();
   }

   /** A standard port group with vmk0, and vmk1 on an opaque network. */
   private static NetworkInfo network() {
      PortGroup management = new PortGroup();
      management.spec = new PortGroup.Specification();
      management.spec.name = "Management";
      management.spec.vswitchName = "vSwitch0";
      VirtualNic vmk0 = vnic("vmk0", "10.0.0.5");
      vmk0.spec.portgroup = "Management";
      VirtualNic vmk1 = vnic("vmk1", "10.0.0.6");
      vmk1.spec.opaqueNetwork = new VirtualNic.OpaqueNetworkSpec();
      vmk1.spec.opaqueNetwork.opaqueNetworkId = "net-1";
      vmk1.spec.opaqueNetwork.opaqueNetworkType = "nsx.LogicalSwitch";
      OpaqueNetworkInfo overlay = new OpaqueNetworkInfo();
      overlay.opaqueNetworkId = "net-1";
      overlay.opaqueNetworkType = "nsx.LogicalSwitch";
      overlay.opaqueNetworkName = "Overlay";
      NetworkInfo network = new NetworkInfo();
      network.portgroup = new PortGroup[] { management };
      network.vnic = new VirtualNic[] { vmk0, vmk1 };
      network.opaqueNetwork = new OpaqueNetworkInfo[] { overlay };
      return network;
   }

   private static VirtualNic vnic(String device, String address) {
      VirtualNic vnic = new VirtualNic();
      vnic.device = device;
      vnic.key = "key-" + device;
      vnic.spec = new VirtualNic.Specification();
      vnic.spec.ip = new IpConfig();
      vnic.spec.ip.setIpAddress(address);
      vnic.spec.ip.setSubnetMask("255.255.255.0");
      return vnic;
   }
}
