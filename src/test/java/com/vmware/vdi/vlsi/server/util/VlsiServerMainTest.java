package com.vmware.vdi.vlsi.server.util;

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
import java.net.URI;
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

   private static String read(Path log) {
      try {
         return Files.readString(log);
      } catch (java.io.IOException e) {
         return e.toString();
      }
   }
}
