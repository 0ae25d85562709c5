package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;

import java.util.Calendar;
import java.util.Map;
import com.vmware.vim.binding.vim.vm.QuestionInfo;

import local.stubs.vim.Inventory;
import local.stubs.vim.handlers.AuthorizationHandlers;
import local.stubs.vim.handlers.FolderHandlers;
import local.stubs.vim.handlers.InventoryHandlers;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory plug-in set (vise-plugins-inventory.xml) through the host, one job of each group
 * against the management-server stand-in.
 */
class InventoryPluginsTest {
   private static final String PLUGINS = "classpath:vise-plugins-inventory.xml";
   private static final String FOLDER_PLUGINS = "classpath:vise-plugins-folder.xml";
   private static final ManagedObjectReference HOST_FOLDER = Inventory.ref("Folder", "group-h3");
   private static final ManagedObjectReference HOST = Inventory.ref("HostSystem", "host-14");

   @BeforeAll
   static void handlers() {
      FolderHandlers.install();
      InventoryHandlers.install();
      AuthorizationHandlers.install();
   }

   @Test
   void aClusterIsCreatedWithDrsAndHaUnderTheDatacentersHostFolder() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         String create = "{\"specType\":\"com.vmware.vsphere.client.cluster."
               + "ClusterComputeResourceSpec\",\"spec\":{\"name\":\"Lab\",\"parent\":{\"type\":"
               + "\"Datacenter\",\"value\":\"datacenter-2\"},\"configSpecEx\":{\"drsConfig\":"
               + "{\"enabled\":true,\"vmotionRate\":2},\"dasConfig\":{\"enabled\":true}}}}";
         JsonNode created = fixture.post("mutation/add", create);
         assertTrue(created.get("error").isNull(), created.toString());
         ManagedObjectReference cluster = Inventory.ref("ClusterComputeResource",
               created.get("result").get("value").getTextValue());
         assertEquals(HOST_FOLDER, inventory.get(cluster, "parent"));
         ConfigInfoEx config = (ConfigInfoEx) inventory.get(cluster, "configurationEx");
         assertTrue(config.drsConfig.getEnabled());
         assertEquals(Integer.valueOf(2), config.drsConfig.getVmotionRate());
         assertTrue(config.dasConfig.getEnabled());

         JsonNode model = fixture.get("data/model?target=ClusterComputeResource:" + cluster.getValue()
               + "&class=com.vmware.vsphere.client.clusterui.model.services.DrsConfigData");
         assertTrue(model.get("drsEnabled").getBooleanValue(), model.toString());
         assertEquals(2, model.get("migrationRate").getIntValue());

         JsonNode again = fixture.post("mutation/add", create);
         assertTrue(again.get("error").getTextValue().contains("DuplicateName"), again.toString());
      }
   }

   @Test
   void aDatastoreClusterIsCreatedWithStorageDrsAndTakesItsDatastores() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference datastoreFolder = inventory.add("Folder", "group-s5");
         inventory.set(datastoreFolder, "name", "datastore");
         inventory.set(datastoreFolder, "parent", Inventory.ref("Datacenter", "datacenter-2"));
         inventory.set(datastoreFolder, "childType", new TypeName[] {
               new TypeNameImpl("Folder"), new TypeNameImpl("Datastore"),
               new TypeNameImpl("StoragePod") });
         inventory.set(Inventory.ref("Datacenter", "datacenter-2"), "datastoreFolder",
               datastoreFolder);
         ManagedObjectReference datastore = inventory.add("Datastore", "datastore-20");
         inventory.set(datastore, "name", "ds1");
         inventory.set(datastore, "parent", datastoreFolder);

         JsonNode created = fixture.post("mutation/add", "{\"specType\":\"com.vmware.vsphere."
               + "client.dscluster.DatastoreClusterSpec\",\"spec\":{\"name\":\"DatastoreCluster\","
               + "\"parent\":"
               + "{\"type\":\"Datacenter\",\"value\":\"datacenter-2\"},\"datastores\":[{\"type\":"
               + "\"Datastore\",\"value\":\"datastore-20\"}],\"configSpec\":{\"podConfigSpec\":"
               + "{\"enabled\":true,\"defaultVmBehavior\":\"automated\"}}}}");
         assertTrue(created.get("error").isNull(), created.toString());
         ManagedObjectReference pod = Inventory.ref("StoragePod",
               created.get("result").get("value").getTextValue());
         assertEquals(datastoreFolder, inventory.get(pod, "parent"));
         StorageResourceManager.PodStorageDrsEntry entry =
               (StorageResourceManager.PodStorageDrsEntry) inventory.get(pod, "podStorageDrsEntry");
         assertTrue(entry.getStorageDrsConfig().getPodConfig().isEnabled());
         assertEquals("automated", entry.getStorageDrsConfig().getPodConfig().getDefaultVmBehavior());
         assertEquals(pod, inventory.get(datastore, "parent"));

         JsonNode name = fixture.get("data/properties?target=Datacenter:datacenter-2"
               + "&properties=newUniqueDsClusterName");
         assertEquals("DatastoreCluster 1", name.get("newUniqueDsClusterName").getTextValue());

         AntiAffinityRuleSpec rule = new AntiAffinityRuleSpec();
         rule.setName("apart");
         entry.getStorageDrsConfig().getPodConfig().setRule(new RuleInfo[] { rule });
         VmConfigInfo vmConfig = new VmConfigInfo();
         vmConfig.vm = Inventory.ref("VirtualMachine", "vm-31");
         vmConfig.intraVmAntiAffinity = new VirtualDiskAntiAffinityRuleSpec();
         entry.getStorageDrsConfig().setVmConfig(new VmConfigInfo[] { vmConfig, new VmConfigInfo() });
         inventory.set(pod, "podStorageDrsEntry", entry);
         JsonNode rules = fixture.get("data/properties?target=StoragePod:" + pod.getValue()
               + "&properties=sdrsRulesData").get("sdrsRulesData");
         assertEquals(2, rules.size(), rules.toString());
         assertEquals("VM_ANTIAFFINITY_RULE_TYPE", rules.get(0).get("ruleType").getTextValue());
         assertEquals("VIRTUAL_DISK_ANTI_AFFINITY_RULE_TYPE",
               rules.get(1).get("ruleType").getTextValue());
         assertEquals("vm-31", rules.get(1).get("vm").get("value").getTextValue());
      }
   }

   @Test
   void anEvcModeIsCheckedAppliedAndRefusedWhenTheHostsLackIt() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference manager = inventory.add("ClusterEVCManager", "evcm-domain-c7");
         inventory.set(manager, "managedCluster", Inventory.ref("ClusterComputeResource",
               "domain-c7"));
         EVCManager.EVCState state = new EVCManager.EVCState();
         EVCMode mode = new EVCMode();
         mode.setKey("intel-sandybridge");
         mode.setLabel("Sandy Bridge");
         mode.setSummary("Sandy Bridge");
         state.supportedEVCMode = new EVCMode[] { mode };
         inventory.set(manager, "evcState", state);
         String spec = "{\"target\":\"ClusterComputeResource:domain-c7\",\"specType\":\"com."
               + "vmware.vsphere.client.cluster.ClusterEvcSpec\",\"spec\":{\"evcModeKey\":\"%s\"}}";

         JsonNode checked = fixture.post("mutation/validate", String.format(spec,
               "intel-sandybridge"));
         assertTrue(checked.get("error").isNull(), checked.toString());
         JsonNode applied = fixture.post("mutation/apply", String.format(spec,
               "intel-sandybridge"));
         assertTrue(applied.get("error").isNull(), applied.toString());
         assertEquals("intel-sandybridge",
               ((EVCManager.EVCState) inventory.get(manager, "evcState")).currentEVCModeKey);

         JsonNode refused = fixture.post("mutation/validate", String.format(spec, "amd-zen4"));
         assertTrue(refused.get("error").getTextValue().contains("EVCModeUnsupportedByHosts"),
               refused.toString());
         JsonNode notApplied = fixture.post("mutation/apply", String.format(spec, "amd-zen4"));
         assertFalse(notApplied.get("error").isNull(), notApplied.toString());
         assertEquals("intel-sandybridge",
               ((EVCManager.EVCState) inventory.get(manager, "evcState")).currentEVCModeKey);
      }
   }

   @Test
   void aClustersPoolTreeIsSnapshottedAndRestored() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference root = Inventory.ref("ResourcePool", "resgroup-8");
         ManagedObjectReference poolA = Inventory.ref("ResourcePool", "resgroup-9");
         ManagedObjectReference nested = Inventory.ref("ResourcePool", "resgroup-11");
         ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-40");
         inventory.set(vm, "name", "db");
         inventory.set(vm, "resourcePool", poolA);
         inventory.set(root, "resourcePool", new ManagedObjectReference[] { poolA });
         inventory.set(poolA, "resourcePool", new ManagedObjectReference[] { nested });
         inventory.set(poolA, "vm", new ManagedObjectReference[] { vm });
         for (ManagedObjectReference pool : new ManagedObjectReference[] { root, poolA, nested }) {
            for (String allocation : new String[] { "cpuAllocation", "memoryAllocation" }) {
               inventory.set(pool, "config." + allocation + ".reservation", 0L);
               inventory.set(pool, "config." + allocation + ".limit", -1L);
               inventory.set(pool, "config." + allocation + ".expandableReservation", true);
               inventory.set(pool, "config." + allocation + ".shares.level",
                     SharesInfo.Level.normal);
            }
         }
         inventory.set(poolA, "config.cpuAllocation.shares.level", SharesInfo.Level.high);
         inventory.set(nested, "config.cpuAllocation.shares.level", SharesInfo.Level.low);

         JsonNode snapshot = fixture.get("data/properties?target=ClusterComputeResource:domain-c7"
               + "&properties=rpTreeSnapshot").get("rpTreeSnapshot");
         assertTrue(snapshot.isTextual(), String.valueOf(snapshot));

         // DRS turned off: the pools are gone and their VMs sit in the root pool
         inventory.remove(nested);
         inventory.remove(poolA);
         inventory.set(root, "resourcePool", new ManagedObjectReference[0]);
         inventory.set(root, "vm", new ManagedObjectReference[] { vm });
         inventory.set(vm, "resourcePool", root);

         // DRS on again (read through a type filter on the data object), no child pools
         ManagedObjectReference cluster = Inventory.ref("ClusterComputeResource", "domain-c7");
         inventory.setText(cluster, "configurationEx", "ClusterConfigInfoEx");
         inventory.setText(cluster, "configurationEx.drsConfig.enabled", "true");
         String restore = "{\"target\":\"ClusterComputeResource:domain-c7\",\"specType\":\"com."
               + "vmware.vsphere.client.cluster.rp.RestoreRpTreeSpec\",\"spec\":{\"rpTreeSnapshot\":\""
               + snapshot.getTextValue() + "\"}}";
         assertEquals("SUCCESS", fixture.post("mutation/validate", restore).get("result")
               .get("validationResultType").getTextValue());
         JsonNode restored = fixture.post("mutation/apply", restore);
         assertTrue(restored.get("error").isNull(), restored.toString());
         ManagedObjectReference[] children = (ManagedObjectReference[]) inventory.get(root,
               "resourcePool");
         assertEquals(1, children.length);
         assertEquals("Pool A", inventory.get(children[0], "name"));
         assertEquals(SharesInfo.Level.high,
               inventory.get(children[0], "config.cpuAllocation.shares.level"));
         assertEquals(children[0], inventory.get(vm, "resourcePool"));
         ManagedObjectReference[] grandChildren = (ManagedObjectReference[]) inventory.get(
               children[0], "resourcePool");
         assertEquals("Nested", inventory.get(grandChildren[0], "name"));
         assertEquals(SharesInfo.Level.low,
               inventory.get(grandChildren[0], "config.cpuAllocation.shares.level"));
         assertEquals("HAS_CHILD_RP_ERROR", fixture.post("mutation/validate", restore)
               .get("result").get("validationResultType").getTextValue());
      }
   }

   @Test
   void aClustersCapacityIsTheSumOfItsHostsAndDatastores() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference cluster = Inventory.ref("ClusterComputeResource", "domain-c7");
         ManagedObjectReference first = host(inventory, "host-21", 2000, 4, 8192, 1500, 3072);
         ManagedObjectReference second = host(inventory, "host-22", 2500, 8, 16384, 500, 1024);
         inventory.set(cluster, "host", new ManagedObjectReference[] { first, second });
         ManagedObjectReference datastore = inventory.add("Datastore", "datastore-23");
         inventory.set(datastore, "name", "ds");
         inventory.set(datastore, "summary.capacity", 100L * 1024 * 1024 * 1024);
         inventory.set(datastore, "summary.freeSpace", 40L * 1024 * 1024 * 1024);
         inventory.set(cluster, "datastore", new ManagedObjectReference[] { datastore });

         JsonNode capacity = fixture.get("data/properties?target=ClusterComputeResource:domain-c7"
               + "&properties=totalCpuCapacity,freeCpuCapacity,usedMemoryCapacity,"
               + "freeStorageCapacity");
         assertEquals(2000 * 4 + 2500 * 8, capacity.get("totalCpuCapacity").getIntValue());
         assertEquals(2000 * 4 + 2500 * 8 - 2000, capacity.get("freeCpuCapacity").getIntValue());
         assertEquals(4096L * 1024 * 1024, capacity.get("usedMemoryCapacity").getLongValue());
         assertEquals(40L * 1024 * 1024 * 1024, capacity.get("freeStorageCapacity").getLongValue());
      }
   }

   private static ManagedObjectReference host(Inventory inventory, String id, int mhz, int cores,
         long memoryMB, int cpuUsed, int memoryUsed) {
      ManagedObjectReference host = inventory.add("HostSystem", id);
      inventory.set(host, "name", id);
      inventory.set(host, "summary.hardware.cpuMhz", mhz);
      inventory.set(host, "summary.hardware.numCpuCores", (short) cores);
      inventory.set(host, "summary.hardware.memorySize", memoryMB * 1024 * 1024);
      inventory.set(host, "summary.quickStats.overallCpuUsage", cpuUsed);
      inventory.set(host, "summary.quickStats.overallMemoryUsage", memoryUsed);
      return host;
   }

   @Test
   void aHostsPermissionsAreThoseOfItsComputeResourceAndItsAncestors() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         AuthorizationManager.Role readOnly = new AuthorizationManager.Role();
         readOnly.roleId = 2;
         readOnly.name = "ReadOnly";
         readOnly.privilege = new String[] { "System.Read" };
         inventory.set(fixture.server.content().getAuthorizationManager(), "roleList",
               new AuthorizationManager.Role[] { readOnly });
         AuthorizationHandlers.permit(fixture.server, Inventory.ref("Datacenter", "datacenter-2"),
               "admin", -1, true);
         AuthorizationHandlers.permit(fixture.server, Inventory.ref("Folder", "group-h3"),
               "auditor", 2, false);
         AuthorizationHandlers.permit(fixture.server,
               Inventory.ref("ComputeResource", "domain-s12"), "ops", 2, false);

         JsonNode items = fixture.get("data/properties?target=HostSystem:host-14"
               + "&properties=permissionViewData").get("permissionViewData");
         assertEquals(2, items.size(), items.toString());
         JsonNode own = items.get(0);
         assertEquals("ops", own.get("principal").getTextValue());
         assertEquals("ReadOnly", own.get("role").getTextValue());
         assertTrue(own.get("isDefinedOnCurrentObject").getBooleanValue());
         JsonNode inherited = items.get(1);
         assertEquals("admin", inherited.get("principal").getTextValue());
         assertEquals("DC0", inherited.get("entityName").getTextValue());
         assertTrue(inherited.get("propagateToChildren").getBooleanValue());
      }
   }

   @Test
   void aDrsRecommendationIsAppliedAndAnUnknownOneRefused() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference cluster = Inventory.ref("ClusterComputeResource", "domain-c7");
         ManagedObjectReference target = inventory.add("HostSystem", "host-31");
         inventory.set(target, "name", "esx2");
         ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-32");
         inventory.set(vm, "name", "web");
         inventory.set(vm, "runtime.host", HOST);
         DrsMigration migration = new DrsMigration();
         migration.vm = vm;
         migration.source = HOST;
         migration.destination = target;
         MigrationAction action = new MigrationAction();
         action.drsMigration = migration;
         action.target = vm;
         Recommendation recommendation = new Recommendation();
         recommendation.key = "1";
         recommendation.rating = 3;
         recommendation.reason = "fairnessCpuAvg";
         recommendation.action = new com.vmware.vim.binding.vim.cluster.Action[] { action };
         inventory.set(cluster, "recommendation", new Recommendation[] { recommendation });
         String apply = "{\"target\":\"ClusterComputeResource:domain-c7\",\"specType\":\"com."
               + "vmware.vim.binding.vim.cluster.Recommendation\",\"spec\":{\"key\":\"%s\"}}";

         JsonNode applied = fixture.post("mutation/apply", String.format(apply, "1"));
         assertTrue(applied.get("error").isNull(), applied.toString());
         assertEquals(target, inventory.get(vm, "runtime.host"));
         assertEquals(0, ((Recommendation[]) inventory.get(cluster, "recommendation")).length);

         JsonNode refused = fixture.post("mutation/apply", String.format(apply, "1"));
         assertTrue(refused.get("error").getTextValue().contains("InvalidArgument"),
               refused.toString());
      }
   }

   @Test
   void aClustersLastDrsRunAndANewClustersNameAreProposed() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference cluster = Inventory.ref("ClusterComputeResource", "domain-c7");
         Calendar drsRun = Calendar.getInstance();
         drsRun.setTimeInMillis(1_700_000_000_000L);
         task(inventory, "task-1", cluster, "ClusterComputeResource.refreshRecommendation", drsRun);
         Calendar later = (Calendar) drsRun.clone();
         later.add(Calendar.HOUR, 1);
         task(inventory, "task-2", cluster, "ClusterComputeResource.reconfigureEx", later);
         task(inventory, "task-3", HOST, "ClusterComputeResource.refreshRecommendation", later);

         JsonNode lastRun = fixture.get(
               "data/properties?target=ClusterComputeResource:domain-c7&properties=lastDrsRun");
         assertEquals(drsRun.getTimeInMillis(), lastRun.get("lastDrsRun").getLongValue());
         ManagedObjectReference idle = inventory.add("ClusterComputeResource", "domain-c20");
         inventory.set(idle, "name", "Idle");
         inventory.set(idle, "parent", HOST_FOLDER);
         JsonNode never = fixture.get(
               "data/properties?target=ClusterComputeResource:domain-c20&properties=lastDrsRun");
         assertTrue(never.get("lastDrsRun").isNull(), never.toString());

         JsonNode name = fixture.get(
               "data/properties?target=Datacenter:datacenter-2&properties=newUniqueClusterName");
         assertEquals("Cluster 1", name.get("newUniqueClusterName").getTextValue());
      }
   }

   private static void task(Inventory inventory, String id, ManagedObjectReference entity,
         String descriptionId, Calendar time) {
      ManagedObjectReference task = inventory.add("Task", id);
      TaskInfo info = new TaskInfo();
      info.key = id;
      info.task = task;
      info.entity = entity;
      info.descriptionId = descriptionId;
      info.state = TaskInfo.State.success;
      info.queueTime = time;
      info.completeTime = time;
      inventory.set(task, "info", info);
   }

   @Test
   void theHostsPowerManagementSettingsReachTheHostAndABadMacIsRefused() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         String spec = "{\"target\":\"HostSystem:host-14\",\"specType\":\"com.vmware.vsphere."
               + "client.host.config.spec.PowerConfigSoftwareSpec\",\"spec\":{\"login\":\"root\","
               + "\"password\":\"pw\",\"bmcIpAddress\":\"10.0.0.9\",\"bmcMacAddress\":\"%s\"}}";
         JsonNode applied = fixture.post("mutation/apply", String.format(spec, "00:50:56:aa:bb:cc"));
         assertTrue(applied.get("error").isNull(), applied.toString());
         IpmiInfo ipmi = InventoryHandlers.ipmi(fixture.server).get(HOST);
         assertEquals("root", ipmi.login);
         assertEquals("10.0.0.9", ipmi.bmcIpAddress);

         JsonNode refused = fixture.post("mutation/apply", String.format(spec, "00:50:56"));
         assertTrue(refused.get("error").getTextValue().contains("InvalidIpmiMacAddress"),
               refused.toString());
         assertEquals("00:50:56:aa:bb:cc",
               InventoryHandlers.ipmi(fixture.server).get(HOST).bmcMacAddress);
      }
   }

   @Test
   void removingTheLastManagementVirtualNicIsRefused() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         NetworkInfo network = new NetworkInfo();
         network.vnic = new VirtualNic[] { vnic("vmk0") };
         fixture.server.inventory().set(HOST, "config.network", network);
         String remove = "{\"target\":\"HostSystem:host-14\",\"specType\":\"com.vmware.vsphere."
               + "client.modules.api.network.VirtualNicRemoveSpec\",\"spec\":{\"virtualNicName\":"
               + "\"vmk0\"}}";
         JsonNode refused = fixture.post("mutation/validate", remove);
         assertTrue(refused.get("result").getTextValue().contains("last VMkernel adapter"),
               refused.toString());

         network.vnic = new VirtualNic[] { vnic("vmk0"), vnic("vmk1") };
         fixture.server.inventory().set(HOST, "config.network", network);
         JsonNode allowed = fixture.post("mutation/validate", remove);
         assertTrue(allowed.get("result").isNull(), allowed.toString());
      }
   }

   @Test
   void aPortGroupIsEditedAndRemovedWithItsVirtualNic() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference networkSystem = inventory.add("HostNetworkSystem", "networkSystem-14");
         inventory.set(HOST, "configManager.networkSystem", networkSystem);
         NetworkInfo network = new NetworkInfo();
         network.portgroup = new PortGroup[] { portGroup("VM Network"), portGroup("Storage") };
         VirtualNic storageNic = vnic("vmk1");
         storageNic.portgroup = "Storage";
         network.vnic = new VirtualNic[] { vnic("vmk0"), storageNic };
         inventory.set(HOST, "config.network", network);

         JsonNode edited = fixture.post("mutation/apply", "{\"target\":\"HostSystem:host-14\","
               + "\"specType\":\"com.vmware.vsphere.client.h5.network.host.portgroup.model."
               + "EditPortgroupDialogData\",\"spec\":{\"properties\":{\"oldPortgroupName\":"
               + "\"VM Network\",\"portgroupName\":\"Prod\",\"vswitchName\":\"vSwitch0\","
               + "\"portgroupVlanId\":20},\"securityPolicies\":{\"allowPromiscuousMode\":true,"
               + "\"isPromiscuousModeOverriden\":true,\"macChanges\":true}}}");
         assertTrue(edited.get("error").isNull(), edited.toString());
         PortGroup prod = ((NetworkInfo) inventory.get(HOST, "config.network")).portgroup[0];
         assertEquals("Prod", prod.spec.name);
         assertEquals(20, prod.spec.vlanId);
         assertTrue(prod.spec.policy.security.allowPromiscuous);
         assertNull(prod.spec.policy.security.macChanges);

         JsonNode removed = fixture.post("mutation/apply", "{\"target\":\"HostSystem:host-14\","
               + "\"specType\":\"com.vmware.vsphere.client.h5.network.host.portgroup.model."
               + "PortGroupRemoveSpec\",\"spec\":{\"portgroupName\":\"Storage\"}}");
         assertTrue(removed.get("error").isNull(), removed.toString());
         NetworkInfo after = (NetworkInfo) inventory.get(HOST, "config.network");
         assertEquals(1, after.portgroup.length);
         assertEquals(1, after.vnic.length);
         assertEquals("vmk0", after.vnic[0].device);

         JsonNode missing = fixture.post("mutation/apply", "{\"target\":\"HostSystem:host-14\","
               + "\"specType\":\"com.vmware.vsphere.client.h5.network.host.portgroup.model."
               + "PortGroupRemoveSpec\",\"spec\":{\"portgroupName\":\"Storage\"}}");
         assertTrue(missing.get("error").getTextValue().contains("NotFound"), missing.toString());
      }
   }

   @Test
   void creatingADatastoreOnAHostNeedsItConnectedAndTheStoragePrivilege() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference authorization =
               fixture.server.content().getAuthorizationManager();
         inventory.set(authorization, "privilegeList", new AuthorizationManager.Privilege[] {
               privilege("System.Read"), privilege("Host.Config.Storage") });
         AuthorizationManager.Role readOnly = new AuthorizationManager.Role();
         readOnly.roleId = 2;
         readOnly.name = "ReadOnly";
         readOnly.privilege = new String[] { "System.Read" };
         inventory.set(authorization, "roleList", new AuthorizationManager.Role[] { readOnly });
         inventory.set(HOST, "runtime.connectionState", HostSystem.ConnectionState.connected);
         String available = "data/properties?target=HostSystem:host-14"
               + "&properties=isCreateDatastoreActionAvailable";

         assertTrue(fixture.get(available).get("isCreateDatastoreActionAvailable")
               .getBooleanValue());

         AuthorizationHandlers.permit(fixture.server, Inventory.ref("Datacenter", "datacenter-2"),
               "admin", 2, true);
         assertFalse(fixture.get(available).get("isCreateDatastoreActionAvailable")
               .getBooleanValue());
         AuthorizationHandlers.permit(fixture.server, HOST, "admin", -1, false);
         assertTrue(fixture.get(available).get("isCreateDatastoreActionAvailable")
               .getBooleanValue());

         inventory.set(HOST, "runtime.connectionState", HostSystem.ConnectionState.disconnected);
         assertFalse(fixture.get(available).get("isCreateDatastoreActionAvailable")
               .getBooleanValue());
      }
   }

   @Test
   void aVirtualMachinesQuestionIsAnswered() throws Exception {
      try (HostFixture fixture = new HostFixture(PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference vm = inventory.add("VirtualMachine", "vm-30");
         inventory.set(vm, "name", "vm1");
         QuestionInfo question = new QuestionInfo();
         question.setId("q-1");
         question.setText("The virtual machine's disk was moved or copied.");
         ChoiceOption choice = new ChoiceOption();
         choice.setChoiceInfo(new ElementDescription[] { choice("0", "Cancel"),
               choice("1", "I Moved It"), choice("2", "I Copied It") });
         question.setChoice(choice);
         inventory.set(vm, "runtime.question", question);

         JsonNode available = fixture.get(
               "data/properties?target=VirtualMachine:vm-30&properties=isQuestionAvailable");
         assertTrue(available.get("isQuestionAvailable").getBooleanValue(), available.toString());

         String answer = "{\"target\":\"VirtualMachine:vm-30\",\"specType\":\"com.vmware.vsphere."
               + "client.h5.vm.MultipleVmQuestionAnswerSpec\",\"spec\":{\"questionId\":\"q-1\","
               + "\"answerChoice\":\"%s\"}}";
         fixture.post("mutation/apply", String.format(answer, "9"));
         assertNotNull(inventory.get(vm, "runtime.question"));

         JsonNode answered = fixture.post("mutation/apply", String.format(answer, "1"));
         assertEquals("vm-30", answered.get("entity").get("value").getTextValue());
         assertEquals("1", InventoryHandlers.answers(fixture.server).get(vm));
         assertNull(inventory.get(vm, "runtime.question"));
         assertFalse(fixture.get("data/properties?target=VirtualMachine:vm-30"
               + "&properties=isQuestionAvailable").get("isQuestionAvailable").getBooleanValue());

         // web01, web02 and app01 wait on the same question: its first message is the same
         for (String id : new String[] { "31", "32", "33" }) {
            inventory.setText(inventory.add("VirtualMachine", "vm-" + id), "runtime.question",
                  "id=" + id + "-1; choice={choiceInfo={key=0; label=Cancel}, {key=2; label=I Copied"
                  + " It}}; message={id=msg.uuid.altered; text=Moved or copied?}");
         }
         String others = "data/properties?target=VirtualMachine:vm-31"
               + "&properties=otherVmsCountWithSameQuestion";
         assertEquals(2, fixture.get(others).get("otherVmsCountWithSameQuestion").getIntValue());
         JsonNode filter = fixture.post("filter/otherVmsWithSameQuesitonFilter",
               "[\"VirtualMachine:vm-31\"]");
         assertEquals("msg.uuid.altered", filter.get("filter").get("criteria").get(2)
               .get("comparableValue").getTextValue(), filter.toString());
         assertEquals("[vm-32, vm-33]", filter.get("objects").findValuesAsText("value").toString());

         // vm-30 has no question any more: it is left out
         JsonNode both = fixture.post("mutation/apply", "{\"target\":\"VirtualMachine:vm-31\","
               + "\"specType\":\"com.vmware.vsphere.client.h5.vm.MultipleVmQuestionAnswerSpec\","
               + "\"spec\":{\"questionId\":\"31-1\",\"answerChoice\":\"2\",\"otherVmRefs\":["
               + "{\"type\":\"VirtualMachine\",\"value\":\"vm-32\"},{\"type\":\"VirtualMachine\","
               + "\"value\":\"vm-30\"}],\"firstMessageId\":\"msg.uuid.altered\"}}");
         assertEquals(2, both.get("effect").get("affectedEntites").size(), both.toString());
         Map<ManagedObjectReference, String> answers = InventoryHandlers.answers(fixture.server);
         assertEquals("2", answers.get(Inventory.ref("VirtualMachine", "vm-31")));
         assertEquals("2", answers.get(Inventory.ref("VirtualMachine", "vm-32")));
         assertNull(inventory.get(Inventory.ref("VirtualMachine", "vm-32"), "runtime.question"));
         assertNotNull(inventory.get(Inventory.ref("VirtualMachine", "vm-33"), "runtime.question"));
         assertEquals(0, fixture.get(others).get("otherVmsCountWithSameQuestion").getIntValue());
      }
   }

   @Test
   void aVAppIsCreatedInAResourcePoolOnceByName() throws Exception {
      try (HostFixture fixture = new HostFixture(FOLDER_PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         String create = "{\"specType\":\"com.vmware.vsphere.client.vapp.VAppCreateSpec\","
               + "\"spec\":{\"name\":\"Web/1\",\"resourcePool\":{\"type\":\"ResourcePool\","
               + "\"value\":\"resgroup-8\"},\"resourceConfigSpec\":{\"cpuAllocation\":"
               + "{\"reservation\":100}}}}";
         JsonNode created = fixture.post("mutation/add", create);
         assertTrue(created.get("error").isNull(), created.toString());
         ManagedObjectReference vApp = Inventory.ref("VirtualApp",
               created.get("result").get("value").getTextValue());
         assertEquals("Web%2f1", inventory.get(vApp, "name"));
         assertEquals(Inventory.ref("ResourcePool", "resgroup-8"), inventory.get(vApp, "parent"));
         assertEquals(Inventory.ref("ClusterComputeResource", "domain-c7"),
               inventory.get(vApp, "owner"));
         assertEquals(Long.valueOf(100), inventory.get(vApp, "config.cpuAllocation.reservation"));

         JsonNode again = fixture.post("mutation/add", create);
         assertTrue(again.get("error").getTextValue().contains("DuplicateName"), again.toString());
      }
   }

   @Test
   void aScheduledOperationRunsNowAndIsRemoved() throws Exception {
      try (HostFixture fixture = new HostFixture(FOLDER_PLUGINS)) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference task = inventory.add("ScheduledTask", "schedule-1");
         ScheduledTaskInfo info = new ScheduledTaskInfo();
         info.setName("nightly");
         inventory.set(task, "info", info);
         String spec = "{\"target\":\"ScheduledTask:schedule-1\",\"specType\":\"com.vmware.vise."
               + "core.model.scheduling.ScheduledTaskSpec\",\"spec\":{\"recurrence\":[\"com."
               + "vmware.vim.binding.vim.scheduler.OnceTaskScheduler\",{}]}}";
         JsonNode run = fixture.post("mutation/apply", spec);
         assertTrue(run.get("error").isNull(), run.toString());
         assertNotNull(((ScheduledTaskInfo) inventory.get(task, "info")).getPrevRunTime());

         JsonNode removed = fixture.post("mutation/remove", spec);
         assertTrue(removed.get("error").isNull(), removed.toString());
         assertFalse(inventory.contains(task));
      }
   }

   private static VirtualNic vnic(String device) {
      VirtualNic vnic = new VirtualNic();
      vnic.setDevice(device);
      vnic.setSpec(new VirtualNic.Specification());
      return vnic;
   }

   private static PortGroup portGroup(String name) {
      PortGroup portGroup = new PortGroup();
      portGroup.spec = new PortGroup.Specification();
      portGroup.spec.name = name;
      portGroup.spec.vswitchName = "vSwitch0";
      return portGroup;
   }

   private static AuthorizationManager.Privilege privilege(String id) {
      AuthorizationManager.Privilege privilege = new AuthorizationManager.Privilege();
      privilege.privId = id;
      privilege.name = id;
      privilege.privGroupName = id.substring(0, id.lastIndexOf('.'));
      return privilege;
   }

   private static ElementDescription choice(String key, String label) {
      ElementDescription description = new ElementDescription();
      description.setKey(key);
      description.setLabel(label);
      description.setSummary(label);
      return description;
   }
}
