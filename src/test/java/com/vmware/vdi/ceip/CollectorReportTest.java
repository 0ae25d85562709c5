package com.vmware.vdi.ceip;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.ceip.collector.BaseCollector;
import com.vmware.vdi.ceip.collector.VACConnectionServerCollector;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A usage collector pumped as the local collector task pumps it: with the CEIP settings in
 * dump-only mode its report lands in the spool's dump file on this machine, and nothing is sent.
 */
class CollectorReportTest {

   @Test
   void connectionServerReportIsWrittenToTheDumpFile(@TempDir Path dir) throws Exception {
      // The settings file is read from catalina.home's conf folder, joined with backslashes.
      Path home = dir.resolve("home");
      Files.write(dir.resolve("home\\conf\\ceip.properties"), String.join("\n", "ceipDumpOnly=true",
            "ceipCollectPeriod=1", "ceipSpoolDirectory=" + dir).getBytes(StandardCharsets.ISO_8859_1));
      String catalinaHome = System.getProperty("catalina.home");
      System.setProperty("catalina.home", home.toString());
      try {
         CEIP.getVACLoginPerf().incrementCount("helpdesk");
         new BaseCollector(new VACConnectionServerCollector()).pump();
      } finally {
         if (catalinaHome == null) {
            System.clearProperty("catalina.home");
         } else {
            System.setProperty("catalina.home", catalinaHome);
         }
      }

      File dump = dir.resolve("spool").resolve("dumponly.json").toFile();
      assertTrue(dump.isFile(), "the report is written locally");
      String report = new String(Files.readAllBytes(dump.toPath()), StandardCharsets.UTF_8);
      assertTrue(report.contains("hzn_connection_server"), report);
      assertTrue(report.contains("\"helpdesk_usage\":1"), report);
   }
}
