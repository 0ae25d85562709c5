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

   private static byte[] bundle(String name, String version) throws Exception {
      String vmwareXml = "<metadataResponse><bulletin><vibList><vib><name>" + name + "</name>"
            + "<version>" + version + "</version><vibFile><relativePath>vib20/" + name + "/" + name
            + ".vib</relativePath></vibFile></vib></vibList></bulletin></metadataResponse>";
      return zip("metadata.zip", zip("vmware.xml", vmwareXml.getBytes(StandardCharsets.UTF_8)),
            "vib20/" + name + "/" + name + ".vib", name.getBytes(StandardCharsets.UTF_8));
   }
}
