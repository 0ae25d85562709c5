package com.vmware.vctop;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.ProfilerHandlers;

/**
 * VCTop in live mode, started as its own program against the management-server stand-in: it logs
 * in, creates its profiler queries and shows the host-sync figures the server's profiler holds.
 */
class VCTopLiveTest {

   /** The profiler objects and one running task, as the README's inventory names them. */
   static Inventory inventory() {
      return Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret",
            "[VpxServiceInstance VpxdInternalServiceInstance]", "profiler = VpxProfilerProfiler:profiler",
            "[VpxProfilerProfiler profiler]", "perfCounterRegistry = VpxProfilerRegistry:registry",
            "[VpxProfilerRegistry registry]",
            "[Task task-1]", "info.state = running"));
   }

   @Test
   void hostSyncScreenShowsTheServersFigures(@TempDir Path dir) throws Exception {
      try (VimServer server = VimServer.startHttps(inventory())) {
         Path password = Files.write(dir.resolve("password"), "secret".getBytes(StandardCharsets.UTF_8));
         Thread syncs = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
               ProfilerHandlers.sample(server, "/HostSyncStats/host-10", 40);
               try {
                  Thread.sleep(50);
               } catch (InterruptedException e) {
                  return;
               }
            }
         });
         syncs.start();
         Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
               "-cp", System.getProperty("java.class.path"), VCTop.class.getName(),
               "-v", "127.0.0.1", "-p", String.valueOf(server.port()), "-u", "admin",
               "--passwordFile", password.toString(), "-s", "hostsync", "-n", "2", "-d", "1", "-w", "100")
               .redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
         byte[] out = p.getInputStream().readAllBytes();
         assertTrue(p.waitFor(60, TimeUnit.SECONDS));
         syncs.interrupt();
         String screen = new String(out, StandardCharsets.UTF_8);

         assertTrue(screen.contains("sessions=   0, pending tasks= 1"), screen);
         // samples of 40 ms each between the two snapshots: average latency 40
         assertTrue(screen.matches("(?s).*host-10 +\\d+\\.\\d\\d +40 +\\d+ .*"), screen);
      }
   }
}
