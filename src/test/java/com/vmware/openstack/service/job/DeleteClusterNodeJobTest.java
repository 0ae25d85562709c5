package com.vmware.openstack.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.explore.JobExplorer;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.IpBlockEntity;
import com.vmware.openstack.entity.NicEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.JobManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.spectypes.VcCluster;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The job that deletes compute nodes as the server's context (profile "clusters") wires it: the
 * named node's VM is removed from the management server, its compute-cluster entry and stored node
 * go, its address returns to the network; a node whose compute cluster still runs VMs is refused
 * before anything is removed.
 */
class DeleteClusterNodeJobTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";

   @TempDir
   Path dir;

   private VimServer vim;
   private GenericXmlApplicationContext context;
   private IClusterEntityManager clusters;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "vmFolder = Folder:group-v4",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10",
            "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "vm = VirtualMachine:vm-30, VirtualMachine:vm-31",
            "[ClusterComputeResource domain-c8]", "name = nova1", "parent = Folder:group-h3", "host = HostSystem:host-12",
            "[HostSystem host-12]", "name = esx3.local", "parent = ClusterComputeResource:domain-c8",
            "vm = VirtualMachine:vm-40",
            "[ClusterComputeResource domain-c9]", "name = nova2", "parent = Folder:group-h3", "host = HostSystem:host-13",
            "[HostSystem host-13]", "name = esx4.local", "parent = ClusterComputeResource:domain-c9",
            "[VirtualMachine vm-30]", "name = vio8-Compute-0", "parent = Folder:group-v4",
            "runtime.powerState = poweredOn", "runtime.host = HostSystem:host-10",
            "[VirtualMachine vm-31]", "name = vio8-Compute-1", "parent = Folder:group-v4",
            "runtime.powerState = poweredOn", "runtime.host = HostSystem:host-10",
            "[VirtualMachine vm-40]", "name = tenant-vm", "parent = Folder:group-v4",
            "runtime.powerState = poweredOn", "runtime.host = HostSystem:host-12")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(String.format("%02X", b));
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_delete_node_test CASCADE; CREATE SCHEMA oms_delete_node_test");
      }
      Configuration.setString("db.url", DB + "?currentSchema=oms_delete_node_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", "http://127.0.0.1:9/");
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      context = new GenericXmlApplicationContext();
      context.getEnvironment().setActiveProfiles("clusters");
      context.load("classpath:oms/root-context.xml");
      context.refresh();
      clusters = context.getBean("clusterEntityManager", IClusterEntityManager.class);

      // a cluster of two compute nodes, each on its compute cluster, holding 10.0.0.12 and .13
      context.getBean(IResourcePoolService.class).addResourcePool("compute1", "vc", "compute1", "DC0");
      context.getBean(INetworkService.class).addDhcpNetwork("mgmt", "VM Network");
      JdbcTemplate jdbc = new JdbcTemplate(context.getBean(javax.sql.DataSource.class));
      jdbc.update("INSERT INTO oms_network (name, port_group, alloc_type) VALUES ('data', 'Data', 'IP_POOL')");
      jdbc.update("INSERT INTO oms_ip_block (network, begin_ip, end_ip) VALUES ('data', '10.0.0.12', '10.0.0.19')");
      ClusterCreate spec = new ClusterCreate();
      spec.setName("vio8");
      spec.setVcClusters(Collections.singletonList(new VcCluster("compute1", "domain-c7")));
      spec.getNetworkConfig().put(NetTrafficType.MGT_NETWORK, Collections.singletonList("mgmt"));
      NodeGroupCreate compute = new NodeGroupCreate();
      compute.setName("Compute");
      compute.setRoles(Collections.singletonList("Compute"));
      compute.setCpuNum(2);
      compute.setMemCapacityMB(4096);
      compute.setInstanceNum(2);
      spec.setNodeGroups(new NodeGroupCreate[] { compute });
      context.getBean(ClusterConfigManager.class).createClusterConfig(spec);
      ClusterEntity cluster = clusters.findByName("vio8");
      INetworkService networks = context.getBean(INetworkService.class);
      List<IpBlockEntity> held = networks.alloc(networks.getNetworkEntityByName("data"), cluster.getId(), 2);
      assertEquals("10.0.0.13", held.get(0).getEndAddress());
      NodeGroupEntity group = cluster.getNodeGroups().iterator().next();
      List<Map<String, String>> attributes = new ArrayList<Map<String, String>>();
      for (int index = 0; index < 2; index++) {
         Map<String, String> attribute = new HashMap<String, String>();
         attribute.put("hostname", "compute0" + (index + 1));
         attribute.put("cluster_moid", "domain-c" + (8 + index));
         attribute.put("cluster_name", "nova" + (index + 1));
         attributes.add(attribute);
         NodeEntity node = new NodeEntity();
         node.setVmName("vio8-Compute-" + index);
         node.setMoId("VirtualMachine:vm-3" + index);
         node.setGuestHostName("compute0" + (index + 1));
         node.setPrimaryMgtIpV4("10.0.0.1" + (2 + index));
         node.setStatus(NodeStatus.SERVICE_READY);
         NicEntity nic = new NicEntity();
         nic.setId(Long.valueOf(index + 1));
         nic.setNetworkEntity(networks.getNetworkEntityByName("data"));
         nic.setIpv4Address("10.0.0.1" + (2 + index));
         node.getNics().add(nic);
         group.getNodes().add(node);
      }
      group.setNodeAttributes(attributes);
      clusters.update(cluster);
   }

   @AfterEach
   void stop() {
      context.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      vim.close();
   }

   private String deleteNodes(String... vmNames) throws Exception {
      long id = context.getBean(JobManager.class).runJob("deleteClusterNodeJob", new JobParametersBuilder()
            .addString("clusterName", "vio8").addString("groupName", "Compute")
            .addString("clusterNodeNames", new com.fasterxml.jackson.databind.ObjectMapper()
                  .writeValueAsString(Arrays.asList(vmNames)))
            .addLong("run", System.nanoTime()).toJobParameters());
      JobExplorer explorer = context.getBean(JobExplorer.class);
      for (int i = 0; i < 600 && explorer.getJobExecution(id).getStatus().isRunning(); i++) {
         Thread.sleep(100);
      }
      return explorer.getJobExecution(id).getExitStatus().getExitCode();
   }

   private List<String> vmNames() throws Exception {
      List<String> names = new ArrayList<String>();
      for (ManagedObjectReference vm : vim.inventory().objects("VirtualMachine")) {
         names.add((String) vim.inventory().get(vm, "name"));
      }
      Collections.sort(names);
      return names;
   }

   @Test
   void theNodesVMGoesWithItsComputeClusterEntryAndStoredNodeAndItsAddressIsFreed() throws Exception {
      assertEquals("COMPLETED", deleteNodes("vio8-Compute-1"));
      assertEquals(Arrays.asList("tenant-vm", "vio8-Compute-0"), vmNames());
      NodeGroupEntity group = clusters.findByName("vio8").getNodeGroups().iterator().next();
      assertEquals(1, group.getNodes().size());
      assertEquals("vio8-Compute-0", group.getNodes().get(0).getVmName());
      assertEquals(1, group.getDefineInstanceNum());
      assertEquals("nova1", group.getNodeAttributes().get(0).get("cluster_name"));
      List<String> free = new JdbcTemplate(context.getBean(javax.sql.DataSource.class)).queryForList(
            "SELECT begin_ip FROM oms_ip_block WHERE network = 'data' AND cluster_id IS NULL", String.class);
      assertTrue(free.contains("10.0.0.13"), free.toString());
   }

   @Test
   void aComputeNodeWhoseClusterStillRunsVMsIsNotDeleted() throws Exception {
      assertEquals("FAILED", deleteNodes("vio8-Compute-0"));
      assertEquals(Arrays.asList("tenant-vm", "vio8-Compute-0", "vio8-Compute-1"), vmNames());
      assertEquals(2, clusters.findByName("vio8").getNodeGroups().iterator().next().getNodes().size());
   }
}
