package com.vmware.vim.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.network.Port;
import com.vmware.vim.installer.logging.LogTest;
import com.vmware.vim.installer.ssoinstaller.SSOMultiSiteUnzip;
import com.vmware.vim.installer.ssoinstaller.SSOServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The installer programs: the injected logger, the SSO server steps, the port utility. */
class InstallerTest {

   @TempDir
   Path dir;

   /** Runs {@code body} and returns what it wrote to System.err (where slf4j-simple logs). */
   private static String stderrOf(ThrowingRunnable body) throws Exception {
      PrintStream saved = System.err;
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
      try {
         body.run();
      } finally {
         System.setErr(saved);
      }
      return err.toString(StandardCharsets.UTF_8);
   }

   interface ThrowingRunnable {
      void run() throws Exception;
   }

   @Test
   void logTestLogsThroughTheInjectedLogger() throws Exception {
      String log = stderrOf(() -> LogTest.main(new String[0]));
      assertTrue(log.contains("INFO com.vmware.vim.installer.logging.LoggingProvider@"), log);
      assertTrue(log.contains("Test Value Logging Test"), log);
   }

   @Test
   void checkIPStackReportsAWorkingStack() throws Exception {
      String log = stderrOf(() -> SSOServer.main(new String[] { "checkIPStack" }));
      assertTrue(log.contains("IP Stack works"), log);
   }

   private int ssoServer(String... args) throws Exception {
      List<String> cmd = new ArrayList<String>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), SSOServer.class.getName()));
      cmd.addAll(List.of(args));
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
            .redirectOutput(dir.resolve("out.log").toFile()).start();
      return p.waitFor();
   }

   /** The admin server, the token service and the lookup service answer on one HTTPS port. */
   @Test
   void isNodeReachableFetchesTheNodesCertificates() throws Exception {
      try (SsoServer sso = SsoServer.start(0)) {
         sso.addUser("administrator", "Secret1!");
         // the node is one of an HA cluster
         sso.admin().register("IsMultiSiteDeployment", call -> Boolean.FALSE);
         Path deploy = Files.createDirectories(dir.resolve("deploy"));
         int exit = ssoServer("isNodeReachable", "127.0.0.1", String.valueOf(sso.port()),
               deploy.toString(), "administrator@vsphere.local", "Secret1!", "0");
         String log = Files.readString(dir.resolve("out.log"));
         assertEquals(0, exit, log);
         assertTrue(log.contains("Successfully made connection to backup node"), log);
         assertTrue(Files.isRegularFile(deploy.resolve("ROOT_ADMIN_SSL_CHAIN.crt")));
         assertTrue(Files.isRegularFile(deploy.resolve("ROOT_LS_SSL_CHAIN.crt")));
      }
   }

   /** An HA node's backup package is fetched from the admin server and written as node.pkg. */
   @Test
   void backupNodeWritesTheHaBackupPackage() throws Exception {
      try (SsoServer sso = SsoServer.start(0)) {
         sso.addUser("administrator", "Secret1!");
         sso.admin().register("IsMultiSiteDeployment", call -> Boolean.FALSE);
         sso.admin().register("RetrieveHaBackupConfigurationPackage",
               call -> "PK-backup".getBytes(StandardCharsets.US_ASCII));
         int exit = ssoServer("backupNode", "127.0.0.1", String.valueOf(sso.port()), dir.toString(),
               "administrator@vsphere.local", "Secret1!", "0");
         assertEquals(0, exit, Files.readString(dir.resolve("out.log")));
         assertEquals("PK-backup", Files.readString(dir.resolve("node.pkg")));
      }
   }

   /** The lookup service's key store holds the node's certificate; install.properties names it all. */
   @Test
   void lsOperationsWritesTheKeyStoreAndTheInstallProperties() throws Exception {
      try (SsoServer sso = SsoServer.start(0)) {
         sso.addUser("administrator", "Secret1!");
         Path props = dir.resolve("install.properties");
         Files.writeString(props, "kept=yes\n");
         Path keystore = dir.resolve("ls.ks");
         int exit = ssoServer("lsOperations", "127.0.0.1", String.valueOf(sso.port()), dir.toString(),
               "administrator@vsphere.local", "Secret1!", keystore.toString(), props.toString());
         assertEquals(0, exit, Files.readString(dir.resolve("out.log")));
         Properties install = new Properties();
         try (java.io.InputStream in = Files.newInputStream(props)) {
            install.load(in);
         }
         assertEquals("yes", install.getProperty("kept"));
         assertEquals("https://127.0.0.1:" + sso.port(), install.getProperty("sso.admin.location"));
         assertEquals("https://127.0.0.1:" + sso.port() + "/lookupservice/sdk",
               install.getProperty("lsClusterNodeAddress"));
         assertEquals(keystore.toString(), install.getProperty("ls.keystore.path"));
         KeyStore ks = KeyStore.getInstance("JKS");
         try (java.io.InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, install.getProperty("ls.keystore.pass").toCharArray());
         }
         X509Certificate served = (X509Certificate) sso.trustStore().getCertificate("sso");
         assertEquals(served, ks.getCertificate(install.getProperty("ls.ssl.alias")));
      }
   }

   /** The token lifetimes are set on the admin server; the program reads them back. */
   @Test
   void setServiceDefaultValueSetsTheTokenLifetimes() throws Exception {
      try (SsoServer sso = SsoServer.start(0)) {
         sso.addUser("administrator", "Secret1!");
         int exit = ssoServer("setServiceDefaultValue", "127.0.0.1", String.valueOf(sso.port()),
               dir.toString(), "administrator@vsphere.local", "Secret1!", "7200000", "600000");
         String log = Files.readString(dir.resolve("out.log"));
         assertEquals(0, exit, log);
         assertTrue(log.contains("New value of life time for Bearer token :600000"), log);
         assertTrue(log.contains("Current life time for Hoke token :7200000"), log);
         assertTrue(log.contains("Setting the default password policy") && !log.contains("ERROR"), log);
      }
   }

   /** A replica package holding a directory entry: instance.pkg goes to utils, the rest to the web app. */
   @Test
   void multiSiteUnzipExtractsAPackageWithDirectoryEntries() throws Exception {
      Path zip = dir.resolve("instance.zip");
      try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
         for (String name : new String[] { "instance.pkg", "conf/", "conf/ids.properties" }) {
            out.putNextEntry(new ZipEntry(name));
            if (!name.endsWith("/")) {
               out.write(name.getBytes(StandardCharsets.US_ASCII));
            }
         }
      }
      Path classes = Files.createDirectories(dir.resolve("webapps/ims/WEB-INF/classes/conf"));
      Files.createDirectories(dir.resolve("utils"));
      new SSOMultiSiteUnzip(zip.toString(), dir.toString()).doUnzip();
      assertEquals("instance.pkg", Files.readString(dir.resolve("utils/instance.pkg")));
      assertEquals("conf/ids.properties", Files.readString(classes.resolve("ids.properties")));
   }

   @Test
   void isNodeReachableExitsWith25WhenNoServerAnswers() throws Exception {
      int port;
      try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
         port = free.getLocalPort();
      }
      int exit = ssoServer("isNodeReachable", "127.0.0.1", String.valueOf(port), dir.toString(),
            "administrator@vsphere.local", "Secret1!", "0");
      String log = Files.readString(dir.resolve("out.log"));
      assertEquals(25, exit, log);
      assertTrue(log.contains("Could not connect to the machine"), log);
   }

   /** The port utility is launched per port; its exit code 0 means free, anything else in use. */
   @Test
   void nextAvailablePortFollowsTheUtilityExitCodes() throws Exception {
      Path utility = dir.resolve("portutil.sh");
      // arguments: port isPortInUse <port> <type>; 5000 and 5001 are in use, 5003 is excluded
      Files.writeString(utility, "#!/bin/sh\ncase \"$3\" in 5000|5001) exit 3;; esac\nexit 0\n");
      assertTrue(utility.toFile().setExecutable(true));
      List<Integer> excluded = new ArrayList<Integer>(List.of(5002));
      assertEquals(5003, Port.GetNextAvailablePort(5000, Port.PORT_TYPE.TCPIP, 1,
            new ArrayList<Integer>(excluded), utility.toString()));

      InstallException missing = assertThrows(InstallException.class, () ->
            Port.GetNextAvailablePort(5000, null, 1, null, dir.resolve("none").toString()));
      assertEquals("ParameterMissing", missing.getErrorCode());
      assertEquals("GetNextAvailablePort", missing.getAction());

      Files.writeString(utility, "#!/bin/sh\nexit 1\n");
      InstallException full = assertThrows(InstallException.class, () ->
            Port.GetNextAvailablePort(65530, Port.PORT_TYPE.UDP, 1, null, utility.toString()));
      assertEquals("OutOfRange", full.getErrorCode());
   }
}
