package com.vmware.vdi.vlsi.server.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.ServerSocket;
import java.net.Socket;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutionException;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The vlsi API server as its start command runs it: Main in its own process with
 * -Dxml.config=vlsi-server.xml, serving the Sample object over SOAP on 127.0.0.1, with the directory
 * its login filter reads at start.
 */
class VlsiServerMainTest {
   @TempDir
   Path dir;

   @Test
   void theServerStartsFromItsXmlAndRefusesAnApiCallWithoutALogin() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      Path log = dir.resolve("vlsi.log");
      DirectoryStandIn directory = VlsiServerDirectory.start(dir);
      Process process = new ProcessBuilder(VlsiServerDirectory.command(directory, dir, port))
            .redirectErrorStream(true).redirectOutput(log.toFile()).start();
      try {
         long deadline = System.currentTimeMillis() + 60_000;
         boolean up = false;
         while (!up && process.isAlive() && System.currentTimeMillis() < deadline) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
               up = true;
            } catch (java.io.IOException notYet) {
               Thread.sleep(200);
            }
         }
         assertTrue(up, () -> "server did not start: " + read(log));

         Client client = Client.Factory.createClient(
               URI.create("http://127.0.0.1:" + port + "/sdk"), version1.class,
               EvdatixContext.createContext(new String[] { "com.vmware.vdi.vlsi.binding.vdi" }), null);
         try {
            Sample sample = client.createStub(Sample.class, "Sample");
            BlockingFuture<Sample.SampleInfo[]> list = new BlockingFuture<Sample.SampleInfo[]>();
            sample.list(list);
            ExecutionException e = assertThrows(ExecutionException.class, list::get);
            assertTrue(e.getCause() instanceof InsufficientPermission, String.valueOf(e.getCause()));
         } finally {
            client.shutdown();
         }
      } finally {
         process.destroy();
         process.waitFor();
         directory.close();
      }
   }

   /**
    * As the README starts them: the directory stand-in from its command line with the example entries
    * and the machine account's mapping, the server with the example users of the Windows-authentication
    * stand-in on a free port it prints; an administrator logs in and lists the two desktops.
    */
   @Test
   void theReadmeStartsServeALoginAndTheDesktopsOfTheExampleEntries() throws Exception {
      int ldapPort;
      try (ServerSocket s = new ServerSocket(0)) {
         ldapPort = s.getLocalPort();
      }
      String javaBin = Path.of(System.getProperty("java.home"), "bin", "java").toString();
      Process ldap = new ProcessBuilder(javaBin, "-cp", System.getProperty("java.class.path"),
            DirectoryStandIn.class.getName(), "cs1admin", "cs1-secret", "--port", String.valueOf(ldapPort),
            "--windows-account", "NT AUTHORITY\\SYSTEM=cn=CS1,ou=Server,ou=Properties," + DirectoryStandIn.BASE_DN,
            "--ldif", "stubs/data/desktop-directory.ldif").redirectErrorStream(true).start();
      Process vlsi = null;
      try {
         assertTrue(new BufferedReader(new InputStreamReader(ldap.getInputStream())).readLine().contains(":" + ldapPort + "/"));
         Path conf = Files.createDirectories(dir.resolve("conf"));
         Files.write(conf.resolve("pae_ldap_principal.properties"), java.util.Arrays.asList(
               "ldap_provider_url=ldap://127.0.0.1:" + ldapPort + "/" + DirectoryStandIn.BASE_DN,
               "java.naming.security.authentication=DIGEST-MD5", "java.naming.security.principal=cs1admin",
               "java.naming.security.credentials=cs1-secret"));
         vlsi = new ProcessBuilder(javaBin, "-cp", conf + java.io.File.pathSeparator + System.getProperty("java.class.path"),
               "-Dxml.config=vlsi-server.xml", "-Dvlsi.port=0", "-DADAM_URL=ldap://127.0.0.1:" + ldapPort,
               "-Dlocal.stubs.winauth.computerName=" + VlsiServerDirectory.COMPUTER_NAME,
               "-Dlocal.stubs.winauth.users=stubs/data/winauth-users.txt",
               "-Djava.library.path=" + System.getProperty("java.library.path"), Main.class.getName())
               .redirectErrorStream(true).start();
         BufferedReader out = new BufferedReader(new InputStreamReader(vlsi.getInputStream()));
         String line;
         while ((line = out.readLine()) != null && !line.startsWith("vlsi API server on ")) {
            // the server's log
         }
         assertTrue(line != null, "the server printed no port");
         String base = line.substring("vlsi API server on ".length()).replace("/sdk", "/view-vlsi/rest/v1/");
         HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
         HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "login"))
               .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                     "{\"name\":\"admin1\",\"passwd\":\"right-secret\",\"domain\":\"CORP\"}")).build(),
               HttpResponse.BodyHandlers.ofString());
         assertEquals(200, login.statusCode(), login.body());
         HttpResponse<String> desktops = http.send(HttpRequest.newBuilder(URI.create(base + "QueryService/DesktopSummaryView"))
               .header("Content-Type", "application/json")
               .header("CSRFToken", login.headers().firstValue("CSRFToken").orElseThrow())
               .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, desktops.statusCode(), desktops.body());
         assertTrue(desktops.body().contains("\"name\":\"pool1\"") && desktops.body().contains("\"name\":\"rdsdesk\""),
               desktops.body());
      } finally {
         if (vlsi != null) {
            vlsi.destroy();
            vlsi.waitFor();
         }
         ldap.destroy();
         ldap.waitFor();
      }
   }

   private static String read(Path log) {
      try {
         return Files.readString(log);
      } catch (java.io.IOException e) {
         return e.toString();
      }
   }
}
