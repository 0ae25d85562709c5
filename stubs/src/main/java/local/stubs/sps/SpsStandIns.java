package local.stubs.sps;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.serviceclient.CisServiceType;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.Collections;

import local.stubs.cm.CmServer;
import local.stubs.kv.LocalKvServer;
import local.stubs.lookup.LookupServer;
import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.HostServiceHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.DiskCatalogHandlers;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Stand-in launcher for the storage program's README example (StorageMain): starts on 127.0.0.1
 * the single sign-on server, the management server (the inventory file given, or one with the user
 * sps/secret, its reverse proxy and licence manager; its first-class disks and catalog sync manager),
 * the inventory query service from its Spring
 * configuration (trusting the single sign-on server's tokens, data in the settings folder) and the
 * component manager naming the three, and the lookup service naming single sign-on and the management
 * server (owner vpxd-extension@vsphere.local) on this node; fills the certificate store (the trusted single sign-on
 * certificate, the solution user's key) and writes the storage library's settings
 * (common-ext.properties) and the service's (sps.properties: this management server, the HTTP
 * port -Dsps.http.port, default 21100) into the settings folder given, which the program's class
 * path then names first. Prints the single sign-on token service's URL and the command that starts the
 * program, and serves until killed.
 * Arguments: settings folder [inventory file].
 */
public final class SpsStandIns {

   /** The settings folder's stand-ins, for a test that stops them. */
   public final VimServer vim;
   public final SsoServer sso;
   public final CmServer cm;
   public final LocalKvServer kv;
   public final LookupServer lookup;
   public final ClassPathXmlApplicationContext queryService;
   public final String command;

   private SpsStandIns(Path dir, Inventory inventory, int spsPort) throws Exception {
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      if (Security.getProvider("VKS") == null) {
         Security.addProvider(new VecsProvider());
      }
      HostServiceHandlers.install();
      vim = VimServer.start(inventory);
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      DiskCatalogHandlers.install(vim);
      sso = SsoServer.start(0);
      File trust = dir.resolve("sso.p12").toFile();
      try (OutputStream out = new java.io.FileOutputStream(trust)) {
         sso.trustStore().store(out, "changeit".toCharArray());
      }

      System.setProperty("qs.dataDir", dir.resolve("qs").toString());
      System.setProperty("qs.superuserPassword", "qs-secret");
      try (ServerSocket s = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", Integer.toString(s.getLocalPort()));
      }
      System.setProperty("qs.ssoAdminUrl", sso.adminUri().toString());
      System.setProperty("qs.ssoTrustStore", trust.getPath());
      System.setProperty("spring.profiles.active", "create");
      queryService = new ClassPathXmlApplicationContext("com/vmware/vim/query/server/query-server.xml");
      String qs = "http://127.0.0.1:" + queryService.getBean("httpServer", TcServer.class).getPort();

      cm = CmServer.start();
      cm.add(CmServer.withEndPoint(CmServer.service("sso", "com.vmware.cis:cs.identity",
            "wsTrust:com.vmware.cis.cs.identity.sso", sso.stsUri().toString(), Collections.emptyMap()),
            "vmomi:com.vmware.cis.cs.identity.admin", sso.adminUri().toString()));
      ServiceInfoImpl vc = (ServiceInfoImpl) CmServer.service("vc", "com.vmware.cis:vcenterserver",
            "vmomi:com.vmware.vim", vim.sdkUri().toString(), Collections.emptyMap());
      vc.setOwnerId("vpxd-extension@vsphere.local");
      cm.add(vc);
      cm.add(CmServer.service("is", "com.vmware.cis:cs.inventory", "vmomi:com.vmware.cis.inventory", qs,
            Collections.singletonMap("com.vmware.cis.inventory.ep.localurl", qs)));

      // the lookup service: the storage library's service registry (the disk catalog's log-in and its
      // calls to the management server on its callers' behalf) finds single sign-on and this node's
      // management server there
      lookup = LookupServer.start("site-1");
      lookup.create("sso", registration(null, CisServiceType.SSO,
            "com.vmware.cis.cs.identity.admin", sso.adminUri(), "com.vmware.cis.cs.identity.sso", sso.stsUri()));
      lookup.create("vc", registration("node-1", CisServiceType.VC, "com.vmware.vim", vim.sdkUri()));

      // the node-local key/value store, for the storage monitoring service (-Dsms.config)
      kv = LocalKvServer.start();
      ServiceInfo kvService = CmServer.service("kv-local", "com.vmware.cis:cs.keyvalue", "vmomi",
            kv.uri().toString(), Collections.singletonMap("com.vmware.cis.kv.ep.localurl", kv.uri().toString()));
      ((ServiceEndPointTypeImpl) kvService.getServiceEndPoints()[0].getEndPointType())
            .setTypeId("com.vmware.cis.kv.client");
      cm.add(kvService);

      KeyStore trusted = KeyStore.getInstance("VKS");
      trusted.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      trusted.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
      KeyStore solution = keyPair("sps");
      KeyStore store = KeyStore.getInstance("VKS");
      store.load(new VecsLoadStoreParameter("sps"));
      store.setKeyEntry("sps", solution.getKey("k", "changeit".toCharArray()), null,
            solution.getCertificateChain("k"));
      // the storage monitoring service's own key pair in its store, and the node's settings
      KeyStore self = keyPair("sps");
      KeyStore smsStore = KeyStore.getInstance("VKS");
      smsStore.load(new VecsLoadStoreParameter("SMS"));
      smsStore.setKeyEntry("sms_self_signed", self.getKey("k", "changeit".toCharArray()), null,
            self.getCertificateChain("k"));
      Files.write(dir.resolve("vmafd.properties"), String.join("\n", "machineAccount = sms-machine",
            "machinePassword = Machine#1", "domainName = vsphere.local", "domainController = 127.0.0.1", "ldu = node-1",
            "lsLocation = " + lookup.uri(), "")
            .getBytes());
      Files.write(dir.resolve("common-ext.properties"), String.join("\n", "cm.url=" + cm.sdkUri(),
            "spbm.TrustStoreName=TRUSTED_ROOTS", "spbm.KeyStoreName=sps", "spbm.KeyAlias=sps",
            "connection.vc.retryAttempts=3", "connection.vc.retryInterval=2", "").getBytes());
      // the service's settings: the shipped ones, on this management server and HTTP port
      java.util.Properties sps = new java.util.Properties();
      try (InputStream in = SpsStandIns.class.getClassLoader().getResourceAsStream("sps.properties")) {
         sps.load(in);
      }
      sps.setProperty("vpxd.sdkUrl", vim.sdkUri().toString());
      sps.setProperty("sps.http.port", Integer.toString(spsPort));
      try (OutputStream out = new java.io.FileOutputStream(dir.resolve("sps.properties").toFile())) {
         sps.store(out, "sps.properties of the stand-ins' example (SpsStandIns)");
      }
            // the certificate-store provider after the JDK 17 providers 1-12, for the program's JVM
      Files.write(dir.resolve("vecs.security"), "security.provider.13=local.stubs.vecs.VecsProvider\n".getBytes());
      command = "java -Dxml.config=sps/sps-spring.xml -Dsps.vpxdUser=sps -Dsps.vpxdPassword=secret -Dvecs.dir=" + dir.resolve("vecs")
            + " -Djava.security.properties=" + dir.resolve("vecs.security")
            + " -Dvmafd.config=" + dir.resolve("vmafd.properties") + " -Dvmca.dir=" + dir.resolve("vmca")
            + " -cp \"" + dir + ":target/classes:target/lib/*\" com.vmware.sps.StorageMain";
   }

   /** Starts the stand-ins for the settings folder (made if missing) and the service's HTTP port. */
   public static SpsStandIns start(Path dir, Inventory inventory, int spsPort) throws Exception {
      return new SpsStandIns(Files.createDirectories(dir.toAbsolutePath()), inventory, spsPort);
   }

   /** Stops the stand-ins and clears the system properties they were started with. */
   public void close() {
      queryService.close();
      lookup.close();
      kv.close();
      cm.close();
      sso.close();
      vim.close();
      for (String p : new String[] { "vecs.dir", "qs.dataDir", "qs.superuserPassword", "qs.fedPort",
            "qs.ssoAdminUrl", "qs.ssoTrustStore", "spring.profiles.active" }) {
         System.clearProperty(p);
      }
   }

   public static void main(String[] args) throws Exception {
      Inventory inventory = args.length > 1 ? Inventory.load(Paths.get(args[1])) : Inventory.parse(String.join("\n",
            "[server]", "user.sps = secret", "about.instanceUuid = vc-uuid-1",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]", "[ProxyService ProxyService]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1"));
      SpsStandIns standIns = start(Paths.get(args[0]), inventory,
            Integer.parseInt(System.getProperty("sps.http.port", "21100")));
      // the token service's address, for a client of the disk catalog (examples/DiskCatalog.java)
      System.out.println("sts: " + standIns.sso.stsUri());
      System.out.println(standIns.command);
   }

   /** A registration of the lookup service (owner the management server's solution user): node (null: none), type, endpoints (type, URL). */
   private static ServiceRegistration.CreateSpec registration(String node, CisServiceType type, Object... endpoints) {
      ServiceRegistration.Endpoint[] list = new ServiceRegistration.Endpoint[endpoints.length / 2];
      for (int i = 0; i < list.length; i++) {
         list[i] = new ServiceRegistration.Endpoint((URI) endpoints[2 * i + 1],
               new ServiceRegistration.EndpointType("vmomi", (String) endpoints[2 * i]), null, null);
      }
      ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
      spec.setOwnerId("vpxd-extension@vsphere.local");
      spec.setNodeId(node);
      spec.setServiceType(type.getServiceType());
      spec.setServiceEndpoints(list);
      return spec;
   }

   /** An RSA key pair and self-signed certificate (CN=the name given) made by the JDK's keytool, alias k. */
   public static KeyStore keyPair(String cn) throws Exception {
      File file = File.createTempFile("sps", ".p12");
      file.delete();
      Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "k", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + cn,
            "-validity", "30", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "changeit")
            .inheritIO().start();
      if (p.waitFor() != 0) {
         throw new IllegalStateException("keytool failed");
      }
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file)) {
         store.load(in, "changeit".toCharArray());
      }
      file.delete();
      return store;
   }
}
