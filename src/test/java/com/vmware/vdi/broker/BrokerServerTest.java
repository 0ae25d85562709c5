package com.vmware.vdi.broker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.broker.filters.ServerConfigurationFilter;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.MessageFramework;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The broker launcher with its lifecycle filter: the broker starts and joins its cluster, then
 * loads its licence, which cannot be checked without the licensing public key (not shipped). So
 * the XML API, the servlets and the pairing tool all sit behind a refusal, and this test shows it.
 */
class BrokerServerTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String COMPUTER_NAME = VlsiServerDirectory.COMPUTER_NAME;
   private static final String NO_LICENSING_KEY = "Unable to get public key for cloud license validation";
   /** What the launcher prints once it listens. */
   private static final Pattern LISTENING = Pattern.compile("Broker listening on http \\S*:(\\d+),");

   /**
    * The host's key vault (queue "[local]KeyVault") in the broker's process: makes the self-signed
    * certificates the broker asks for and keeps them, with their keys, by friendly name.
    */
   public static class Vault implements MessageFramework.DataService {
      static final Map<String, X509Certificate> certificates = new ConcurrentHashMap<>();
      static final Map<String, KeyPair> keys = new ConcurrentHashMap<>();

      @Override
      public byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data) {
         String friendlyName = request.get("friendlyName", "");
         try {
            if ("AddSelfSignedCertificate".equals(message)) {
               String name = request.get("name", "");
               X500Name subject = new X500Name(name.isEmpty() || "null".equals(name) ? "CN=" + COMPUTER_NAME : name);
               KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
               generator.initialize(2048);
               KeyPair key = generator.generateKeyPair();
               Date now = new Date();
               X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                     new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now.getTime()),
                           new Date(now.getTime() - 60_000), new Date(now.getTime() + 7 * 86_400_000L), subject,
                           key.getPublic())
                           .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
               certificates.put(friendlyName, certificate);
               keys.put(friendlyName, key);
               return certificate.getEncoded();
            }
            if ("getEndEntityCertificates".equals(message) || "getCertificateChain".equals(message)) {
               X509Certificate certificate = certificates.get(friendlyName);
               return certificate == null ? new byte[0] : certificate.getEncoded();
            }
            if ("getCertificateKey".equals(message)) {
               KeyPair key = keys.get(friendlyName);
               return key == null ? new byte[0] : key.getPrivate().getEncoded();
            }
         } catch (Exception e) {
            reply.setError(e.toString());
            return null;
         }
         // removing, exporting or validating: nothing more to answer
         return new byte[0];
      }

      @Override
      public boolean Init(String name) {
         return true;
      }

      @Override
      public boolean Exit() {
         return true;
      }

      @Override
      public void Pause() {
      }

      @Override
      public void Continue() {
      }

      @Override
      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               // purging invalid certificates: the kept ones are valid
               return true;
            }
         };
      }
   }

   /**
    * The broker's process: the host's key vault, this broker's message-security identity and the
    * cluster's router client, then the launcher on free ports, as its start command runs it.
    */
   public static void main(String[] args) throws Exception {
      MessageHandler.startServiceByRef("[local]KeyVault", Vault.class);
      KeyStoreHandler.installBrokerHandler();
      JMSCluster.setRouterServer(new JMSRouterServerImpl());
      TrackerManager.joinWaitTime = 3000;
      BrokerServer.main(new String[] {"0", "0"});
   }

   @Test
   void getConfigurationIsRefusedAsTheLicenceCannotBeChecked(@TempDir Path dir) throws Exception {
      try (DirectoryStandIn directory = VlsiServerDirectory.start(dir); RouterStandIn router = new RouterStandIn()) {
         // this server's name, its linked-mode entry and the folder of the cluster's tasks
         directory.getServer().modify("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "changetype: modify",
               "add: pae-FQHN", "pae-FQHN: " + COMPUTER_NAME);
         directory.getServer().add("dn: ou=Server,ou=LMV,ou=Properties," + BASE, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=LMV,ou=Properties," + BASE,
               "objectClass: pae-VDMProperties", "cn: CS1");
         directory.getServer().add("dn: ou=task,ou=Global,ou=Properties," + BASE, "objectClass: organizationalUnit");

         Process broker = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
               "-DADAM_URL=ldap://127.0.0.1:" + directory.getPort(),
               "-Dlocal.stubs.winauth.computerName=" + COMPUTER_NAME,
               "-D" + JMSRouter.PORT_PROPERTY + "=" + router.getPort(),
               "-Djava.library.path=" + System.getProperty("java.library.path"),
               "-cp", dir.resolve("conf") + File.pathSeparator + System.getProperty("java.class.path"),
               BrokerServerTest.class.getName()).redirectErrorStream(true).start();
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
