package com.vmware.vim.lookup.vlsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.client.tool.LsTool;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;
import com.vmware.vim.lookup.client.tool.util.LookupHelper;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;
import com.vmware.vim.lookup.impl.LdapStorage;
import com.vmware.vim.lookup.impl.LookupServiceImpl;
import com.vmware.vim.lookup.impl.ServerConfiguration;
import com.vmware.vim.lookup.tools.InitializeLookupService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vmdir.NodeDirectory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The lookup service over the node's directory (the stand-in, on 127.0.0.1 and the port the
 * registry settings imply, 389): initialized by InitializeLookupService, served by LookupServer,
 * read and written by LsTool, with tokens of the single sign-on stand-in.
 */
class LookupServerTest {
   @TempDir
   static Path dir;

   private static NodeDirectory directory;
   private static SsoServer sso;
   private static LookupServer lookup;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      sso.addToGroup("administrator", "Administrators");
      sso.addUser("someone", "Someone#123");
      // the host's certificate store, which trusts the single sign-on server
      Security.addProvider(new VecsProvider());
      System.setProperty("vecs.dir", dir.resolve("vecs").toString());
      KeyStore roots = KeyStore.getInstance("VKS");
      roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
      roots.setCertificateEntry("sso", sso.trustStore().getCertificate("sso"));
      Path vmafd = dir.resolve("vmafd.properties");
      Files.writeString(vmafd, String.join("\n", "pnid=127.0.0.1", "ldu=node-1",
            "domainName=vsphere.local", "domainId=domain-1", "domainController=127.0.0.1",
            "lsLocation=http://127.0.0.1/lookupservice/sdk", "rhttpProxyPort=443"));
      Path registry = dir.resolve("registry.properties");
      Files.writeString(registry, String.join("\n",
            "Services/vmdir/dcAccountDN=cn=ls-node,ou=Domain Controllers,dc=vsphere,dc=local",
            "Services/vmdir/dcAccountPassword=Node#123", "Services/vmdir/dcAccount=ls-node"));
      System.setProperty("vmafd.config", vmafd.toString());
      System.setProperty("registry.config", registry.toString());

      directory = NodeDirectory.start(389, "vsphere.local", "Default-First-Site", "ls-node",
            "Node#123");

      Path pem = dir.resolve("sso.pem");
      Files.writeString(pem, "-----BEGIN CERTIFICATE-----\n"
            + Base64.getMimeEncoder().encodeToString(sso.signingCertificate().getEncoded())
            + "\n-----END CERTIFICATE-----\n");
      initialize("--bootstrap");
      initialize("--host-name", "127.0.0.1", "--http-port", String.valueOf(sso.port()),
            "--cert-path", pem.toString());

      lookup = LookupServer.start(new LdapStorage(ServerConfiguration.getInstance()), 0);
      url = lookup.uri().toString();
   }

   /** Runs the tool as its own process (it ends with System.exit). */
   private static void initialize(String... args) throws Exception {
      List<String> command = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("surefire.test.class.path",
                  System.getProperty("java.class.path")),
            "-Dvmafd.config=" + System.getProperty("vmafd.config"),
            "-Dregistry.config=" + System.getProperty("registry.config"),
            InitializeLookupService.class.getName()));
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      String output = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor(), output);
   }

   @AfterAll
   static void stop() {
      if (lookup != null) {
         lookup.close();
      }
      if (directory != null) {
         directory.close();
      }
      if (sso != null) {
         sso.close();
      }
      Security.removeProvider("VKS");
      System.clearProperty("vecs.dir");
      System.clearProperty("vmafd.config");
      System.clearProperty("registry.config");
   }

   @Test
   void endpointsTheInitializerWritesShowInTheList() throws Exception {
      String listed = LsTool.app(new String[] { "list", "--url", url, "--no-check-cert",
            "--type", "cs.identity" });
      assertTrue(listed.contains("https://127.0.0.1:" + sso.port() + "/sts/STSService/vsphere.local"),
            listed);
      assertTrue(listed.contains("com.vmware.cis.cs.identity.admin"), listed);
      assertTrue(listed.contains("ls-node@vsphere.local"), listed);
   }

   @Test
   void theLookupServiceRegistersItself() throws Exception {
      String id = LsTool.app(new String[] { "list", "--url", url, "--no-check-cert", "--id-only",
            "--type", "cs.registry" }).trim();
      String got = LsTool.app(new String[] { "get", "--url", url, "--no-check-cert", "--id", id });
      assertTrue(got.contains("lookupservice") && got.contains("node-1"), got);
      assertEquals("default-first-site", LsTool.app(new String[] { "get-site-id", "--url", url,
            "--no-check-cert" }));
   }

   @Test
   void unregisterAndUpdateStayInTheirSite() throws Exception {
      LookupServiceImpl service = new LookupServiceImpl(new LdapStorage(ServerConfiguration.getInstance()));
      UnsupportedSiteException e = assertThrows(UnsupportedSiteException.class,
            () -> service.unregister(ServiceId.createServiceId("other-site", "a-guid")));
      assertEquals("other-site", e.getRequestedSite());
      assertEquals("Default-First-Site", e.getOperatingSite());
   }

   @Test
   void anAdministratorRegistersGetsAndUnregisters() throws Exception {
      Path spec = dir.resolve("example.properties");
      Files.writeString(spec, String.join("\n", "serviceType.product=com.example",
            "serviceType.type=example", "serviceVersion=1.0", "ownerId=administrator@vsphere.local",
            "nodeId=node-2", "endpoint0.url=https://node-2.example.com/sdk",
            "endpoint0.type.protocol=vmomi", "endpoint0.type.id=com.example.sdk"));
      LsTool.app(new String[] { "register", "--url", url, "--no-check-cert", "--spec",
            spec.toString(), "--id", "ex-1", "--user", "administrator", "--password", "Admin#123" });
      String got = LsTool.app(new String[] { "get", "--url", url, "--no-check-cert", "--id", "ex-1" });
      assertTrue(got.contains("https://node-2.example.com/sdk") && got.contains("node-2"), got);

      LsTool.app(new String[] { "unregister", "--url", url, "--no-check-cert", "--id", "ex-1",
            "--user", "administrator", "--password", "Admin#123" });
      CliInvalidArgumentException gone = assertThrows(CliInvalidArgumentException.class,
            () -> LsTool.app(new String[] { "get", "--url", url, "--no-check-cert", "--id", "ex-1" }));
      assertTrue(gone.getCause() instanceof EntryNotFoundFault, String.valueOf(gone.getCause()));
   }

   @Test
   void onlyAdministratorsRegisterAndOwnersUpdateTheirServices() throws Exception {
      Path spec = dir.resolve("svc55.properties");
      Files.writeString(spec, String.join("\n", "type=urn:example:legacy", "version=5.5",
            "ownerId=someone@vsphere.local", "endpoint0.url=https://legacy.example.com/sdk",
            "endpoint0.protocol=vmomi"));
      assertThrows(SecurityError.class, () -> LsTool.app(new String[] { "register55", "--url", url,
            "--no-check-cert", "--spec", spec.toString(), "--user", "someone", "--password",
            "Someone#123" }));

      String id = LsTool.app(new String[] { "register55", "--url", url, "--no-check-cert", "--spec",
            spec.toString(), "--user", "administrator", "--password", "Admin#123" }).trim();
      Files.writeString(spec, Files.readString(spec).replace("version=5.5", "version=5.6"));
      LsTool.app(new String[] { "reregister55", "--url", url, "--no-check-cert", "--spec",
            spec.toString(), "--id", id, "--user", "someone", "--password", "Someone#123" });
      assertTrue(LsTool.app(new String[] { "get55", "--url", url, "--no-check-cert", "--id", id })
            .contains("5.6"));
   }

   @Test
   void aCallOnAnObjectTheServerLacksFails() throws Exception {
      LookupHelper.LsClient client = LookupHelper.createLsClient(url, true);
      try {
         assertThrows(ManagedObjectNotFound.class,
               () -> client.createStub(ServiceRegistration.class, "NoSuchObject").getSiteId());
      } finally {
         client.shutdown();
      }
   }
}
