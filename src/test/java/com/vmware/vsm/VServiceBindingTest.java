package com.vmware.vsm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.impl.vsm.DependencyInfoImpl;
import com.vmware.vim.binding.impl.vsm.ProviderInfoImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.vsm.DependencyInfo;
import com.vmware.vim.binding.vsm.VServiceManager;
import com.vmware.vim.binding.vsm.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.vc.VcConnection;
import com.vmware.vsm.xml.vsm.BindDependencyResultEnum;
import com.vmware.vsm.xml.vsm.BindDependencyResultType;
import com.vmware.vsm.xml.vsm.BindDependencyType;
import com.vmware.vsm.xml.vsm.UnbindDependencyType;
import com.vmware.vsm.xml.vsm.VServiceEnvironmentSectionType;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import local.stubs.vim.Inventory;
import local.stubs.vim.SdkTunnel;
import local.stubs.vim.VimServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The service-dependency manager as vsm-context.xml builds it, its state in the management-server
 * stand-in's extension data, reached through the stand-in's proxy; a provider on 127.0.0.1 answers
 * its bind and unbind callbacks.
 */
class VServiceBindingTest {
   private static final String PROVIDER_EXTENSION = "com.example.backup";
   private static final String VSERVICE_TYPE = "com.example.vservice.backup";
   private static final String VM = "VirtualMachine:vm-20";
   private static final String THUMBPRINT =
         "AA:BB:CC:DD:EE:FF:00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD";

   @TempDir
   static Path dir;

   private static ClassPathXmlApplicationContext ctx;
   private static TcServer server;
   private static SdkTunnel tunnel;
   private static VimServer vc;
   private static HttpServer provider;
   /** The requests the provider received, unmarshalled. */
   private static final List<Object> received = new CopyOnWriteArrayList<Object>();

   @BeforeAll
   static void start() throws Exception {
      Files.createDirectories(dir.resolve("ssl"));
      Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "rui", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", dir.resolve("ssl/rui.pfx").toString(),
            "-storepass", "testpass", "-keypass", "testpass").inheritIO().start();
      assertEquals(0, keytool.waitFor());
      Files.writeString(dir.resolve("instance.cfg"), "keystoreType=PKCS12\nkeystorePassword=testpass\n");
      System.setProperty("vim.common.configDir", dir.toString());
      KeyStore rui = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(dir.resolve("ssl/rui.pfx"))) {
         rui.load(in, "testpass".toCharArray());
      }

      Inventory inv = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret",
            "[SessionManager SessionManager]", "defaultLocale = en",
            "[ProxyService ProxyService]", "httpPort = 80", "httpsPort = 443",
            "[ResourcePool resgroup-8]", "name = Resources",
            "[VirtualMachine vm-20]", "name = backup-client", "runtime.powerState = poweredOff",
            "config.name = backup-client", "resourcePool = ResourcePool:resgroup-8"));
      inv.set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList",
            new Extension[] { extension("com.vmware.vim.vsm"), extension(PROVIDER_EXTENSION) });
      ((Extension[]) inv.get(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList"))[0]
            .setDescription(new com.vmware.vim.binding.vim.Description("vService Manager (test)", "vService Manager"));
      inv.set(Inventory.ref("SessionManager", "SessionManager"), "sessionList", new UserSession[0]);
      inv.set(Inventory.ref("OptionManager", "VpxSettings"), "setting",
            new OptionValue[] { new OptionValue("VirtualCenter.FQDN", "127.0.0.1"),
                  new OptionValue("VirtualCenter.ManagedIP", "127.0.0.1") });
      inv.set(Inventory.ref("VirtualMachine", "vm-20"), "recentTask", new ManagedObjectReference[0]);
      AuthorizationManager.Privilege privilege = new AuthorizationManager.Privilege();
      privilege.setPrivId("Backup.Bind");
      privilege.setName("Bind");
      privilege.setPrivGroupName("Backup");
      inv.set(Inventory.ref("AuthorizationManager", "AuthorizationManager"), "privilegeList",
            new AuthorizationManager.Privilege[] { privilege });
      vc = VimServer.start(inv);
      tunnel = new SdkTunnel("sdkTunnel:8089", rui, "testpass".toCharArray());
      tunnel.setServer(vc);

      provider = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      provider.createContext("/provider", exchange -> {
         String answer = "";
         try {
            Object request = XmlBindings.unmarshall(
                  new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.add(request);
            if (request instanceof BindDependencyType) {
               BindDependencyResultType result = new BindDependencyResultType();
               result.setResult(BindDependencyResultEnum.GREEN);
               result.setMessage("backups scheduled");
               VServiceEnvironmentSectionType env = new VServiceEnvironmentSectionType();
               env.setBound(true);
               result.setPrivateVServiceEnvironment(env);
               result.setPublicVServiceEnvironment(new VServiceEnvironmentSectionType());
               answer = XmlBindings.marshalToDocument(XmlBindings.VSM_FACTORY.createBindDependencyResult(result));
            }
         } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
         }
         byte[] body = answer.getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      });
      provider.start();

      System.setProperty("vc.proxyPort", Integer.toString(tunnel.port()));
      System.setProperty("vsm.port", "0");
      System.setProperty("vsm.keystorePassword", "testpass");
      ctx = new ClassPathXmlApplicationContext("vsm-context.xml");
      server = ctx.getBean("httpServer", TcServer.class);
      server.start();
      // The manager logs in through the proxy and learns the registered extensions.
      VcConnection connection = ctx.getBean(VcConnection.class);
      long deadline = System.currentTimeMillis() + 30000;
      while (true) {
         try {
            if (connection.isExtensionRegistered(PROVIDER_EXTENSION)) {
               break;
            }
         } catch (com.vmware.vsm.vc.NoVCenterConnection e) {
            // not yet connected
         }
         assertTrue(System.currentTimeMillis() < deadline, "the manager did not reach the management server");
         Thread.sleep(100);
      }
   }

   @AfterAll
   static void stop() throws Exception {
      if (server != null) {
         server.stop();
      }
      if (ctx != null) {
         ctx.close();
      }
      if (provider != null) {
         provider.stop(0);
      }
      if (tunnel != null) {
         tunnel.close();
      }
      if (vc != null) {
         vc.close();
      }
      System.clearProperty("vim.common.configDir");
      System.clearProperty("vc.proxyPort");
      System.clearProperty("vsm.port");
      System.clearProperty("vsm.keystorePassword");
   }

   @Test
   void aDependencyIsBoundThroughItsProviderKeptAcrossReloadsAndReleasedByUnbind() throws Exception {
      // The provider's extension registers it and its callback.
      Client providerClient = vsmClient(login(PROVIDER_EXTENSION));
      Client userClient = vsmClient(login(null));
      try {
         VServiceManager asProvider = providerClient.createStub(VServiceManager.class, "vsmMgmtApi");
         BlockingFuture.<Void>call(f -> asProvider.registerProvider(new ProviderInfoImpl(null, "backup",
               VSERVICE_TYPE, "Backup", "Backs up virtual machines", false, false, "Backup.Bind"), f));
         BlockingFuture.<Void>call(f -> asProvider.configureProviderCallback("backup",
               "http://127.0.0.1:" + provider.getAddress().getPort() + "/provider", THUMBPRINT, f));

         // A user declares the dependency of a powered-off VM and binds it to the provider.
         VServiceManager asUser = userClient.createStub(VServiceManager.class, "vsmMgmtApi");
         String id = BlockingFuture.<String>call(f -> asUser.createDependency(new DependencyInfoImpl(VM, "backup_dep",
               VSERVICE_TYPE, "Backup", "Nightly backups", Boolean.FALSE, null), f));
         assertEquals("backup_dep", id);
         VServiceManager.BindResult bound = BlockingFuture.<VServiceManager.BindResult>call(
               f -> asUser.bind(VM, id, PROVIDER_EXTENSION, "backup", f));
         assertEquals("green", bound.getBindingState(), bound.getMessage());
         BindDependencyType bindRequest = (BindDependencyType) received.get(received.size() - 1);
         assertEquals(VM, bindRequest.getEntityId());
         assertEquals(id, bindRequest.getDependencyId());

         // The binding is kept in the management server's extension data: it survives a reload.
         ctx.getBean(ObjectRepository.class).forceReload();
         DependencyInfo[] deps = BlockingFuture.<DependencyInfo[]>call(f -> asUser.queryDependencies(VM, f));
         assertEquals(1, deps.length);
         assertEquals("backup", deps[0].getBoundProvider().getId());
         assertEquals(PROVIDER_EXTENSION, deps[0].getBoundProvider().getEntityKey());

         BlockingFuture.<Void>call(f -> asUser.unbind(VM, id, f));
         UnbindDependencyType unbindRequest = (UnbindDependencyType) received.get(received.size() - 1);
         assertEquals(id, unbindRequest.getDependencyId());
         deps = BlockingFuture.<DependencyInfo[]>call(f -> asUser.queryDependencies(VM, f));
         assertNull(deps[0].getBoundProvider());

         // Only an extension's session may register a provider.
         assertThrows(NotSupported.class, () -> BlockingFuture.<Void>call(f -> asUser.registerProvider(
               new ProviderInfoImpl(null, "other", VSERVICE_TYPE, "Other", "x", false, false, "Backup.Bind"), f)));
      } finally {
         providerClient.shutdown();
         userClient.shutdown();
      }
   }

   @Test
   void theHealthPageReportsTheManagerUnderItsExtensionsLabel() throws Exception {
      java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(
            "http://127.0.0.1:" + server.getPort() + "/vsm/health").openConnection();
      assertEquals(200, con.getResponseCode());
      String xml;
      try (InputStream in = con.getInputStream()) {
         xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(xml.contains("<health id=\"com.vmware.vim.vsm\">"), xml);
      assertTrue(xml.contains("<name>vService Manager (test)</name>"), xml);
      assertTrue(xml.contains("<status>green</status>"), xml);
   }

   /** A management-server session: the extension's when a key is given, else the user admin's. */
   private static String login(String extensionKey) throws Exception {
      Client client = Client.Factory.createClient(vc.sdkUri(), versions.VIM_VERSION_NEWEST);
      try {
         SessionManager sessions = client.createStub(SessionManager.class,
               Inventory.ref("SessionManager", "SessionManager"));
         if (extensionKey != null) {
            sessions.loginExtensionByCertificate(extensionKey, null);
         } else {
            sessions.login("admin", "secret", null);
         }
         return client.getBinding().getSession().getId();
      } finally {
         client.shutdown();
      }
   }

   /** A client of the manager's API in the given management-server session. */
   private static Client vsmClient(String vcSession) {
      Client client = Client.Factory.createClient(
            URI.create("http://127.0.0.1:" + server.getPort() + "/vsm/sdk"), version1.class);
      client.getBinding().setSession(client.getBinding().createSession(vcSession));
      return client;
   }

   private static Extension extension(String key) {
      Extension extension = new Extension();
      extension.setKey(key);
      return extension;
   }

}
