package com.vmware.vdi.rest.external;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.RestApiServer;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;
import java.util.Map;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;

/**
 * GET /external/v1/{hosts-or-clusters,resource-pools,vm-folders,network-labels} and
 * /external/v2/network-interface-cards: a management server entry in the directory, its inventory
 * read from the management-server stand-in through the wrapper's connection pool; refused without
 * GLOBAL_CONFIG_VIEW or VC_CONFIG_VIEW. The server reports version 5.1, before vSAN: the vSAN check
 * of newer servers reads the VC cache, which the stand-in cannot feed (host option paths).
 */
class ExternalInventoryTest {

   private static final String VC_CN = "9b2e4c1d-7a35-4e0f-b6d8-3c5a1e9f0d27";
   // objectGUID:: ESIzRFVmd4iZqrvM3e7/AA== in its string form
   private static final String VC_ID = "44332211-6655-8877-99aa-bbccddeeff00";
   // what a new VM's config.hardware.device holds, with a NIC on a network and one on an opaque network
   private static final String DEVICES = String.join(", ",
         "VirtualIDEController{key=200; deviceInfo={label=IDE 0; summary=IDE 0}; busNumber=0; device=3002}",
         "VirtualPCIController{key=100; deviceInfo={label=PCI controller 0; summary=PCI controller 0}; busNumber=0; "
               + "device=500, 12000, 1000, 4000, 4001}",
         "VirtualPS2Controller{key=300; deviceInfo={label=PS2 controller 0; summary=PS2 controller 0}; busNumber=0; "
               + "device=600, 700}",
         "VirtualKeyboard{key=600; deviceInfo={label=Keyboard; summary=Keyboard}; controllerKey=300; unitNumber=0}",
         "VirtualPointingDevice{key=700; deviceInfo={label=Pointing device; summary=Pointing device}; "
               + "backing=VirtualPointingDeviceDeviceBackingInfo{deviceName=; useAutoDetect=false; "
               + "hostPointingDevice=autodetect}; controllerKey=300; unitNumber=1}",
         "VirtualMachineVideoCard{key=500; deviceInfo={label=Video card; summary=Video card}; controllerKey=100; "
               + "unitNumber=0; videoRamSizeInKB=4096; numDisplays=1; useAutoDetect=false; enable3DSupport=false}",
         "VirtualMachineVMCIDevice{key=12000; deviceInfo={label=VMCI device; summary=VMCI device}; controllerKey=100; "
               + "unitNumber=17; id=1754519335; allowUnrestrictedCommunication=false}",
         "ParaVirtualSCSIController{key=1000; deviceInfo={label=SCSI controller 0; summary=VMware paravirtual SCSI}; "
               + "controllerKey=100; unitNumber=3; busNumber=0; device=2000; hotAddRemove=true; sharedBus=noSharing; "
               + "scsiCtlrUnitNumber=7}",
         "VirtualCdrom{key=3002; deviceInfo={label=CD/DVD drive 1; summary=Remote device}; "
               + "backing=VirtualCdromRemotePassthroughBackingInfo{deviceName=; useAutoDetect=false; exclusive=false}; "
               + "connectable={startConnected=false; allowGuestControl=true; connected=false}; controllerKey=200; unitNumber=0}",
         "VirtualDisk{key=2000; deviceInfo={label=Hard disk 1; summary=16777216 KB}; "
               + "backing=VirtualDiskFlatVer2BackingInfo{fileName=[datastore1] base1/base1.vmdk; diskMode=persistent; "
               + "thinProvisioned=true}; controllerKey=1000; unitNumber=0; capacityInKB=16777216}",
         "VirtualE1000{key=4000; deviceInfo={label=Network adapter 1; summary=VM Network}; "
               + "backing=VirtualEthernetCardNetworkBackingInfo{deviceName=VM Network; network=Network:network-11}; "
               + "controllerKey=100; unitNumber=7; addressType=assigned; macAddress=00:50:56:aa:bb:cc}",
         "VirtualVmxnet3{key=4001; deviceInfo={label=Network adapter 2; summary=nsx.LogicalSwitch: ls-1}; "
               + "backing=VirtualEthernetCardOpaqueNetworkBackingInfo{opaqueNetworkId=ls-1; "
               + "opaqueNetworkType=nsx.LogicalSwitch}; controllerKey=100; unitNumber=8; addressType=assigned; "
               + "macAddress=00:50:56:aa:bb:cd}");

   @Test
   void inventoryIsListedFromTheManagementServerAndRefusedWithoutPrivilege() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.administrator = secret",
            "about.apiType = VirtualCenter", "about.version = 5.1.0",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "hostFolder = Folder:group-h3",
            "vmFolder = Folder:group-v4", "networkFolder = Folder:group-n5",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[Folder group-n5]", "name = network", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = Cluster1", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "resourcePool = ResourcePool:resgroup-8",
            "network = Network:network-11, Network:network-12",
            "[HostSystem host-10]", "name = esx1.example.test", "parent = ClusterComputeResource:domain-c7",
            "runtime.connectionState = connected", "runtime.inMaintenanceMode = false",
            "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
            "owner = ClusterComputeResource:domain-c7", "resourcePool = ResourcePool:resgroup-9",
            "[ResourcePool resgroup-9]", "name = RP1", "parent = ResourcePool:resgroup-8",
            "owner = ClusterComputeResource:domain-c7",
            "[Network network-11]", "name = VM Network", "parent = Folder:group-n5", "host = HostSystem:host-10",
            "summary.name = VM Network", "summary.accessible = true",
            "[Network network-12]", "name = Lab Network", "parent = Folder:group-n5",
            "summary.name = Lab Network", "summary.accessible = true",
            "[Folder group-v20]", "name = desktops", "parent = Folder:group-v4",
            "[VirtualMachine vm-30]", "name = base1", "parent = Folder:group-v20", "runtime.powerState = poweredOff",
            "config.hardware.device = " + DEVICES,
            "snapshot = currentSnapshot=VirtualMachineSnapshot:snapshot-5; rootSnapshotList={snapshot="
                  + "VirtualMachineSnapshot:snapshot-5; vm=VirtualMachine:vm-30; name=base; id=5; "
                  + "createTime=2024-05-02T10:00:00Z; state=poweredOff; quiesced=false}",
            "[VirtualMachineSnapshot snapshot-5]", "config.name = base1", "config.version = vmx-19",
            "config.files.vmPathName = [datastore1] base1/base1.vmx", "config.flags.enableLogging = true",
            "config.tools.toolsVersion = 12352", "config.cpuAllocation.shares = level=normal; shares=1000",
            "config.datastoreUrl = name=datastore1; url=/vmfs/volumes/5f1e8d2a-0c7e4b11",
            "config.hardware.device = " + DEVICES));

      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      String vcDn = "cn=" + VC_CN + ",ou=VirtualCenter,ou=Properties," + DirectoryStandIn.BASE_DN;
      String poolsDn = "ou=Server Groups," + DirectoryStandIn.BASE_DN;
      String poolDn = "cn=externalpool," + poolsDn;
      boolean addedPools = directory.getServer().getEntry(poolsDn) == null;
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.VC_CONFIG_VIEW)),
            "helpdesk-token", TokenAuthFilter.user("example", "helpdesk", EnumSet.of(AdminPrivilege.DESKTOP_VIEW))));
      try (VimServer vc = VimServer.start(inventory); RestApiServer api = RestApiServer.start(0, auth)) {
         directory.getServer().add("dn: " + vcDn, "distinguishedName: " + vcDn, "objectClass: pae-VirtualCenter",
               "objectCategory: CN=pae-VirtualCenter,CN=Schema,CN=Configuration", "cn: " + VC_CN,
               "objectGUID:: ESIzRFVmd4iZqrvM3e7/AA==", "pae-VCURL: " + vc.sdkUri(),
               "pae-VCUserName: administrator", "pae-VCUserPassword: secret");
         if (addedPools) {
            directory.getServer().add("dn: " + poolsDn, "objectClass: organizationalUnit");
         }
         // a desktop pool of the server whose machines go to the desktops folder
         directory.getServer().add("dn: " + poolDn, "objectClass: pae-ServerPool", "cn: externalpool",
               "pae-VCDN: " + vcDn, "pae-VmPath: /DC0/vm/desktops");
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         JsonNode hosts = ok(http, json, api, "external/v1/hosts-or-clusters?vcenter_id=" + VC_ID
               + "&datacenter_id=datacenter-2");
         assertEquals("DATACENTER", hosts.at("/0/type").asText(), hosts.toString());
         assertEquals("domain-c7", hosts.at("/0/children/0/id").asText());
         assertEquals("CLUSTER", hosts.at("/0/children/0/type").asText());
         assertEquals("/DC0/host/Cluster1", hosts.at("/0/children/0/path").asText());

         JsonNode pools = ok(http, json, api, "external/v1/resource-pools?vcenter_id=" + VC_ID
               + "&host_or_cluster_id=domain-c7");
         assertEquals("CLUSTER", pools.at("/0/type").asText(), pools.toString());
         assertEquals("RP1", pools.at("/0/children/0/name").asText());
         assertEquals("RESOURCE_POOL", pools.at("/0/children/0/type").asText());

         JsonNode folders = ok(http, json, api, "external/v1/vm-folders?vcenter_id=" + VC_ID
               + "&datacenter_id=datacenter-2");
         assertEquals("DATACENTER", folders.at("/0/type").asText(), folders.toString());
         assertEquals("desktops", folders.at("/0/children/0/name").asText());
         assertEquals("FOLDER", folders.at("/0/children/0/type").asText());
         assertEquals("IN_USE", folders.at("/0/children/0/incompatible_reasons/0").asText());

         // the lab network is on none of the cluster's hosts
         JsonNode networks = ok(http, json, api, "external/v1/network-labels?vcenter_id=" + VC_ID
               + "&host_or_cluster_id=domain-c7&network_type=NETWORK");
         assertEquals(2, networks.size(), networks.toString());
         assertEquals("Lab Network", networks.at("/0/name").asText());
         assertEquals("NOT_CONFIGURED_ON_ALL_HOSTS", networks.at("/0/incompatible_reasons/0").asText());
         assertEquals("network-11", networks.at("/1/id").asText());
         assertEquals(0, networks.at("/1/incompatible_reasons").size());
         assertEquals(0, ok(http, json, api, "external/v1/network-labels?vcenter_id=" + VC_ID
               + "&host_or_cluster_id=domain-c7&network_type=OPAQUE_NETWORK").size());

         JsonNode nics = ok(http, json, api, "external/v2/network-interface-cards?vcenter_id=" + VC_ID
               + "&base_vm_id=vm-30");
         assertEquals(2, nics.size(), nics.toString());
         assertEquals("Network adapter 1", nics.at("/0/name").asText());
         assertEquals("VM Network", nics.at("/0/network_label_name").asText());
         assertEquals("00:50:56:aa:bb:cc", nics.at("/0/mac_address").asText());
         assertEquals("VirtualE1000", nics.at("/0/type").asText());
         assertEquals("ls-1", nics.at("/1/network_label_name").asText());
         assertEquals("VirtualVmxnet3", nics.at("/1/type").asText());
         JsonNode snapshotNics = ok(http, json, api, "external/v2/network-interface-cards?vcenter_id=" + VC_ID
               + "&base_vm_id=vm-30&base_snapshot_id=snapshot-5");
         assertEquals(nics, snapshotNics);
         HttpResponse<String> noSnapshot = http.send(get(api, "external/v1/network-interface-cards?vcenter_id=" + VC_ID
               + "&base_vm_id=vm-30&base_snapshot_id=snapshot-9", "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(404, noSnapshot.statusCode(), noSnapshot.body());

         HttpResponse<String> both = http.send(get(api, "external/v1/network-interface-cards?vcenter_id=" + VC_ID
               + "&base_vm_id=vm-30&vm_template_id=vm-31", "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(400, both.statusCode(), both.body());
         HttpResponse<String> noDatacenter = http.send(get(api, "external/v1/vm-folders?vcenter_id=" + VC_ID
               + "&datacenter_id=datacenter-99", "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(404, noDatacenter.statusCode(), noDatacenter.body());
         assertEquals("external.datacenter.find.error",
               json.readTree(noDatacenter.body()).at("/errors/0/error_key").asText());
         HttpResponse<String> refused = http.send(get(api, "external/v1/resource-pools?vcenter_id=" + VC_ID
               + "&host_or_cluster_id=domain-c7", "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("external.resource-pool.read.permission.error",
               json.readTree(refused.body()).at("/errors/0/error_key").asText());
      } finally {
         for (String dn : addedPools ? new String[] { poolDn, poolsDn, vcDn } : new String[] { poolDn, vcDn }) {
            if (directory.getServer().getEntry(dn) != null) {
               directory.getServer().delete(dn);
            }
         }
         System.clearProperty("ADAM_URL");
      }
   }

   private static JsonNode ok(HttpClient http, ObjectMapper json, RestApiServer api, String path) throws Exception {
      HttpResponse<String> response = http.send(get(api, path, "admin-token"), HttpResponse.BodyHandlers.ofString());
      assertEquals(200, response.statusCode(), path + ": " + response.body());
      return json.readTree(response.body());
   }

   private static HttpRequest get(RestApiServer api, String path, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve(path))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
