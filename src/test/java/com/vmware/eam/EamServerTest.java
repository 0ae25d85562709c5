package com.vmware.eam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.eam.fault.NoConnectionToVCenter;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.eam.web.VibFileServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.issue.CannotAccessAgentVib;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.versions;
import local.stubs.vim.Inventory;
import local.stubs.vim.SdkTunnel;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.AgentManagerHandlers;
import local.stubs.vise.DataServiceHost;
import com.vmware.eam.impl.AgencyIssueProvider;
import com.vmware.eam.impl.AgencyMutationProvider;
import com.vmware.vise.core.model.Message;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vsphere.client.task.impl.TaskRegistryImpl;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.security.KeyStore;
import java.util.Calendar;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.htmlunit.FailingHttpStatusCodeException;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The agent manager as its Main builds it (jetty-eam.xml): the health page and the SOAP API
 * served through the vmomi server half, with the management server out of reach.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EamServerTest {
   @TempDir
   static Path dir;

   private static ClassPathXmlApplicationContext ctx;
   private static TcServer server;
   private static SdkTunnel tunnel;
   private static VimServer vc;

   @BeforeAll
   static void start() throws Exception {
      // The instance settings: a key store with the "rui" key the manager copies.
      Files.createDirectories(dir.resolve("ssl"));
      Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", dir.resolve("ssl/rui.pfx").toString(),
            "-storepass", "testpass", "-keypass", "testpass").inheritIO().start();
      assertEquals(0, keytool.waitFor());
      Files.writeString(dir.resolve("instance.cfg"), "keystoreType=PKCS12\nkeystorePassword=testpass\n");
      System.setProperty("vim.common.configDir", dir.toString());

      // The management server's proxy: it leads to no server until a test sets one.
      KeyStore rui = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(dir.resolve("ssl/rui.pfx"))) {
         rui.load(in, "testpass".toCharArray());
      }
      tunnel = new SdkTunnel("sdkTunnel:8089", rui, "testpass".toCharArray());
      System.setProperty("vc.proxyPort", Integer.toString(tunnel.port()));
      System.setProperty("eam.port", "0");

      ctx = new ClassPathXmlApplicationContext("jetty-eam.xml");
      server = (TcServer) ctx.getBean("httpServer");
      server.start();
      // Hosts fetch the manager's VIB files through the management server's proxy.
      tunnel.route("/eam/", "127.0.0.1", server.getPort());
   }

   @AfterAll
   static void stop() throws Exception {
      if (vc != null) {
         vc.close();
      }
      tunnel.close();
      if (server != null) {
         server.stop();
      }
      if (ctx != null) {
         ctx.close();
      }
      System.clearProperty("vim.common.configDir");
      System.clearProperty("vc.proxyPort");
      System.clearProperty("eam.port");
   }

   @Test
   @Order(0)
   void healthReportsTheManagerGreenWithNoAgencies() throws Exception {
      HttpURLConnection con = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + "/eam/health").openConnection();
      assertEquals(200, con.getResponseCode());
      String xml;
      try (InputStream in = con.getInputStream()) {
         xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(xml.startsWith("<?xml"), xml);
      assertTrue(xml.contains("<health id=\"com.vmware.vim.eam\"><name>vSphere ESX Agent Manager</name>"
            + "<status>green</status></health>"), xml);
   }

   @Test
   void anOfflineBundleIsCachedAndItsVibsServed() throws Exception {
      byte[] vib = "agent vib payload".getBytes(StandardCharsets.UTF_8);
      String vmwareXml = "<metadataResponse><bulletin><vibList><vib><name>agent</name>"
            + "<version>1.0-1</version><vibFile><relativePath>vib20/agent/agent-1.0.vib</relativePath>"
            + "</vibFile></vib></vibList></bulletin></metadataResponse>";
      Path bundle = dir.resolve("bundle.zip");
      Files.write(bundle, zip("metadata.zip", zip("vmware.xml", vmwareXml.getBytes(StandardCharsets.UTF_8)),
            "vib20/agent/agent-1.0.vib", vib));
      String url = bundle.toUri().toString();

      VibFileServer files = VibFileServer.getInstance();
      assertTrue(files.cacheOfflineBundle(url, false));
      assertEquals("agent", files.getOfflineVibs(url).get(0).getName());
      String[] vibUrls = files.getVibFileUrls(url);
      assertEquals(1, vibUrls.length);
      assertEquals(1, files.getMetaFileUrls(url).length);
      String path = vibUrls[0].substring(vibUrls[0].indexOf("/eam/vib?id="));
      assertTrue(vibUrls[0].startsWith("http://127.0.0.1:"), vibUrls[0]);

      HttpURLConnection con = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + path).openConnection();
      assertEquals(200, con.getResponseCode());
      try (InputStream in = con.getInputStream()) {
         assertEquals(new String(vib, StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      HttpURLConnection unknown = (HttpURLConnection) new URL(
            "http://127.0.0.1:" + server.getPort() + "/eam/vib?id=none").openConnection();
      assertEquals(404, unknown.getResponseCode());
   }

   private static byte[] zip(Object... nameAndBytes) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(bytes)) {
         for (int i = 0; i < nameAndBytes.length; i += 2) {
            out.putNextEntry(new ZipEntry((String) nameAndBytes[i]));
            out.write((byte[]) nameAndBytes[i + 1]);
            out.closeEntry();
         }
      }
      return bytes.toByteArray();
   }

   @Test
   @Order(1)
   void apiCallsAreRefusedWhileTheManagementServerIsOutOfReach() {
      Client client = Client.Factory.createClient(
            URI.create("http://127.0.0.1:" + server.getPort() + "/eam/sdk"), version2.class);
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         assertThrows(NoConnectionToVCenter.class, eam::queryAgency);
      } finally {
         client.shutdown();
      }
   }

   /** Logs a solution in to the management server as its extension; its session cookie. */
   private static String solutionSession() throws Exception {
      Client client = Client.Factory.createClient(vc.sdkUri(), versions.VIM_VERSION_NEWEST);
      try {
         SessionManager sessions = client.createStub(SessionManager.class,
               Inventory.ref("SessionManager", "SessionManager"));
         sessions.loginExtensionByCertificate("com.example.solution", null);
         return client.getBinding().getSession().getId();
      } finally {
         client.shutdown();
      }
   }

   private static Extension extension(String key) {
      Extension extension = new Extension();
      extension.setKey(key);
      extension.setVersion("1.0");
      Description description = new Description();
      description.setLabel(key);
      description.setSummary(key);
      extension.setDescription(description);
      extension.setLastHeartbeatTime(Calendar.getInstance());
      return extension;
   }

   /** An eam client in the solution's management-server session. */
   private static Client eamClient(String vcSession) {
      Client client = Client.Factory.createClient(
            URI.create("http://127.0.0.1:" + server.getPort() + "/eam/sdk"), version2.class);
      client.getBinding().setSession(client.getBinding().createSession(vcSession));
      return client;
   }

   @Test
   @Order(2)
   void anAgencyOnAClusterGetsItsAgentOnTheClustersHost() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "vmFolder = Folder:group-v4",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = cluster", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "resourcePool = ResourcePool:resgroup-8",
            "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
            "owner = ClusterComputeResource:domain-c7",
            "[HostSystem host-10]", "name = esx1", "parent = ClusterComputeResource:domain-c7",
            "summary.config.product.version = 8.0.1", "summary.config.product.productLineId = embeddedEsx",
            "summary.runtime.connectionState = connected", "summary.runtime.powerState = poweredOn",
            "summary.runtime.inMaintenanceMode = false", "summary.runtime.standbyMode = none",
            "summary.runtime.bootTime = 2026-01-01T00:00:00Z",
            "configManager.patchManager = HostPatchManager:patchManager-10",
            "[HostPatchManager patchManager-10]"));
      inventory.set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { extension("com.vmware.vim.eam"), extension("com.example.solution") });
      ConfigInfoEx clusterConfig = new ConfigInfoEx();
      DrsConfigInfo drs = new DrsConfigInfo();
      drs.setEnabled(false);
      drs.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
      clusterConfig.setDrsConfig(drs);
      DasConfigInfo das = new DasConfigInfo();
      das.setEnabled(false);
      clusterConfig.setDasConfig(das);
      DpmConfigInfo dpm = new DpmConfigInfo();
      dpm.setEnabled(false);
      clusterConfig.setDpmConfigInfo(dpm);
      inventory.set(Inventory.ref("ClusterComputeResource", "domain-c7"), "configurationEx", clusterConfig);
      vc = VimServer.start(inventory);
      tunnel.setServer(vc);
      String vcSession = solutionSession();

      Client client = eamClient(vcSession);
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         long deadline = System.currentTimeMillis() + 30000;
         while (true) {
            try {
               eam.queryAgency();
               break;
            } catch (NoConnectionToVCenter e) {
               assertTrue(System.currentTimeMillis() < deadline, "the manager did not reach the management server");
               Thread.sleep(200);
            }
         }
         // The manager learns the extensions from the management server's change reports.
         while (EsxAgentManagerImpl.getInstance().getExtension("com.example.solution") == null) {
            assertTrue(System.currentTimeMillis() < deadline, "the manager did not learn the solution's extension");
            Thread.sleep(100);
         }

         Agent.ConfigInfo agentConfig = new Agent.ConfigInfo();
         agentConfig.setVibUrl(vibBundle());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName("agency1");
         config.setAgentName("agent");
         config.setAgentConfig(new Agent.ConfigInfo[] { agentConfig });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] {
               new ManagedObjectReference("ClusterComputeResource", "domain-c7") });
         config.setScope(scope);
         ManagedObjectReference agencyRef = eam.createAgency(config, "enabled");
         assertEquals(1, agencies(eam));

         Agency agency = client.createStub(Agency.class, agencyRef);
         ManagedObjectReference[] agents = agency.queryAgent();
         assertEquals(1, agents.length);
         Agent agent = client.createStub(Agent.class, agents[0]);
         assertEquals("host-10", agent.queryRuntime().getHost().getValue());
         deadline = System.currentTimeMillis() + 60000;
         while (!"enabled".equals(agent.queryRuntime().getGoalState())
               || !"green".equals(agent.queryRuntime().getStatus())) {
            assertTrue(System.currentTimeMillis() < deadline, "agent: " + agent.queryRuntime());
            Thread.sleep(200);
         }
         // The host fetched the bundle's VIB through the management server's proxy and holds it.
         assertEquals("[agent]", java.util.Arrays.toString(agent.queryRuntime().getInstalledBulletin()));
         assertEquals("1.0-1", AgentManagerHandlers.installedVibs(vc, new ManagedObjectReference("HostSystem", "host-10"))
               .get("agent"));

         // Deleted, the agency is no longer listed (its host runs no VM: its vm is an empty array).
         agency.destroyAgency();
         while (agencies(eam) != 0) {
            assertTrue(System.currentTimeMillis() < deadline, "the agency was not deleted");
            Thread.sleep(200);
         }
      } finally {
         client.shutdown();
      }
   }

   @Test
   @Order(3)
   void aScopeNamingNoComputeResourceIsRefused() throws Exception {
      Client client = eamClient(solutionSession());
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         Agent.ConfigInfo agentConfig = new Agent.ConfigInfo();
         agentConfig.setVibUrl(vibBundle());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName("agency2");
         config.setAgentConfig(new Agent.ConfigInfo[] { agentConfig });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] {
               new ManagedObjectReference("ClusterComputeResource", "domain-c99") });
         config.setScope(scope);
         int before = agencies(eam);
         assertThrows(InvalidAgencyScope.class, () -> eam.createAgency(config, "enabled"));
         assertEquals(before, agencies(eam));
      } finally {
         client.shutdown();
      }
   }

   private static int agencies(EsxAgentManager eam) {
      ManagedObjectReference[] agencies = eam.queryAgency();
      return agencies == null ? 0 : agencies.length;
   }

   private static String vibBundle() throws Exception {
      Path bundle = dir.resolve("agent-bundle.zip");
      if (!Files.exists(bundle)) {
         Files.write(bundle, bundle("agent", "1.0-1"));
      }
      return bundle.toUri().toString();
   }


   @Test
   @Order(4)
   void anAgentWhoseBundleIsGoneGetsAnIssueThatResolvingClearsOnceItIsBack() throws Exception {
      Client client = eamClient(solutionSession());
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         Path bundle = dir.resolve("second-bundle.zip");
         byte[] bundleBytes = bundle("second", "2.0-1");
         Files.write(bundle, bundleBytes);
         Agent.ConfigInfo agentConfig = new Agent.ConfigInfo();
         agentConfig.setVibUrl(bundle.toUri().toString());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName("agency3");
         config.setAgentName("second");
         config.setAgentConfig(new Agent.ConfigInfo[] { agentConfig });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] {
               new ManagedObjectReference("ClusterComputeResource", "domain-c7") });
         config.setScope(scope);
         Agency agency = client.createStub(Agency.class, eam.createAgency(config, "enabled"));
         // The solution's depot loses the bundle before the host is served.
         Files.delete(bundle);

         long deadline = System.currentTimeMillis() + 60000;
         while (agency.queryIssue(null) == null) {
            assertTrue(System.currentTimeMillis() < deadline, "no issue raised");
            Thread.sleep(200);
         }
         Issue[] issues = agency.queryIssue(null);
         assertEquals(1, issues.length);
         assertTrue(issues[0] instanceof CannotAccessAgentVib, issues[0].toString());
         Agent agent = client.createStub(Agent.class, agency.queryAgent()[0]);
         assertTrue(!"green".equals(agent.queryRuntime().getStatus()), agent.queryRuntime().getStatus());

         // Back in the depot: resolving the issue installs the VIB after all.
         Files.write(bundle, bundleBytes);
         agency.resolveAll();
         while (agency.queryIssue(null) != null || !"green".equals(agent.queryRuntime().getStatus())) {
            assertTrue(System.currentTimeMillis() < deadline, "not resolved: " + agent.queryRuntime());
            Thread.sleep(200);
         }
         assertEquals("2.0-1", AgentManagerHandlers.installedVibs(vc, new ManagedObjectReference("HostSystem", "host-10"))
               .get("second"));
      } finally {
         client.shutdown();
      }
   }

   @Test
   @Order(5)
   void theWebClientsProvidersListAnAgencysIssuesAndResolveThem() throws Exception {
      // The management server names the manager's API as a server of its extension.
      Extension eamExtension = extension("com.vmware.vim.eam");
      Extension.ServerInfo api = new Extension.ServerInfo();
      api.setUrl("http://127.0.0.1:" + server.getPort() + "/eam/sdk");
      api.setType("com.vmware.vim.eam");
      api.setCompany("VMware");
      api.setAdminEmail(new String[0]);
      eamExtension.setServer(new Extension.ServerInfo[] { api });
      vc.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { eamExtension, extension("com.example.solution") });

      Client client = eamClient(solutionSession());
      try (DataServiceHost webClient = new DataServiceHost(vc.sdkUri(), "admin", "secret")) {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         Path bundle = dir.resolve("fourth-bundle.zip");
         byte[] bundleBytes = bundle("fourth", "4.0-1");
         Files.write(bundle, bundleBytes);
         Agent.ConfigInfo agentConfig = new Agent.ConfigInfo();
         agentConfig.setVibUrl(bundle.toUri().toString());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName("agency4");
         config.setAgentName("fourth");
         config.setAgentConfig(new Agent.ConfigInfo[] { agentConfig });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] {
               new ManagedObjectReference("ClusterComputeResource", "domain-c7") });
         config.setScope(scope);
         // The depot loses the bundle before the host is served: the agent gets an issue.
         ManagedObjectReference agencyRef = eam.createAgency(config, "enabled");
         Files.delete(bundle);
         Agency agency = client.createStub(Agency.class, agencyRef);
         long deadline = System.currentTimeMillis() + 60000;
         while (agency.queryIssue(null) == null) {
            assertTrue(System.currentTimeMillis() < deadline, "no issue raised");
            Thread.sleep(200);
         }

         // The issues property of eam:Agency, as the web client's data service asks for it.
         new AgencyIssueProvider(request -> new Response(), webClient);
         ManagedObjectReference dsRef = new ManagedObjectReference("eam:Agency", agencyRef.getValue(),
               webClient.reference("Agency", agencyRef.getValue()).getServerGuid());
         AgencyIssueData[] listed = issues(webClient, dsRef);
         assertEquals(1, listed.length);
         assertEquals(agency.queryIssue(null)[0].getKey(), listed[0].key);
         assertEquals("agency4", listed[0].agency.name);
         assertEquals("host-10", listed[0].host.moRef.getValue());

         // Back in the depot; the web client resolves all of the agency's issues.
         Files.write(bundle, bundleBytes);
         List<Message> sent = new CopyOnWriteArrayList<Message>();
         AgencyOperationSpec resolveAll = new AgencyOperationSpec();
         resolveAll.operation = AgencyOperation.RESOLVE_ALL_ISSUES;
         OperationResult[] results = new AgencyMutationProvider(new TaskRegistryImpl(sent::add))
               .applyOnMultiEntity(new ManagedObjectReference[] { dsRef }, resolveAll);
         assertEquals(1, results.length);
         assertEquals(null, results[0].error);
         ClientTaskInfo task = (ClientTaskInfo) sent.get(0).body;
         assertEquals(TaskState.SUCCESS, task.state);
         assertEquals("Resolve all issues", task.description);
         while (issues(webClient, dsRef).length != 0) {
            assertTrue(System.currentTimeMillis() < deadline, "not resolved");
            Thread.sleep(200);
         }
      } finally {
         client.shutdown();
      }
   }

   @Test
   @Order(6)
   void agentVmsAreDeployedFromTheirOvfOnEachHostOfTheClusterAndPoweredOn() throws Exception {
      Path ovf = dir.resolve("ovf/agent.ovf");
      Files.createDirectories(ovf.getParent());
      byte[] disk = "agent disk".getBytes(StandardCharsets.UTF_8);
      Files.write(ovf.resolveSibling("agent-disk1.vmdk"), disk);
      Files.writeString(ovf, String.join("\n",
            "<Envelope xmlns=\"http://schemas.dmtf.org/ovf/envelope/1\" xmlns:ovf=\"http://schemas.dmtf.org/ovf/envelope/1\"",
            "    xmlns:rasd=\"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ResourceAllocationSettingData\">",
            "  <References><File ovf:id=\"file1\" ovf:href=\"agent-disk1.vmdk\" ovf:size=\"" + disk.length + "\"/></References>",
            "  <DiskSection><Info>disks</Info><Disk ovf:diskId=\"vmdisk1\" ovf:fileRef=\"file1\" ovf:capacity=\"1\"/></DiskSection>",
            "  <VirtualSystem ovf:id=\"agent\"><Info>agent VM</Info><Name>agent</Name>",
            "    <VirtualHardwareSection><Info>hardware</Info>",
            "      <Item><rasd:ResourceType>3</rasd:ResourceType><rasd:VirtualQuantity>1</rasd:VirtualQuantity></Item>",
            "      <Item><rasd:ResourceType>4</rasd:ResourceType><rasd:VirtualQuantity>256</rasd:VirtualQuantity></Item>",
            "    </VirtualHardwareSection></VirtualSystem>",
            "</Envelope>"));
      // The host's datastore and network, which the agency names for its agent VMs.
      ManagedObjectReference host = new ManagedObjectReference("HostSystem", "host-10");
      vc.inventory().set(vc.inventory().add("Datastore", "datastore-11"), "name", "datastore1");
      vc.inventory().set(vc.inventory().add("Network", "network-12"), "name", "VM Network");
      vc.inventory().set(host, "datastore", new ManagedObjectReference[] { new ManagedObjectReference("Datastore", "datastore-11") });
      vc.inventory().set(host, "network", new ManagedObjectReference[] { new ManagedObjectReference("Network", "network-12") });
      // A second host in the cluster, with a datastore of its own: its agent VM is cloned from the first.
      ManagedObjectReference host11 = vc.inventory().add("HostSystem", "host-11");
      vc.inventory().set(vc.inventory().add("Datastore", "datastore-13"), "name", "datastore2");
      for (String line : new String[] { "name = esx2", "parent = ClusterComputeResource:domain-c7",
            "summary.config.product.version = 8.0.1", "summary.config.product.productLineId = embeddedEsx",
            "summary.runtime.connectionState = connected", "summary.runtime.powerState = poweredOn",
            "summary.runtime.inMaintenanceMode = false", "summary.runtime.standbyMode = none",
            "summary.runtime.bootTime = 2026-01-01T00:00:00Z", "datastore = Datastore:datastore-13",
            "network = Network:network-12", "configManager.patchManager = HostPatchManager:patchManager-11" }) {
         vc.inventory().setText(host11, line.split(" = ")[0], line.split(" = ")[1]);
      }
      vc.inventory().add("HostPatchManager", "patchManager-11");
      vc.inventory().setText(new ManagedObjectReference("ClusterComputeResource", "domain-c7"), "host",
            "HostSystem:host-10, HostSystem:host-11");
      Client client = eamClient(solutionSession());
      try {
         EsxAgentManager eam = client.createStub(EsxAgentManager.class, "EsxAgentManager");
         Agent.ConfigInfo agentConfig = new Agent.ConfigInfo();
         agentConfig.setOvfPackageUrl(ovf.toUri().toString());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName("agency5");
         config.setAgentVmDatastore(new ManagedObjectReference[] { new ManagedObjectReference("Datastore", "datastore-11"),
               new ManagedObjectReference("Datastore", "datastore-13") });
         config.setAgentVmNetwork(new ManagedObjectReference[] { new ManagedObjectReference("Network", "network-12") });
         config.setAgentName("vmagent");
         config.setAgentConfig(new Agent.ConfigInfo[] { agentConfig });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] {
               new ManagedObjectReference("ClusterComputeResource", "domain-c7") });
         config.setScope(scope);
         Agency agency = client.createStub(Agency.class, eam.createAgency(config, "enabled"));
         long deadline = System.currentTimeMillis() + 90000;
         while (agency.queryAgent() == null || agency.queryAgent().length != 2) {
            assertTrue(System.currentTimeMillis() < deadline, "one agent a host expected");
            Thread.sleep(200);
         }
         for (ManagedObjectReference agentRef : agency.queryAgent()) {
            Agent agent = client.createStub(Agent.class, agentRef);
            while (agent.queryRuntime().getVm() == null || !"green".equals(agent.queryRuntime().getStatus())
                  || agent.queryRuntime().getVmPowerState() != com.vmware.vim.binding.vim.VirtualMachine.PowerState.poweredOn) {
               assertTrue(System.currentTimeMillis() < deadline, "agent: " + agent.queryRuntime()
                     + " issues: " + java.util.Arrays.toString(agency.queryIssue(null)));
               Thread.sleep(200);
            }
            // Each VM is on its agent's host and that host's datastore, powered on, with the package's memory.
            ManagedObjectReference vm = agent.queryRuntime().getVm();
            ManagedObjectReference agentHost = agent.queryRuntime().getHost();
            assertEquals(agentHost.getValue(), ((ManagedObjectReference) vc.inventory().get(vm, "runtime.host")).getValue());
            assertEquals(((ManagedObjectReference[]) vc.inventory().get(agentHost, "datastore"))[0].getValue(),
                  ((ManagedObjectReference[]) vc.inventory().get(vm, "datastore"))[0].getValue());
            assertEquals("poweredOn", vc.inventory().get(vm, "runtime.powerState").toString());
            assertEquals(256, vc.inventory().get(vm, "config.hardware.memoryMB"));
         }
         // The first VM was imported from the package, its disk uploaded.
         boolean uploaded = false;
         for (java.util.Map<String, byte[]> files : local.stubs.vim.handlers.OvfDeployHandlers.uploaded(vc).values()) {
            for (byte[] file : files.values()) {
               uploaded |= java.util.Arrays.equals(disk, file);
            }
         }
         assertTrue(uploaded, "the disk was not uploaded");
      } finally {
         client.shutdown();
      }
   }

   @Test
   @Order(7)
   void theManagementPageListsTheAgenciesInTheSessionOfItsCookie() throws Exception {
      String page = "http://127.0.0.1:" + server.getPort() + "/eam/mui/management";
      try (WebClient browser = new WebClient()) {
         FailingHttpStatusCodeException refused = assertThrows(FailingHttpStatusCodeException.class,
               () -> browser.getPage(page));
         assertEquals(500, refused.getStatusCode());

         // The compiled module loads from /eam/ and asks the manager at /eam/ui/ for its agencies.
         HtmlPage ui = browser.getPage(page + "?sessionId=" + solutionSession());
         // The module fills the table row by row, so both rows are awaited.
         long deadline = System.currentTimeMillis() + 30000;
         while (!ui.asNormalizedText().contains("com.example.solution (agency3)")
               || !ui.asNormalizedText().contains("com.example.solution (agency4)")) {
            assertTrue(System.currentTimeMillis() < deadline, ui.asNormalizedText());
            Thread.sleep(200);
         }
      }
   }

   private static AgencyIssueData[] issues(DataServiceHost webClient, ManagedObjectReference agency) {
      ResultSet result = webClient.getProperty(agency, "issues", Collections.<String>emptyList());
      Object value = result.items[0].properties[0].value;
      return value == null ? new AgencyIssueData[0] : (AgencyIssueData[]) value;
   }

   private static byte[] bundle(String name, String version) throws Exception {
      String vmwareXml = "<metadataResponse><bulletin><vibList><vib><name>" + name + "</name>"
            + "<version>" + version + "</version><vibFile><relativePath>vib20/" + name + "/" + name
            + ".vib</relativePath></vibFile></vib></vibList></bulletin></metadataResponse>";
      return zip("metadata.zip", zip("vmware.xml", vmwareXml.getBytes(StandardCharsets.UTF_8)),
            "vib20/" + name + "/" + name + ".vib", name.getBytes(StandardCharsets.UTF_8));
   }
}
