package com.vmware.openstack.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.job.builder.JobBuilder;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.batch.core.step.builder.StepBuilder;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.spectypes.VcCluster;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.VirtualMachine;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The VM-creating step of the create-cluster job as the server's context (profile "clusters")
 * wires it: the placement plan's nodes, which the job's earlier steps keep in the job's context
 * (the test puts them there, to set the plan and the reservation itself), become clones of the template
 * VM on the management-server stand-in; for an NSX-V cluster the edge resource pool is made too.
 */
class CreateClusterVMStepTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private GenericXmlApplicationContext context;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "vmFolder = Folder:group-v4", "datastoreFolder = Folder:group-s5",
            "[Folder group-s5]", "name = datastore", "parent = Datacenter:datacenter-2",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10, HostSystem:host-11",
            "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "resourcePool = ResourcePool:resgroup-8",
            "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
            "owner = ClusterComputeResource:domain-c7",
            "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "[HostSystem host-11]", "name = esx2.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "[Datastore datastore-20]", "name = ds1", "parent = Folder:group-s5", "summary.name = ds1",
            "summary.multipleHostAccess = true",
            "[Datastore datastore-21]", "name = ds2", "parent = Folder:group-s5", "summary.name = ds2",
            "summary.multipleHostAccess = true",
            "[VirtualMachine vm-9]", "name = vio-template", "parent = Folder:group-v4",
            "config.name = vio-template", "config.template = true", "config.hardware.numCPU = 1",
            "config.hardware.memoryMB = 1024", "runtime.host = HostSystem:host-10",
            "resourcePool = ResourcePool:resgroup-8")));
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
      Configuration.setString("oms.template_vm_id", "vm-9");
      try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_vm_test CASCADE; CREATE SCHEMA oms_vm_test");
      }
      Configuration.setString("db.url", "jdbc:postgresql://127.0.0.1:55432/cltest?currentSchema=oms_vm_test");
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
   }

   @AfterEach
   void stop() {
      context.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      vim.close();
   }

   private static NodeGroupCreate group(String role, int cpu, int mem) {
      NodeGroupCreate group = new NodeGroupCreate();
      group.setName(role);
      group.setRoles(Collections.singletonList(role));
      group.setCpuNum(cpu);
      group.setMemCapacityMB(mem);
      group.setAttributes(new HashMap<String, String>());
      return group;
   }

   private static BaseNode node(String vmName, NodeGroupCreate group, String host, String ds) {
      BaseNode node = new BaseNode();
      node.setVmName(vmName);
      node.setNodeGroup(group);
      node.setTargetVcCluster("domain-c7");
      node.setTargetHost(host);
      node.setTargetDs(ds);
      return node;
   }

   /**
    * Runs the job "createClusterJob" of two steps: the plan (what the job's earlier steps keep:
    * spec, nodes, reservation), then the context's VM-creating tasklet.
    */
   private JobExecution run(ClusterCreate spec, List<BaseNode> nodes, UUID reservation) throws Exception {
      return run(spec.getName(), (contribution, chunk) -> {
         ExecutionContext jobContext = chunk.getStepContext().getStepExecution().getJobExecution()
               .getExecutionContext();
         jobContext.putString("clusterSpec", CommonUtil.getJsonStringByObject(spec));
         jobContext.putString("clusterAddedNodes", CommonUtil.getJsonStringByObject(nodes));
         jobContext.putString("ResourceReservationId", CommonUtil.getJsonStringByObject(reservation));
         return RepeatStatus.FINISHED;
      });
   }

   private JobExecution run(String clusterName, Tasklet planStep) throws Exception {
      JobRepository repository = context.getBean(JobRepository.class);
      PlatformTransactionManager tm = context.getBean("transactionManager", PlatformTransactionManager.class);
      Job job = new JobBuilder("createClusterJob").repository(repository)
            .start(new StepBuilder("planStep").repository(repository).transactionManager(tm).tasklet(planStep).build())
            .next(new StepBuilder("createClusterVMStep").repository(repository).transactionManager(tm)
                  .tasklet(context.getBean("createClusterVMTasklet", CreateClusterVMStep.class)).build())
            .build();
      JobExecution execution = context.getBean(JobLauncher.class).run(job,
            new JobParametersBuilder().addString("clusterName", clusterName).addLong("run", System.nanoTime())
                  .toJobParameters());
      for (int i = 0; i < 600 && (execution.getStatus() == BatchStatus.STARTING || execution.isRunning()); i++) {
         Thread.sleep(100);
      }
      return execution;
   }

   private List<BaseNode> createdNodes(JobExecution execution) {
      return CommonUtil.getObjectByJsonString(execution.getExecutionContext().getString("clusterAddedNodes"),
            new TypeReference<List<BaseNode>>() {});
   }

   @Test
   void theNodesBecomeTemplateClonesOnTheirHostsAndDatastoresAndTheNsxvEdgePoolIsMade() throws Exception {
      IClusterEntityManager clusters = context.getBean("clusterEntityManager", IClusterEntityManager.class);
      NodeGroupEntity stored = new NodeGroupEntity();
      stored.setName("Controller");
      stored.setRoles(Collections.singletonList("Controller"));
      ClusterEntity entity = new ClusterEntity();
      entity.setName("vio1");
      entity.setStatus(ClusterStatus.CONFIGURING);
      entity.getNodeGroups().add(stored);
      clusters.insert(entity);

      NodeGroupCreate controller = group("Controller", 4, 8192);
      controller.getAttributes().put("nsxv_manager", "nsx.local");
      controller.getAttributes().put("nsxv_edge_cluster_moref", "domain-c7");
      NodeGroupCreate compute = group("Compute", 2, 4096);
      Map<String, String> computeNode = new HashMap<String, String>();
      computeNode.put("vcenter_ip", "127.0.0.1");
      computeNode.put("cluster_moid", "domain-c7");
      computeNode.put("is_management_vc", "true");
      compute.setNodeAttributes(Collections.singletonList(computeNode));
      ClusterCreate spec = new ClusterCreate();
      spec.setName("vio1");
      spec.setNodeGroups(new NodeGroupCreate[] { controller, compute });
      spec.setVcClusters(Collections.singletonList(new VcCluster("compute1", "domain-c7")));
      UUID reservation = context.getBean(IClusteringService.class).reserveResource("vio1");

      JobExecution execution = run(spec, Arrays.asList(node("vio1-controller-0", controller, "esx1.local", "ds1"),
            node("vio1-compute-0", compute, "esx2.local", "ds2")), reservation);

      assertEquals(BatchStatus.COMPLETED, execution.getStatus());
      assertEquals("true", execution.getExecutionContext().getString("cluster.isCreated"));
      assertFalse(execution.getExecutionContext().containsKey("ResourceReservationId"));
      List<BaseNode> nodes = createdNodes(execution);
      Inventory inv = vim.inventory();
      ManagedObjectReference vm = MoUtil.stringToMoref(nodes.get(0).getVmMobId());
      assertEquals("vio1-controller-0", inv.get(vm, "name"));
      assertEquals(Inventory.ref("HostSystem", "host-10"), inv.get(vm, "runtime.host"));
      assertEquals(Arrays.asList(Inventory.ref("Datastore", "datastore-20")),
            Arrays.asList((ManagedObjectReference[]) inv.get(vm, "datastore")));
      assertEquals(4, inv.get(vm, "config.hardware.numCPU"));
      assertEquals(8192, inv.get(vm, "config.hardware.memoryMB"));
      assertEquals(VirtualMachine.PowerState.poweredOn, inv.get(vm, "runtime.powerState"));
      assertEquals(Inventory.ref("Folder", "group-v4"), inv.get(vm, "parent"));
      ManagedObjectReference vm2 = MoUtil.stringToMoref(nodes.get(1).getVmMobId());
      assertEquals(Inventory.ref("HostSystem", "host-11"), inv.get(vm2, "runtime.host"));
      assertEquals(2, inv.get(vm2, "config.hardware.numCPU"));

      ManagedObjectReference edgePool = null;
      for (ManagedObjectReference pool : inv.objects("ResourcePool")) {
         if ("vio1-nsxv".equals(inv.get(pool, "name"))) {
            edgePool = pool;
         }
      }
      assertEquals(edgePool.getValue(),
            clusters.findByName("vio1").getNodeGroups().iterator().next().getAttributes().get("nsxv_resource_pool_moref"));
   }

   @Test
   void aNodeWhoseHostIsNotInTheClusterIsNotMadeAndTheStepSaysSo() throws Exception {
      NodeGroupCreate controller = group("Controller", 2, 4096);
      ClusterCreate spec = new ClusterCreate();
      spec.setName("vio2");
      spec.setNodeGroups(new NodeGroupCreate[] { controller });

      JobExecution execution = run(spec, Arrays.asList(node("vio2-controller-0", controller, "esx1.local", "ds1"),
            node("vio2-controller-1", controller, "esx9.local", "ds1")), null);

      assertEquals(BatchStatus.COMPLETED, execution.getStatus());
      assertEquals("false", execution.getExecutionContext().getString("cluster.isCreated"));
      List<BaseNode> nodes = createdNodes(execution);
      assertTrue(nodes.get(0).isSuccess());
      assertFalse(nodes.get(1).isSuccess());
      assertNull(nodes.get(1).getVmMobId());
      assertTrue(nodes.get(1).getErrMessage().contains("esx9.local"), nodes.get(1).getErrMessage());
      assertEquals(2, vim.inventory().objects("VirtualMachine").size());
   }

   @Test
   void theStoredClustersNodesArePlacedAcrossTheHostsAndTheirVMsAreMade() throws Exception {
      context.getBean(IResourcePoolService.class).addResourcePool("compute1", "vc", "compute1", "DC0");
      context.getBean(INetworkService.class).addDhcpNetwork("mgmt", "VM Network");
      ClusterCreate spec = new ClusterCreate();
      spec.setName("vio3");
      spec.setVcClusters(Collections.singletonList(new VcCluster("compute1", "domain-c7")));
      spec.getNetworkConfig().put(NetTrafficType.MGT_NETWORK, Collections.singletonList("mgmt"));
      NodeGroupCreate controller = group("Controller", 4, 8192);
      controller.setInstanceNum(2);
      NodeGroupCreate compute = group("Compute", 2, 4096);
      compute.setInstanceNum(1);
      spec.setNodeGroups(new NodeGroupCreate[] { controller, compute });
      context.getBean(ClusterConfigManager.class).createClusterConfig(spec);

      JobExecution execution = run("vio3", context.getBean("addNodeGroupToClusterPlanTasklet", Tasklet.class));

      assertEquals(BatchStatus.COMPLETED, execution.getStatus());
      assertEquals("true", execution.getExecutionContext().getString("cluster.isCreated"));
      assertFalse(execution.getExecutionContext().containsKey("ResourceReservationId"));
      Map<String, BaseNode> nodes = new HashMap<String, BaseNode>();
      for (BaseNode node : createdNodes(execution)) {
         nodes.put(node.getVmName(), node);
      }
      assertEquals(new java.util.TreeSet<String>(Arrays.asList("vio3-Compute-0", "vio3-Controller-0",
            "vio3-Controller-1")), new java.util.TreeSet<String>(nodes.keySet()));
      Inventory inv = vim.inventory();
      ManagedObjectReference first = MoUtil.stringToMoref(nodes.get("vio3-Controller-0").getVmMobId());
      ManagedObjectReference second = MoUtil.stringToMoref(nodes.get("vio3-Controller-1").getVmMobId());
      assertEquals("vio3-Controller-1", inv.get(second, "name"));
      assertEquals(8192, inv.get(second, "config.hardware.memoryMB"));
      assertTrue(!inv.get(first, "runtime.host").equals(inv.get(second, "runtime.host")),
            "the controllers share a host");
   }
}
