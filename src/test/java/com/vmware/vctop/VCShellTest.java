package com.vmware.vctop;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.ProfilerHandlers;

/**
 * VCShell against the management-server stand-in, started as its own program on a terminal
 * (VCShell needs a console: util-linux's script gives it one): it lists the counter registry,
 * changes into a path and reads a counter the server's profiler aggregated.
 */
class VCShellTest {

   @Test
   void listsTheRegistryAndReadsACounter() throws Exception {
      assumeTrue(Files.isExecutable(Paths.get("/usr/bin/script")), "needs /usr/bin/script for a terminal");
      try (VimServer server = VimServer.startHttps(VCTopLiveTest.inventory())) {
         ProfilerHandlers.sample(server, "/HostSyncStats/host-10", 40);
         ProfilerHandlers.sample(server, "/HostSyncStats/host-10", 60);
         String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
         String command = "'" + java + "' -cp '" + System.getProperty("java.class.path") + "' "
               + VCShell.class.getName() + " -s 127.0.0.1 -p " + server.port() + " -u admin";
         Process p = new ProcessBuilder("/usr/bin/script", "-qec", command, "/dev/null")
               .redirectErrorStream(true).start();
         OutputStream in = p.getOutputStream();
         in.write("secret\nls\ncd HostSyncStats\nget host-10/total\nquit\n".getBytes(StandardCharsets.UTF_8));
         in.flush();
         assertTrue(p.waitFor(60, TimeUnit.SECONDS));
         in.close();
         String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

         assertTrue(out.contains("vcsh> ActivationStats\r\nHostSyncStats\r\n"), out);
         assertTrue(out.contains("vcsh> /HostSyncStats/\r\n"), out);
         assertTrue(out.contains("vcsh> host-10/total = 100\r\n"), out);
      }
   }
}
