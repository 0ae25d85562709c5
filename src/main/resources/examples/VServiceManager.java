// The service-dependency manager (vsm-context.xml) behind the management-server stand-in's proxy
// (local.stubs.vim.SdkTunnel), both started here: a user declares a backup dependency on each of two
// virtual machines and lists them; registering a provider from a user's session is refused (NotSupported).
import com.vmware.vim.binding.impl.vsm.*;
import com.vmware.vim.binding.vim.*;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.vsm.DependencyInfo;
import com.vmware.vim.binding.vsm.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vsm.vc.VcConnection;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.*;
import java.security.KeyStore;
import local.stubs.vim.*;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class VServiceManager {
   public static void main(String[] args) throws Exception {
      Path dir = Files.createTempDirectory("vsm");   // the settings folder: instance.cfg, ssl/rui.pfx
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
      Inventory inv = Inventory.parse(String.join("\n", "[server]", "user.admin = secret",
            "[SessionManager SessionManager]", "defaultLocale = en", "[ProxyService ProxyService]", "httpPort = 80",
            "httpsPort = 443", "[ResourcePool resgroup-8]", "name = Resources",
            "[VirtualMachine vm-20]", "name = web01", "config.name = web01", "runtime.powerState = poweredOff", "resourcePool = ResourcePool:resgroup-8",
            "[VirtualMachine vm-21]", "name = db01", "config.name = db01", "runtime.powerState = poweredOff", "resourcePool = ResourcePool:resgroup-8",
            "[ExtensionManager ExtensionManager]", "extensionList = key=com.vmware.vim.vsm"));
      inv.set(Inventory.ref("SessionManager", "SessionManager"), "sessionList", new UserSession[0]);
      inv.set(Inventory.ref("OptionManager", "VpxSettings"), "setting", new OptionValue[] {
            new OptionValue("VirtualCenter.FQDN", "127.0.0.1"), new OptionValue("VirtualCenter.ManagedIP", "127.0.0.1") });
      for (String vm : new String[] { "vm-20", "vm-21" }) {
         inv.set(Inventory.ref("VirtualMachine", vm), "recentTask", new com.vmware.vim.binding.evdatix.ManagedObjectReference[0]);
      }
      VimServer vc = VimServer.start(inv);
      SdkTunnel tunnel = new SdkTunnel("sdkTunnel:8089", rui, "pass123".toCharArray());
      tunnel.setServer(vc);
      System.setProperty("vc.proxyPort", Integer.toString(tunnel.port()));
      System.setProperty("vsm.port", "0");
      System.setProperty("vsm.keystorePassword", "pass123");
      ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("vsm-context.xml");
      TcServer server = ctx.getBean("httpServer", TcServer.class);
      server.start();
      while (true) {   // the manager logs in through the proxy
         try {
            if (ctx.getBean(VcConnection.class).isExtensionRegistered("com.vmware.vim.vsm")) break;
         } catch (com.vmware.vsm.vc.NoVCenterConnection e) {
            Thread.sleep(100);
         }
      }

      Client login = Client.Factory.createClient(vc.sdkUri(), versions.VIM_VERSION_NEWEST);
      login.createStub(SessionManager.class, Inventory.ref("SessionManager", "SessionManager")).login("admin", "secret", null);
      Client client = Client.Factory.createClient(URI.create("http://127.0.0.1:" + server.getPort() + "/vsm/sdk"), version1.class);
      client.getBinding().setSession(client.getBinding().createSession(login.getBinding().getSession().getId()));
      com.vmware.vim.binding.vsm.VServiceManager vsm = client.createStub(com.vmware.vim.binding.vsm.VServiceManager.class, "vsmMgmtApi");
      for (String vm : new String[] { "VirtualMachine:vm-20", "VirtualMachine:vm-21" }) {
         BlockingFuture.<String>call(f -> vsm.createDependency(new DependencyInfoImpl(vm, "backup_dep",
               "com.example.vservice.backup", "Backup", "Nightly backups", Boolean.FALSE, null), f));
         for (DependencyInfo d : BlockingFuture.<DependencyInfo[]>call(f -> vsm.queryDependencies(vm, f))) {
            System.out.println(vm + ": dependency " + d.getId() + " on " + d.getVServiceType() + ", bound: " + (d.getBoundProvider() != null));
         }
      }
      try {
         BlockingFuture.<Void>call(f -> vsm.registerProvider(new ProviderInfoImpl(null, "backup",
               "com.example.vservice.backup", "Backup", "x", false, false, "Backup.Bind"), f));
      } catch (Exception e) {
         System.out.println("provider from a user's session: " + e.getClass().getSimpleName());
      }
      client.shutdown();
      login.shutdown();
      server.stop();
      ctx.close();
      tunnel.close();
      vc.close();
      System.exit(0);   // the manager's listener thread would retry the closed server
   }
}
