package com.vmware.vdi.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.broker.filters.ServerConfigurationFilter;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import net.calvero.modules.jms.JMSRouter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The broker launcher with its lifecycle filter, started as the README starts it (the directory's
 * example entries; the host's key vault is the message-framework stand-in's): the broker starts and joins its cluster, then
 * loads its licence, which cannot be checked without the licensing public key (not shipped). So
 * the XML API, the servlets and the pairing tool all sit behind a refusal, and this test shows it.
 */
class BrokerServerTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String COMPUTER_NAME = VlsiServerDirectory.COMPUTER_NAME;
   private static final String NO_LICENSING_KEY = "Unable to get public key for cloud license validation";
   /** What the launcher prints once it listens. */
   private static final Pattern LISTENING = Pattern.compile("Broker listening on http \\S*:(\\d+),");

   @Test
   void getConfigurationIsRefusedAsTheLicenceCannotBeChecked(@TempDir Path dir) throws Exception {
      try (DirectoryStandIn directory = new DirectoryStandIn(Map.of("cs1admin", "cs1-secret"));
            RouterStandIn router = new RouterStandIn()) {
         // the entries the README gives the broker: this server's (CS1, its linked-mode entry), the
         // pod's settings and the folder of the cluster's tasks
         directory.mapWindowsAccount(WinAuthService.ACCOUNT, "cn=CS1,ou=Server,ou=Properties," + BASE);
         directory.load("stubs/data/desktop-directory.ldif");
         Path conf = Files.createDirectories(dir.resolve("conf"));
         Files.write(conf.resolve("pae_ldap_principal.properties"), List.of("ldap_provider_url=" + directory.getUrl(),
               "java.naming.security.authentication=DIGEST-MD5", "java.naming.security.principal=cs1admin",
               "java.naming.security.credentials=cs1-secret"));

         ProcessBuilder start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
               "-DADAM_URL=ldap://127.0.0.1:" + directory.getPort(),
               "-Dlocal.stubs.winauth.computerName=" + COMPUTER_NAME,
               "-D" + JMSRouter.PORT_PROPERTY + "=" + router.getPort(),
               "-Djava.library.path=" + System.getProperty("java.library.path"),
               "-cp", conf + File.pathSeparator + System.getProperty("java.class.path"),
               BrokerServer.class.getName(), "0", "0").redirectErrorStream(true);
         start.environment().put("ALLUSERSPROFILE", dir.toString());
         Process broker = start.start();
         List<String> output = new CopyOnWriteArrayList<>();
         CompletableFuture<Integer> httpPort = new CompletableFuture<>();
         Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(broker.getInputStream(),
                  StandardCharsets.UTF_8))) {
               for (String line; (line = in.readLine()) != null;) {
                  output.add(line);
                  Matcher m = LISTENING.matcher(line);
                  if (m.find()) {
                     httpPort.complete(Integer.parseInt(m.group(1)));
                  }
               }
            } catch (Exception e) {
               httpPort.completeExceptionally(e);
            }
            httpPort.completeExceptionally(new IllegalStateException("the broker ended: " + output));
         }, "broker-output");
         reader.start();
         int status;
         try {
            URI url = URI.create("http://127.0.0.1:" + httpPort.get(120, TimeUnit.SECONDS) + "/broker/xml");
            status = HttpClient.newHttpClient().send(HttpRequest.newBuilder(url)
                  .header("Content-Type", "text/xml")
                  .POST(HttpRequest.BodyPublishers.ofString(
                        "<?xml version=\"1.0\"?><broker version=\"15.0\"><get-configuration/></broker>"))
                  .build(), HttpResponse.BodyHandlers.discarding()).statusCode();
         } finally {
            broker.destroy();
            if (!broker.waitFor(30, TimeUnit.SECONDS)) {
               broker.destroyForcibly();
            }
            reader.join(10_000);
         }

         String log = String.join("\n", output);
         assertEquals(500, status, log);
         // the lifecycle started and the node joined; configuring stopped at the licence, which
         // cannot be checked without the licensing key
         assertTrue(log.contains("Node has joined cluster"), log);
         assertTrue(log.contains("ERROR " + ServerConfigurationFilter.class.getName()
               + " - Error reading license configuration: " + NO_LICENSING_KEY), log);
         assertTrue(log.contains("Caused by: " + WinAuthException.class.getName() + ": " + NO_LICENSING_KEY), log);
      }
   }
}
