package com.vmware.vctop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vctop.proc.LogFileProcessor;
import com.vmware.vctop.stats.VCTopStats;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * VCTop in replay mode over the shipped profiler log (two snapshots a minute apart), started as
 * its own program: its screens show the rates between the two snapshots.
 */
class VCTopReplayTest {

   static String shippedLog() throws Exception {
      return Paths.get(VCTopReplayTest.class.getResource("/vctop/vpxd-profiler.log").toURI()).toString();
   }

   /** Runs VCTop on the log for two snapshots, one second apart, on a 100-column screen. */
   static String vctop(String log, String screen) throws Exception {
      Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), VCTop.class.getName(),
            "-r", log, "-s", screen, "-n", "2", "-d", "1", "-w", "100")
            .redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
      byte[] out = p.getInputStream().readAllBytes();
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      return new String(out, StandardCharsets.UTF_8);
   }

   @Test
   void taskScreenShowsTheTaskRatesAndLatencies() throws Exception {
      String out = vctop(shippedLog(), "task");

      assertTrue(out.contains("2026/12/14 10:01:00, UnknownServer, sessions=   0, pending tasks= 1"), out);
      assertTrue(out.matches("(?s).*vim\\.VirtualMachine\\.powerOn +6\\.00 +600 +3600 .*"), out);
      assertTrue(out.matches("(?s).*vim\\.Folder\\.createVm +2\\.00 +2500 +5000 .*"), out);
   }

   @Test
   void hostSyncAndLockScreensShowTheirCounters() throws Exception {
      String hostsync = vctop(shippedLog(), "hostsync");
      assertTrue(hostsync.matches("(?s).*host-10 +20\\.00 +60 +1200 .*"), hostsync);

      String lock = vctop(shippedLog(), "lock");
      assertTrue(lock.matches("(?s).*HostSystem:host-10 +Exclusive +Wait +14\\.00 +27 +380 .*"), lock);
   }

   @Test
   void aRateCounterInThePushCountersOfALogSnapshotIsRecorded() throws Exception {
      VCTopStats stats = LogFileProcessor.readOneSnapshot(new BufferedReader(new StringReader(
            "2026-12-14T10:00:00.000-00:00 [01234 info 'App'] profiler snapshot\n"
            + "--> <pushCounters>\n"
            + "--> /RateCounter/RATE_5MIN/Operations (invocations/min)/vim.VirtualMachine.powerOn 7\n")));

      assertEquals(Set.of("Operation-vim.VirtualMachine.powerOn"), stats.rate.operations.keySet());
      assertEquals(7.0, stats.rate.operations.get("Operation-vim.VirtualMachine.powerOn").rate[0]);
   }

   @Test
   void aLogSnapshotKeepsItsPushCountersAfterTheEmptyLineBetweenTheSections() throws Exception {
      try (BufferedReader log = Files.newBufferedReader(Paths.get(shippedLog()))) {
         VCTopStats stats = LogFileProcessor.readOneSnapshot(log);

         assertEquals(Set.of("host-10"), stats.hostsync.data.keySet());
      }
   }

   @Test
   void aMissingLogFileIsReported() throws Exception {
      String out = vctop("no-such.log", "task");

      assertTrue(out.contains("Cannot open log file: no-such.log"), out);
   }
}
