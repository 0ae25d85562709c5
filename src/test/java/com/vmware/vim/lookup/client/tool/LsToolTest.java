package com.vmware.vim.lookup.client.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.lookup.client.LookupSpecFactory;
import com.vmware.vim.lookup.client.tool.exception.CliInvalidArgumentException;
import com.vmware.vim.lookup.client.tool.exception.CliUsageException;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import local.stubs.lookup.LookupServer;
import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LsToolTest {
   private static SsoServer sso;
   private static LookupServer lookup;
   private static String url;

   @TempDir
   static Path dir;

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      lookup = LookupServer.start("Site-A");
      url = lookup.uri().toString();
      lookup.create("sso-1", LookupSpecFactory.createCreateSpec(props(String.join("\n",
            "serviceType.product=com.vmware.cis", "serviceType.type=cs.identity",
            "serviceVersion=2.0", "ownerId=sso@vsphere.local", "nodeId=node-1",
            "endpoint0.url=" + sso.stsUri(), "endpoint0.type.protocol=wsTrust",
            "endpoint0.type.id=com.vmware.cis.cs.identity.sso",
            "endpoint1.url=" + sso.adminUri(), "endpoint1.type.protocol=vmomi",
            "endpoint1.type.id=com.vmware.cis.cs.identity.admin"))));
   }

   @AfterAll
   static void stop() {
      lookup.close();
      sso.close();
   }

   private static Properties props(String text) throws Exception {
      Properties p = new Properties();
      p.load(new StringReader(text));
      return p;
   }

   private static String run(String... args) throws Exception {
      return LsTool.app(args);
   }

   private static String spec(String name, String version) throws Exception {
      Path file = dir.resolve(name);
      Files.writeString(file, String.join("\n", "serviceType.product=com.example",
            "serviceType.type=example", "serviceVersion=" + version, "ownerId=me@vsphere.local",
            "nodeId=node-2", "endpoint0.url=https://node-2.example.com/sdk",
            "endpoint0.type.protocol=vmomi", "endpoint0.type.id=com.example.sdk",
            "attribute0.key=color", "attribute0.value=blue"));
      return file.toString();
   }

   @Test
   void helpListsTheCommandsAndTheSampleSpec() throws Exception {
      String help = run("help");
      assertTrue(help.contains("register"), help);
      assertTrue(help.contains("serviceType.product"), help);
   }

   @Test
   void registerGetReregisterListUnregister() throws Exception {
      String cred[] = { "--user", "administrator", "--password", "Admin#123" };
      run("register", "--url", url, "--no-check-cert", "--spec", spec("a.properties", "1.0"),
            "--id", "ex-1", cred[0], cred[1], cred[2], cred[3]);
      String got = run("get", "--url", url, "--no-check-cert", "--id", "ex-1");
      assertTrue(got.contains("com.example.sdk") && got.contains("1.0"), got);
      assertTrue(got.contains("site-a"), got);

      run("reregister", "--url", url, "--no-check-cert", "--spec", spec("b.properties", "2.5"),
            "--id", "ex-1", cred[0], cred[1], cred[2], cred[3]);
      assertTrue(run("get", "--url", url, "--no-check-cert", "--id", "ex-1").contains("2.5"));

      assertEquals("ex-1\n", run("list", "--url", url, "--no-check-cert", "--id-only",
            "--product", "com.example"));
      assertEquals("sso-1\n", run("list", "--url", url, "--no-check-cert", "--id-only",
            "--ep-proto", "wsTrust"));
      assertEquals("", run("list", "--url", url, "--no-check-cert", "--id-only", "--node", "other"));

      // a service printed as a spec registers again as the same service
      String asSpec = run("list", "--url", url, "--no-check-cert", "--as-spec", "--type", "example");
      ServiceRegistration.CreateSpec again = LookupSpecFactory.createCreateSpec(props(asSpec));
      assertEquals("2.5", again.getServiceVersion());
      assertEquals("node-2", again.getNodeId());
      assertEquals("com.example.sdk", again.getServiceEndpoints()[0].getEndpointType().getType());

      run("unregister", "--url", url, "--no-check-cert", "--id", "ex-1", cred[0], cred[1],
            cred[2], cred[3]);
      CliInvalidArgumentException gone = assertThrows(CliInvalidArgumentException.class,
            () -> run("get", "--url", url, "--no-check-cert", "--id", "ex-1"));
      assertTrue(gone.getCause() instanceof EntryNotFoundFault, String.valueOf(gone.getCause()));
   }

   @Test
   void register55AndFindIt() throws Exception {
      Path file = dir.resolve("svc55.properties");
      Files.writeString(file, String.join("\n", "type=urn:example:legacy", "version=5.5",
            "serviceName=legacy", "endpoint0.url=https://legacy.example.com/sdk",
            "endpoint0.protocol=vmomi"));
      String id = run("register55", "--url", url, "--no-check-cert", "--spec", file.toString(),
            "--user", "administrator", "--password", "Admin#123").trim();
      assertTrue(id.startsWith("site-a:"), id);
      assertTrue(run("get55", "--url", url, "--no-check-cert", "--id", id)
            .contains("https://legacy.example.com/sdk"));
      assertEquals(id + "\n", run("list55", "--url", url, "--no-check-cert", "--id-only",
            "--type", "urn:example:legacy"));
      assertEquals("", run("list55", "--url", url, "--no-check-cert", "--id-only",
            "--type", "urn:example:other"));
      CliInvalidArgumentException unknown = assertThrows(CliInvalidArgumentException.class,
            () -> run("get55", "--url", url, "--no-check-cert", "--id", "site-a:999"));
      assertTrue(unknown.getMessage().contains("site-a:999"), unknown.getMessage());
   }

   @Test
   void getSiteIdAnswersTheServersSite() throws Exception {
      assertEquals("site-a", run("get-site-id", "--url", url, "--no-check-cert"));
   }

   @Test
   void writingCommandsNeedACredential() throws Exception {
      assertThrows(CliUsageException.class, () -> run("unregister", "--url", url, "--id", "x"));
      assertThrows(CliUsageException.class, () -> run("nosuchcommand"));
      assertThrows(CliUsageException.class, () -> run("re"));   // reregister or reregister55
   }

   @Test
   void specWithoutServiceTypeIsRefused() throws Exception {
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> LookupSpecFactory.createCreateSpec(props(String.join("\n",
                  "serviceVersion=1.0", "ownerId=me", "serviceType.type=example"))));
      assertTrue(e.getMessage().contains("serviceType.product"), e.getMessage());
   }
}
