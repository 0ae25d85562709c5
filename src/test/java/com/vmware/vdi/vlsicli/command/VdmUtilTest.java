package com.vmware.vdi.vlsicli.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;

/**
 * VdmUtil as its start command runs it, against the vlsi API server started from its XML as
 * VlsiServerMainTest starts it: --getMsgSecMode reaches the GlobalSettings object over SOAP, which
 * refuses a caller with no login; misused switches are refused before any call.
 */
class VdmUtilTest {
   @TempDir
   Path dir;

   @Test
   void getMsgSecModeReachesTheServerWhichRefusesACallerWithoutPermission() throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      Path log = dir.resolve("vlsi.log");
      DirectoryStandIn directory = VlsiServerDirectory.start(dir);
      Process server = new ProcessBuilder(VlsiServerDirectory.command(directory, dir, port))
            .redirectErrorStream(true).redirectOutput(log.toFile()).start();
      try {
         long deadline = System.currentTimeMillis() + 60_000;
         boolean up = false;
         while (!up && server.isAlive() && System.currentTimeMillis() < deadline) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
               up = true;
            } catch (java.io.IOException notYet) {
               Thread.sleep(200);
            }
         }
         assertTrue(up, () -> "server did not start: " + read(log));

         String url = "-Dvlsi.url=http://127.0.0.1:" + port + "/sdk";
         Path out = dir.resolve("vdmutil.out");
         assertEquals(165, vdmUtil(out, url, "--getMsgSecMode", "--verbose"), () -> read(out));
         assertTrue(read(out).contains("Failed to get message security mode: User doesn't have permission"),
               () -> read(out));

         assertEquals(1, vdmUtil(out, url, "--setMsgSecMode", "--urlRedirectionSettingName", "x"), () -> read(out));
         assertTrue(read(out).contains("--setMsgSecMode needs all of --msgSecMode"), () -> read(out));
      } finally {
         server.destroy();
         server.waitFor();
         directory.close();
      }
   }

   /** The true-SSO sub-switch rules run before any call: a target lacking what it needs is refused. */
   @Test
   void certssoSwitchRulesRefuseAnIncompleteTargetBeforeAnyCall() {
      java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
      java.io.PrintStream saved = System.err;
      System.setProperty("vlsi.url", "http://127.0.0.1:9/sdk");
      System.setErr(new java.io.PrintStream(err, true));
      try {
         assertEquals(1, new VdmUtil().run(new String[] { "--certsso", "--environment", "--list" }));
         assertTrue(err.toString().contains("--environment needs one of --enrollmentServer --enrollmentServers"),
               err::toString);
      } finally {
         System.setErr(saved);
         System.clearProperty("vlsi.url");
      }
   }

   private int vdmUtil(Path out, String url, String... args) throws Exception {
      List<String> command = new ArrayList<>(Arrays.asList(java(), url, "-cp", System.getProperty("java.class.path"),
            VdmUtil.class.getName()));
      command.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out.toFile()).start();
      assertTrue(p.waitFor(60, TimeUnit.SECONDS), "VdmUtil did not end");
      return p.exitValue();
   }

   private static String java() {
      return Path.of(System.getProperty("java.home"), "bin", "java").toString();
   }

   private static String read(Path file) {
      try {
         return Files.readString(file);
      } catch (java.io.IOException e) {
         return e.toString();
      }
   }
}
