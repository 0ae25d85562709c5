package com.vmware.openstack.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.Datastore.DatastoreType;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterEntityManager;
import com.vmware.openstack.service.resmgmt.impl.NetworkService;
import com.vmware.openstack.service.resmgmt.impl.ResourcePoolService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The cluster-creating REST call as the web app joins it (profile "clusters"): the specification
 * becomes the stored cluster configuration (node groups sized, given storage and the shared
 * datastores of the management server, networks resolved to their port groups) and the create job
 * starts, its task URL answered, and makes the nodes' VMs on the management server; a stored node
 * is replaced (recovery call): its VM made anew, the stored node pointed at it, the group's
 * anti-affinity rule made anew in place of the one listing the removed VM; a specification
 * with a node group under 1024 MB is refused and nothing is stored.
 */
class ClusterCreateCallTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private OmsWebApp app;
   private ClusterEntityManager clusters;
   private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "datastoreFolder = Folder:group-s5", "vmFolder = Folder:group-v4",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-s5]", "name = datastore", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "resourcePool = ResourcePool:resgroup-8",
            "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
            "owner = ClusterComputeResource:domain-c7",
            "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "[VirtualMachine vm-9]", "name = vio-template", "parent = Folder:group-v4", "config.template = true",
            "runtime.host = HostSystem:host-10", "resourcePool = ResourcePool:resgroup-8",
            "[Datastore datastore-20]", "name = ds-shared", "parent = Folder:group-s5",
            "summary.name = ds-shared", "summary.multipleHostAccess = true", "summary.accessible = true",
            "[Datastore datastore-21]", "name = ds-local", "parent = Folder:group-s5",
            "summary.name = ds-local", "summary.multipleHostAccess = false", "summary.accessible = true")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_create_call_test CASCADE; CREATE SCHEMA oms_create_call_test");
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      Configuration.setString("db.url", DB + "?currentSchema=oms_create_call_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      Configuration.setString("vio.version", "5.0.0");
      Configuration.setString("oms.template_vm_id", "vm-9");
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      System.setProperty("spring.profiles.active", "clusters");
      app = OmsWebApp.start(0);
      DriverManagerDataSource store = new DriverManagerDataSource(DB + "?currentSchema=oms_create_call_test", "cltest",
            "cltest");
      clusters = new ClusterEntityManager(store);
      new org.springframework.jdbc.core.JdbcTemplate(store).update(
            "INSERT INTO oms_network (name, port_group, alloc_type) VALUES ('mgmt', 'VM Network', 'IP_POOL')");
      IpBlock range = new IpBlock();
      range.setBeginIp("10.0.0.10");
      range.setEndIp("10.0.0.19");
      new NetworkService(store).increaseOrDecreaseIPs("mgmt", Collections.singletonList(range), "add");
      new ResourcePoolService(store).addResourcePool("compute1", "vc", "compute1", "DC0");
   }

   @AfterEach
   void stop() {
      app.close();
      System.clearProperty("spring.profiles.active");
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      runner.close();
      vim.close();
   }

   /** Logs in and posts the specification to /oms/api/clusters. */
   private HttpResponse<String> create(String spec) throws Exception {
      assertEquals(200, http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/j_spring_security_check"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(
                  "j_username=administrator@vsphere.local&j_password=admin-secret")).build(),
            HttpResponse.BodyHandlers.ofString()).statusCode());
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(spec)).build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private static String spec(int controllerMemory) {
      return "{\"name\":\"vio5\",\"attributes\":{\"deployment_type\":\"general\"},"
            + "\"vcClusters\":[{\"name\":\"compute1\",\"moid\":\"domain-c7\"}],"
            + "\"networkConfig\":{\"MGT_NETWORK\":[\"mgmt\"]},"
            + "\"nodeGroups\":[{\"name\":\"Controller\",\"roles\":[\"Controller\"],\"instanceNum\":2,"
            + "\"cpuNum\":4,\"memCapacityMB\":" + controllerMemory + "},"
            + "{\"name\":\"Compute\",\"roles\":[\"Compute\"],\"instanceNum\":1,\"cpuNum\":2,\"memCapacityMB\":4096,"
            + "\"storage\":{\"sizeGB\":20,\"type\":\"LOCAL\"}}]}";
   }

   private static NodeGroupEntity group(ClusterEntity cluster, String name) {
      return cluster.getNodeGroups().stream().filter(g -> g.getName().equals(name)).findFirst().get();
   }

   private void awaitCreated() throws InterruptedException {
      for (int i = 0; i < 600 && clusters.findByName("vio5").getStatus() == ClusterStatus.CONFIGURING; i++) {
         Thread.sleep(100);
      }
   }

   /** The management server's VMs by name, with their ids as the cluster stores them ("VirtualMachine:vm-12"). */
   private Map<String, String> vmIds() throws Exception {
      Map<String, String> vmIds = new TreeMap<String, String>();
      for (ManagedObjectReference vm : vim.inventory().objects("VirtualMachine")) {
         vmIds.put((String) vim.inventory().get(vm, "name"), MoUtil.morefToString(vm));
      }
      return vmIds;
   }

   /** DRS on in the management-server cluster, whose configuration keeps its rules. */
   private void drsOn() {
      com.vmware.vim.binding.vim.cluster.ConfigInfoEx drs = new com.vmware.vim.binding.vim.cluster.ConfigInfoEx();
      drs.drsConfig = new com.vmware.vim.binding.vim.cluster.DrsConfigInfo();
      drs.drsConfig.enabled = true;
      vim.inventory().set(new ManagedObjectReference("ClusterComputeResource", "domain-c7"), "configurationEx", drs);
      vim.inventory().set(new ManagedObjectReference("ClusterComputeResource", "domain-c7"), "configuration",
            new com.vmware.vim.binding.vim.cluster.ConfigInfo());
   }

   /** Asks for the node's replace (recovery call) and waits for its task. */
   private JsonNode recover(String node) throws Exception {
      HttpResponse<String> accepted = http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/cluster/vio5/recovery"))
            .header("Content-Type", "application/json")
            .PUT(HttpRequest.BodyPublishers.ofString("{\"nodes\":[\"" + node + "\"]}")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(202, accepted.statusCode(), accepted.body());
      java.net.URI taskUrl = java.net.URI.create(accepted.headers().firstValue("Location").get());
      JsonNode task = null;
      for (int i = 0; i < 600; i++) {
         task = new ObjectMapper().readTree(
               http.send(HttpRequest.newBuilder(taskUrl).GET().build(), HttpResponse.BodyHandlers.ofString()).body());
         if (task.get("status").asText().matches("COMPLETED|FAILED")) {
            break;
         }
         Thread.sleep(100);
      }
      return task;
   }

   /** The management-server cluster's rules, "name=[VM ids]", sorted. */
   private List<String> rules() throws Exception {
      List<String> rules = new java.util.ArrayList<String>();
      for (com.vmware.vim.binding.vim.cluster.RuleInfo rule : ((com.vmware.vim.binding.vim.cluster.ConfigInfo) vim
            .inventory().get(new ManagedObjectReference("ClusterComputeResource", "domain-c7"), "configuration")).rule) {
         List<String> vms = new java.util.ArrayList<String>();
         for (ManagedObjectReference vm : ((com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec) rule).getVm()) {
            vms.add(MoUtil.morefToString(vm));
         }
         rules.add(rule.getName() + "=" + vms);
      }
      Collections.sort(rules);
      return rules;
   }

   @Test
   void theSpecificationIsStoredAsTheClusterConfigurationAndTheCreateJobStarts() throws Exception {
      HttpResponse<String> accepted = create(spec(8192));
      assertEquals(202, accepted.statusCode(), accepted.body());
      String taskUrl = accepted.headers().firstValue("Location").get();
      assertTrue(taskUrl.contains("/oms/api/v1/tasks/"), taskUrl);

      ClusterEntity cluster = clusters.findByName("vio5");
      assertEquals(Collections.singletonList("compute1"), cluster.getVcRpNames());
      assertEquals("5.0.0", cluster.getVersion());
      assertEquals(Long.valueOf(taskUrl.substring(taskUrl.lastIndexOf('/') + 1)), cluster.getLatestTaskId());
      NetConfigInfo mgmt = cluster.getNetworkConfig().get(NetTrafficType.MGT_NETWORK).get(0);
      assertEquals("VM Network", mgmt.getPortGroupName());
      NodeGroupEntity controller = group(cluster, "Controller");
      assertEquals(4, controller.getCpuNum());
      assertEquals(8192, controller.getMemorySize());
      assertEquals(2, controller.getDefineInstanceNum());
      assertEquals(60, controller.getStorageSize());
      assertEquals(DatastoreType.SHARED, controller.getStorageType());
      assertEquals(Arrays.asList("ds-shared"), controller.getVcDatastoreNames());
      assertEquals("vio5/Controller", controller.getVmFolderPath());
      NodeGroupEntity compute = group(cluster, "Compute");
      assertEquals(20, compute.getStorageSize());
      assertEquals(DatastoreType.LOCAL, compute.getStorageType());
      assertEquals(Arrays.asList("ds-local"), compute.getVcDatastoreNames());

      HttpResponse<String> task = http.send(HttpRequest.newBuilder(java.net.URI.create(taskUrl)).GET().build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals("vio5", new ObjectMapper().readTree(task.body()).get("target").asText());
      awaitCreated();
      Map<String, String> vms = new TreeMap<String, String>();
      for (ManagedObjectReference vm : vim.inventory().objects("VirtualMachine")) {
         vms.put((String) vim.inventory().get(vm, "name"), String.valueOf(vim.inventory().get(vm, "config.hardware.numCPU")));
      }
      assertEquals("{vio-template=null, vio5-Compute-0=2, vio5-Controller-0=4, vio5-Controller-1=4}", vms.toString());

      // the made nodes are stored: list, get, restart and bundle work on the cluster
      for (String read : new String[] { "oms/api/clusters", "oms/api/cluster/vio5" }) {
         HttpResponse<String> got = http.send(HttpRequest.newBuilder(app.baseUri().resolve(read)).GET().build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, got.statusCode(), got.body());
         assertTrue(got.body().contains("controller02"), got.body());
      }
      ClusterStatus created = clusters.findByName("vio5").getStatus();
      for (String host : new String[] { "controller09", "controller01" }) {   // no such node: the status comes back
         HttpResponse<String> restart = http.send(HttpRequest.newBuilder(app.baseUri().resolve(
               "oms/api/clusters/vio5/services?action=restart")).header("Content-Type", "application/json")
               .PUT(HttpRequest.BodyPublishers.ofString("{\"hostnames\":\"" + host + "\"}")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(202, restart.statusCode(), restart.body());
         HttpResponse<String> meanwhile = http.send(HttpRequest.newBuilder(app.baseUri().resolve(   // refused while UPDATING
               "oms/api/clusters/vio5/services?action=restart")).header("Content-Type", "application/json")
               .PUT(HttpRequest.BodyPublishers.ofString("{\"hostnames\":\"" + host + "\"}")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertTrue(meanwhile.body().contains("UPDATE_NOT_ALLOWED"), meanwhile.body());
         for (int i = 0; i < 600 && clusters.findByName("vio5").getStatus() == ClusterStatus.UPDATING; i++) {
            Thread.sleep(100);
         }
         assertEquals(created, clusters.findByName("vio5").getStatus());
      }
      assertEquals(NodeStatus.SERVICE_READY, group(clusters.findByName("vio5"), "Controller").getNodes().stream()
            .filter(n -> "controller01".equals(n.getGuestHostName())).findFirst().get().getStatus());
      HttpResponse<String> bundle = http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/bundles"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                  "{\"clusterName\":\"vio5\",\"collectRecentLogsOnly\":true,\"services\":\"nova\"}")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(200, bundle.statusCode(), bundle.body());
      HttpResponse<String> again = create(spec(8192));
      assertEquals("BDD.ALREADY_EXISTS", new ObjectMapper().readTree(again.body()).get("code").asText(), again.body());
   }

   @Test
   void aStoredNodeIsReplacedByANewVMAndStoredAgain() throws Exception {
      assertEquals(202, create(spec(8192)).statusCode());
      awaitCreated();
      Map<String, String> vmIds = vmIds();
      // the create job made the VMs and stored their nodes; they are stored again as a cluster that ran
      ClusterEntity cluster = clusters.findByName("vio5");
      int address = 21;
      StringBuilder deployed = new StringBuilder();
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         group.getNodes().clear();
         for (int index = 0; index < group.getDefineInstanceNum(); index++) {
            NodeEntity node = new NodeEntity();
            node.setVmName("vio5-" + group.getName() + "-" + index);
            node.setMoId(vmIds.get(node.getVmName()));
            node.setGuestHostName(group.getName().toLowerCase() + "0" + (index + 1));
            node.setPrimaryMgtIpV4("10.0.0." + address++);
            node.setStatus(NodeStatus.SERVICE_READY);
            group.getNodes().add(node);
            deployed.append(deployed.length() == 0 ? "" : ",").append("{\"ip\":\"").append(node.getPrimaryMgtIpV4())
                  .append("\"}");
         }
      }
      cluster.setStatus(ClusterStatus.RUNNING);
      clusters.update(cluster);
      http.send(HttpRequest.newBuilder(java.net.URI.create(runner.baseUrl() + "deployment/configure"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                  "{\"deploymentName\":\"vio5\",\"nodeGroups\":[{\"nodes\":[" + deployed + "]}]}")).build(),
            HttpResponse.BodyHandlers.ofString());

      // DRS on: the replace makes the controller group's anti-affinity rule anew
      drsOn();
      JsonNode task = recover("vio5-Controller-1");
      assertEquals("COMPLETED", task.get("status").asText(), task.toString());

      String oldId = vmIds.get("vio5-Controller-1");
      Map<String, String> now = vmIds();
      assertEquals(vmIds.keySet(), now.keySet());
      assertTrue(!now.get("vio5-Controller-1").equals(oldId), "the node has a new VM");
      assertEquals(vmIds.get("vio5-Controller-0"), now.get("vio5-Controller-0"), "the other nodes keep theirs");
      NodeEntity replaced = group(clusters.findByName("vio5"), "Controller").getNodes().stream()
            .filter(n -> n.getVmName().equals("vio5-Controller-1")).findFirst().get();
      assertEquals(now.get("vio5-Controller-1"), replaced.getMoId());
      assertEquals(NodeStatus.VM_READY, replaced.getStatus());
      assertEquals("recover", runner.calls().get(runner.calls().size() - 1).path);
      assertEquals(Arrays.asList("controller-anti-affinity-rule="
            + Arrays.asList(now.get("vio5-Controller-0"), now.get("vio5-Controller-1"))), rules());
   }

   @Test
   void aReplaceInAClusterMadeWithDrsOnLeavesOneRulePerGroupWithoutTheRemovedVM() throws Exception {
      drsOn();
      assertEquals(202, create(spec(8192).replace("{\"name\":\"Compute\"", "{\"name\":\"Database\",\"roles\":[\"Database\"],"
            + "\"instanceNum\":2,\"cpuNum\":2,\"memCapacityMB\":4096},{\"name\":\"Compute\"")).statusCode());
      awaitCreated();
      String removed = vmIds().get("vio5-Controller-1");
      assertEquals(2, rules().size(), rules().toString());   // made with the cluster: controller and database

      JsonNode task = recover("vio5-Controller-1");
      assertEquals("COMPLETED", task.get("status").asText(), task.toString());
      Map<String, String> now = vmIds();
      assertNotEquals(removed, now.get("vio5-Controller-1"));
      assertEquals(Arrays.asList(
            "controller-anti-affinity-rule=" + Arrays.asList(now.get("vio5-Controller-0"), now.get("vio5-Controller-1")),
            "database-anti-affinity-rule=" + Arrays.asList(now.get("vio5-Database-0"), now.get("vio5-Database-1"))),
            rules());
   }

   @Test
   void theCreateJobAndAResizePlanPutTheNodesOnTheDatastoresOfTheirGroup() throws Exception {
      HttpResponse<String> accepted = create(spec(8192));
      assertEquals(202, accepted.statusCode(), accepted.body());
      // the whole job run, so that no step of it goes on into the next test
      java.net.URI task = java.net.URI.create(accepted.headers().firstValue("Location").get());
      for (int i = 0; i < 900 && !http.send(HttpRequest.newBuilder(task).GET().build(),
            HttpResponse.BodyHandlers.ofString()).body().matches(".*\"status\":\"(COMPLETED|FAILED)\".*"); i++) {
         Thread.sleep(100);
      }
      Map<String, String> datastores = new TreeMap<String, String>();
      for (ManagedObjectReference vm : vim.inventory().objects("VirtualMachine")) {
         ManagedObjectReference[] on = (ManagedObjectReference[]) vim.inventory().get(vm, "datastore");
         datastores.put((String) vim.inventory().get(vm, "name"), on == null ? null : on[0].getValue());
      }
      assertEquals("{vio-template=null, vio5-Compute-0=datastore-21, vio5-Controller-0=datastore-20, "
            + "vio5-Controller-1=datastore-20}", datastores.toString());
      ClusterEntity cluster = clusters.findByName("vio5");
      cluster.setStatus(ClusterStatus.RUNNING);
      group(cluster, "Controller").getNodes().get(1).setMoId(null);   // a stored node without its VM is planned again
      clusters.update(cluster);
      HttpResponse<String> plan = http.send(HttpRequest.newBuilder(
            app.baseUri().resolve("oms/api/cluster/vio5/nodegroup/Controller/plan")).header("Content-Type", "application/json")
            .PUT(HttpRequest.BodyPublishers.ofString("3")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertTrue(plan.statusCode() == 200 && plan.body().contains("vio5-Controller-2"), plan.body());
      assertTrue(plan.body().contains("\"" + group(cluster, "Controller").getNodes().get(1).getVmName() + "\""), plan.body());
      for (JsonNode node : new ObjectMapper().readTree(plan.body())) {
         assertEquals("ds-shared", node.get("targetSystemDs").asText(), plan.body());
      }
   }

   @Test
   void aNodeGroupUnder1024MegabytesIsRefusedAndNothingIsStored() throws Exception {
      HttpResponse<String> refused = create(spec(512));
      assertEquals("CLUSTER_CONFIG.INVALID_SPEC",
            new ObjectMapper().readTree(refused.body()).get("code").asText(), refused.body());
      assertTrue(refused.body().contains("group Controller"), refused.body());
      assertNull(clusters.findByName("vio5"));
   }
}
