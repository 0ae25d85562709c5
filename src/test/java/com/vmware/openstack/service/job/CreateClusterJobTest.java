package com.vmware.openstack.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.JobManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.DvsHandlers;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The create-cluster job as the server's context (profile "clusters") defines it: a cluster with a
 * distributed switch gets the port groups of its data networks on the management server; the
 * stored cluster goes to the ansible runner as its deployment, which the runner's task checks; the
 * cluster's status follows. The cluster store is on the PostgreSQL of .ci/run.
 */
class CreateClusterJobTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private GenericXmlApplicationContext context;
   private IClusterEntityManager clusters;
   private JdbcTemplate jdbc;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      DvsHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "networkFolder = Folder:group-n4",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-n4]", "name = network", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16",
            "[DistributedVirtualSwitch dvs-5]", "name = dvs0", "parent = Folder:group-n4")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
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
      Configuration.setString("oms.template_vm_id", "vm-9");
      try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_create_test CASCADE; CREATE SCHEMA oms_create_test");
      }
      Configuration.setString("db.url", "jdbc:postgresql://127.0.0.1:55432/cltest?currentSchema=oms_create_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);

      context = new GenericXmlApplicationContext();
      context.getEnvironment().setActiveProfiles("clusters");
      context.load("classpath:oms/root-context.xml");
      context.refresh();
      jdbc = new JdbcTemplate(context.getBean(javax.sql.DataSource.class));
      clusters = context.getBean("clusterEntityManager", IClusterEntityManager.class);
   }

   @AfterEach
   void stop() {
      context.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      runner.close();
      vim.close();
   }

   private static NodeGroupEntity group(String role, String... nodes) {
      NodeGroupEntity group = new NodeGroupEntity();
      group.setName(role);
      group.setRoles(Collections.singletonList(role));
      for (String node : nodes) {
         String[] hostAndIp = node.split("@", -1);
         NodeEntity entity = new NodeEntity();
         entity.setGuestHostName(hostAndIp[0]);
         entity.setVmName(hostAndIp[0] + "-vm");
         entity.setPrimaryMgtIpV4(hostAndIp[1].isEmpty() ? null : hostAndIp[1]);
         group.getNodes().add(entity);
      }
      return group;
   }

   private ClusterStatus runCreate(String name, NodeGroupEntity... groups) throws InterruptedException {
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName(name);
      cluster.setStatus(ClusterStatus.CONFIGURING);
      cluster.setVcRpNames(Collections.singletonList(name + "-rp"));
      cluster.setNodeGroups(new LinkedHashSet<NodeGroupEntity>(Arrays.asList(groups)));
      return runCreate(cluster);
   }

   private ClusterStatus runCreate(ClusterEntity cluster) throws InterruptedException {
      String name = cluster.getName();
      clusters.insert(cluster);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("clusterName", new JobParameter(name));
      param.put("timeStamp", new JobParameter(new Date()));
      context.getBean(JobManager.class).runJob("createClusterJob", new JobParameters(param));
      for (int i = 0; i < 600; i++) {
         ClusterStatus status = clusters.findByName(name).getStatus();
         if (status == ClusterStatus.RUNNING || status == ClusterStatus.ERROR) {
            return status;
         }
         Thread.sleep(100);
      }
      return clusters.findByName(name).getStatus();
   }

   /** The runner's calls (but for those of the hourly NFV check, which may fall in a test). */
   private List<String> calls() {
      return runner.calls().stream().filter(c -> !"config_nfv".equals(c.body.path("service_name").asText()))
            .map(c -> c.method + " " + c.path).collect(Collectors.toList());
   }

   @Test
   void theSwitchGetsTheDataNetworksPortGroupAndTheRunnerDeploysTheStoredClusterAndTheClusterRuns()
         throws Exception {
      context.getBean(IResourcePoolService.class).addResourcePool("vio2-rp", "vc", "compute1", "DC0");
      NodeGroupEntity controller = group("Controller", "controller01@10.0.0.11");
      controller.getAttributes().put("dvs_default_name", "dvs0");
      controller.getAttributes().put("dvs_default_interface_name", "eth1");
      controller.getAttributes().put("dvs_integration_bridge", "br-dvs");
      NetConfigInfo data = new NetConfigInfo();
      data.setNetworkName("dvs0");
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio2");
      cluster.setStatus(ClusterStatus.CONFIGURING);
      cluster.setVcRpNames(Collections.singletonList("vio2-rp"));
      cluster.getNetworkConfig().put(NetTrafficType.DATA_NETWORK, Collections.singletonList(data));
      cluster.setNodeGroups(new LinkedHashSet<NodeGroupEntity>(Arrays.asList(controller, group("Compute", "compute01@10.0.0.21"))));

      assertEquals(ClusterStatus.RUNNING, runCreate(cluster));
      ManagedObjectReference portgroup = vim.inventory().objects("DistributedVirtualPortgroup").get(0);
      assertEquals("dvs0_vio2", vim.inventory().get(portgroup, "name"));
      assertEquals(8192, vim.inventory().get(portgroup, "config.numPorts"));
      assertEquals(Inventory.ref("DistributedVirtualSwitch", "dvs-5"),
            vim.inventory().get(portgroup, "config.distributedVirtualSwitch"));
      NetConfigInfo stored = clusters.findByName("vio2").getNetworkConfig().get(NetTrafficType.DATA_NETWORK).get(0);
      assertEquals("dvs0_vio2", stored.getPortGroupName());
      assertEquals("dvs0_vio2", stored.getNetworkName());
      assertEquals("dvs0_vio2", jdbc.queryForObject("SELECT port_group FROM oms_network WHERE name = 'dvs0_vio2'",
            String.class));
      assertEquals(Arrays.asList("POST deployment/configure", "PUT deployment/post_deployment"), calls());
      JsonNode deployment = runner.deployment("vio2");
      assertEquals("controller", deployment.at("/nodeGroups/0/roleNames/0").asText());
      assertEquals("10.0.0.11", deployment.at("/nodeGroups/0/nodes/0/ip").asText());
      assertEquals("controller01", deployment.at("/nodeGroups/0/nodes/0/attributes/hostname").asText());
      assertEquals("compute", deployment.at("/nodeGroups/1/roleNames/0").asText());
   }

   @Test
   void aDeploymentTheRunnerRefusesLeavesTheClusterInErrorAndStopsTheJob() throws Exception {
      context.getBean(IResourcePoolService.class).addResourcePool("vio3-rp", "vc", "compute1", "DC0");
      assertEquals(ClusterStatus.ERROR, runCreate("vio3", group("Controller", "controller01@")));
      assertTrue(vim.inventory().objects("DistributedVirtualPortgroup").isEmpty());
      assertEquals(Collections.singletonList("POST deployment/configure"), calls());
      assertTrue(runner.deployment("vio3") == null);
   }
}
