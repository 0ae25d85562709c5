package com.vmware.vdi.ceip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.ceip.collector.BaseCollector;
import com.vmware.vdi.ceip.collector.VACConnectionServerCollector;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A usage collector pumped as the local collector task pumps it: with the CEIP settings in
 * dump-only mode its report lands in the spool's dump file on this machine, and nothing is sent.
 * The settings are read once per process, so the collector runs in a process of its own, as in
 * the server that hosts it.
 */
class CollectorReportTest {

   /** The collector's process: counts one helpdesk use and pumps the connection-server collector. */
   public static void main(String[] args) throws Exception {
      CEIP.getVACLoginPerf().incrementCount("helpdesk");
      new BaseCollector(new VACConnectionServerCollector()).pump();
      System.exit(0);
   }

   @Test
   void connectionServerReportIsWrittenToTheDumpFile(@TempDir Path dir) throws Exception {
      // The settings file is read from catalina.home's conf folder, joined with backslashes.
      Path home = dir.resolve("home");
      Files.write(dir.resolve("home\\conf\\ceip.properties"), String.join("\n", "ceipDumpOnly=true",
            "ceipCollectPeriod=1", "ceipSpoolDirectory=" + dir).getBytes(StandardCharsets.ISO_8859_1));
      Process collector = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dcatalina.home=" + home, "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"), CollectorReportTest.class.getName())
            .redirectErrorStream(true).redirectOutput(dir.resolve("collector.log").toFile()).start();
      assertTrue(collector.waitFor(120, TimeUnit.SECONDS), "the collector ends");
      assertEquals(0, collector.exitValue(), Files.readString(dir.resolve("collector.log")));

      File dump = dir.resolve("spool").resolve("dumponly.json").toFile();
      assertTrue(dump.isFile(), "the report is written locally");
      String report = new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8);
      assertTrue(report.contains("hzn_connection_server"), report);
      assertTrue(report.contains("\"helpdesk_usage\":1"), report);
   }
}
