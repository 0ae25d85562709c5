// The agent manager's web-client providers (020): the agent manager (jetty-eam.xml), the management-server
// stand-in and its proxy (local.stubs.vim.SdkTunnel) and the web client's data service
// (local.stubs.vise.DataServiceHost) start here. Two agencies are created on a cluster's host; the
// second's VIB bundle is gone before its host is served, and the issue provider reports that issue.
import com.vmware.eam.impl.AgencyIssueProvider;
import com.vmware.vim.binding.eam.*;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.*;
import com.vmware.vim.binding.vim.cluster.*;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vise.data.query.Response;
import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.zip.*;
import local.stubs.vim.*;
import local.stubs.vise.DataServiceHost;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AgencyIssues {
   public static void main(String[] args) throws Exception {
      Path dir = Files.createTempDirectory("eam");   // the settings folder: instance.cfg, ssl/rui.pfx
      Files.createDirectories(dir.resolve("ssl"));
      new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias",
            "rui", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore",
            dir.resolve("ssl/rui.pfx").toString(), "-storepass", "pass123", "-keypass", "pass123").start().waitFor();
      Files.writeString(dir.resolve("instance.cfg"), "keystoreType=PKCS12\nkeystorePassword=pass123\n");
      System.setProperty("vim.common.configDir", dir.toString());
      KeyStore rui = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(dir.resolve("ssl/rui.pfx"))) {
         rui.load(in, "pass123".toCharArray());
      }
      SdkTunnel tunnel = new SdkTunnel("sdkTunnel:8089", rui, "pass123".toCharArray());
      System.setProperty("vc.proxyPort", Integer.toString(tunnel.port()));
      System.setProperty("eam.port", "0");
      ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("jetty-eam.xml");
      TcServer server = (TcServer) ctx.getBean("httpServer");
      server.start();
      tunnel.route("/eam/", "127.0.0.1", server.getPort());

      Inventory inventory = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "hostFolder = Folder:group-h3",
            "vmFolder = Folder:group-v4", "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = vm", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = cluster", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "resourcePool = ResourcePool:resgroup-8",
            "[ResourcePool resgroup-8]", "name = Resources", "parent = ClusterComputeResource:domain-c7",
            "owner = ClusterComputeResource:domain-c7",
            "[HostSystem host-10]", "name = esx1", "parent = ClusterComputeResource:domain-c7",
            "summary.config.product.version = 8.0.1", "summary.config.product.productLineId = embeddedEsx",
            "summary.runtime.connectionState = connected", "summary.runtime.powerState = poweredOn",
            "summary.runtime.inMaintenanceMode = false", "summary.runtime.standbyMode = none",
            "summary.runtime.bootTime = 2026-01-01T00:00:00Z", "configManager.patchManager = HostPatchManager:patchManager-10",
            "[HostPatchManager patchManager-10]"));
      Extension eam = extension("com.vmware.vim.eam");   // the management server names the manager's API
      Extension.ServerInfo api = new Extension.ServerInfo();
      api.setUrl("http://127.0.0.1:" + server.getPort() + "/eam/sdk");
      api.setType("com.vmware.vim.eam");
      api.setCompany("VMware");
      api.setAdminEmail(new String[0]);
      eam.setServer(new Extension.ServerInfo[] { api });
      inventory.set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { eam, extension("com.example.solution") });
      ConfigInfoEx cluster = new ConfigInfoEx();
      DrsConfigInfo drs = new DrsConfigInfo();
      drs.setEnabled(false);
      drs.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
      cluster.setDrsConfig(drs);
      DasConfigInfo das = new DasConfigInfo();
      das.setEnabled(false);
      cluster.setDasConfig(das);
      DpmConfigInfo dpm = new DpmConfigInfo();
      dpm.setEnabled(false);
      cluster.setDpmConfigInfo(dpm);
      inventory.set(Inventory.ref("ClusterComputeResource", "domain-c7"), "configurationEx", cluster);
      VimServer vc = VimServer.start(inventory);
      tunnel.setServer(vc);

      Client login = Client.Factory.createClient(vc.sdkUri(), versions.VIM_VERSION_NEWEST);
      login.createStub(SessionManager.class, Inventory.ref("SessionManager", "SessionManager"))
            .loginExtensionByCertificate("com.example.solution", null);
      Client client = Client.Factory.createClient(URI.create("http://127.0.0.1:" + server.getPort() + "/eam/sdk"), version2.class);
      client.getBinding().setSession(client.getBinding().createSession(login.getBinding().getSession().getId()));
      EsxAgentManager manager = client.createStub(EsxAgentManager.class, "EsxAgentManager");
      while (true) {   // the manager reaches the management server through the proxy
         try {
            manager.queryAgency();
            break;
         } catch (com.vmware.vim.binding.eam.fault.NoConnectionToVCenter e) {
            Thread.sleep(200);
         }
      }
      while (com.vmware.eam.EsxAgentManagerImpl.getInstance().getExtension("com.example.solution") == null) {
         Thread.sleep(100);   // the manager learns the extensions from the server's change reports
      }
      List<ManagedObjectReference> agencies = new ArrayList<>();
      for (String name : new String[] { "monitor", "backup" }) {
         Path bundle = dir.resolve(name + "-bundle.zip");
         Files.write(bundle, bundle(name, "1.0-1"));
         Agent.ConfigInfo agent = new Agent.ConfigInfo();
         agent.setVibUrl(bundle.toUri().toString());
         Agency.ConfigInfo config = new Agency.ConfigInfo();
         config.setAgencyName(name + "-agency");
         config.setAgentName(name);
         config.setAgentConfig(new Agent.ConfigInfo[] { agent });
         Agency.ComputeResourceScope scope = new Agency.ComputeResourceScope();
         scope.setComputeResource(new ManagedObjectReference[] { new ManagedObjectReference("ClusterComputeResource", "domain-c7") });
         config.setScope(scope);
         agencies.add(manager.createAgency(config, "enabled"));
         if (name.equals("backup")) {
            Files.delete(bundle);   // the mistake: the depot loses the bundle before the host is served
         }
      }
      Agency backup = client.createStub(Agency.class, agencies.get(1));
      for (long deadline = System.currentTimeMillis() + 60000; backup.queryIssue(null) == null
            && System.currentTimeMillis() < deadline;) {
         Thread.sleep(200);
      }

      try (DataServiceHost webClient = new DataServiceHost(vc.sdkUri(), "admin", "secret")) {
         new AgencyIssueProvider(request -> new Response(), webClient);
         for (ManagedObjectReference agency : agencies) {
            ManagedObjectReference ref = new ManagedObjectReference("eam:Agency", agency.getValue(),
                  webClient.reference("Agency", agency.getValue()).getServerGuid());
            Object value = webClient.getProperty(ref, "issues", Collections.<String>emptyList()).items[0].properties[0].value;
            com.vmware.eam.AgencyIssueData[] issues = value == null ? new com.vmware.eam.AgencyIssueData[0]
                  : (com.vmware.eam.AgencyIssueData[]) value;
            System.out.print(client.createStub(Agency.class, agency).queryConfig().getAgencyName() + ": " + issues.length + " issue(s)");
            for (com.vmware.eam.AgencyIssueData issue : issues) {
               System.out.print(", issue " + issue.key + " on " + issue.host.moRef.getValue());
            }
            System.out.println();
         }
      }
      client.shutdown();
      login.shutdown();
      System.exit(0);
   }

   static Extension extension(String key) {
      Extension extension = new Extension();
      extension.setKey(key);
      extension.setVersion("1.0");
      extension.setDescription(new Description(key, key));
      extension.setLastHeartbeatTime(Calendar.getInstance());
      return extension;
   }

   static byte[] bundle(String name, String version) throws IOException {   // an offline bundle: metadata and one VIB
      String xml = "<metadataResponse><bulletin><vibList><vib><name>" + name + "</name><version>" + version
            + "</version><vibFile><relativePath>vib20/" + name + "/" + name + ".vib</relativePath></vibFile></vib></vibList>"
            + "</bulletin></metadataResponse>";
      return zip("metadata.zip", zip("vmware.xml", xml.getBytes()), "vib20/" + name + "/" + name + ".vib", name.getBytes());
   }

   static byte[] zip(Object... nameAndBytes) throws IOException {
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
}
