package com.vmware.vtop.cli;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The batch-mode tools run on the shipped data file and counter configuration (vtop.xml and the
 * counter types it names, found on the class path).
 */
public class VTopBatchToolsTest {

   @TempDir
   Path dir;

   public static String dataFile() throws Exception {
      return new File(VTopBatchToolsTest.class.getResource("/vtop/esxtop-batch.csv").toURI()).getPath();
   }

   private List<String> lines(Path p) throws Exception {
      return Files.readAllLines(p);
   }

   @Test
   void exportCounterListsTheCountersOfTheDataFile() throws Exception {
      Path out = dir.resolve("counters.txt");
      new ExportCounter().run(new String[] {"-d", dataFile(), "-o", out.toString()});

      assertEquals(List.of(
            "  Physical Cpu(0)\\% Util Time",
            "  Physical Cpu(0)\\% Core Util Time",
            "  Physical Cpu(1)\\% Util Time",
            "  Memory\\Free MBytes",
            "  Memory\\Kernel MBytes"), lines(out));
   }

   @Test
   void statsFilterWritesTheMarkedCountersInListOrder() throws Exception {
      Path list = dir.resolve("list.txt");
      // An unmarked line (two leading spaces) is not selected; a name the data lacks stays empty.
      Files.write(list, List.of("  Physical Cpu(0)\\% Util Time", "* Memory\\Free MBytes",
            "* Physical Cpu(1)\\% Util Time", "* Disk\\Reads"));
      Path out = dir.resolve("filtered.csv");
      new StatsFilter().run(new String[] {"-d", dataFile(), "-l", list.toString(), "-o", out.toString()});

      List<String> rows = lines(out);
      assertEquals("\"(PDH-CSV 4.0) (UTC)(0)\",\"\\\\esx01\\Memory\\Free MBytes\","
            + "\"\\\\esx01\\Physical Cpu(1)\\% Util Time\",\"\\\\esx01\\Disk\\Reads\",", rows.get(0));
      assertEquals(5, rows.size());
      assertEquals("\"12/14/2026 10:00:10\",\"1990\",\"95.75\",\"\",", rows.get(3));
   }

   @Test
   void statsFilterWritesNothingForAMissingDataFileOrAnEmptySelection() throws Exception {
      Path list = dir.resolve("list.txt");
      Files.write(list, List.of("* Memory\\Free MBytes"));
      Path out = dir.resolve("missing.csv");
      new StatsFilter().run(new String[] {"-d", dir.resolve("none.csv").toString(), "-l", list.toString(),
            "-o", out.toString()});
      assertEquals(0, Files.size(out));

      Path nothing = dir.resolve("nothing.txt");
      Files.write(nothing, List.of("  Memory\\Free MBytes", "* no counter here"));
      Path out2 = dir.resolve("empty.csv");
      new StatsFilter().run(new String[] {"-d", dataFile(), "-l", nothing.toString(), "-o", out2.toString()});
      assertEquals(0, Files.size(out2));
   }

   @Test
   void plotChartDrawsAPngImage() throws Exception {
      Path png = dir.resolve("chart.png");
      // Two snapshots kept of four: the plot starts at the third line's snapshot.
      new PlotChart().run(new String[] {"-d", dataFile(), "-m", "2", "-o", png.toString()});

      byte[] head = new byte[4];
      System.arraycopy(Files.readAllBytes(png), 0, head, 0, 4);
      assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
      assertTrue(Files.size(png) > 1000);
   }

   @Test
   void plotChartReadsADataFileEndingWithABlankLine() throws Exception {
      Path data = dir.resolve("blank-end.csv");
      Files.writeString(data, String.join("\n", lines(Path.of(dataFile()))) + "\n\n");
      Path png = dir.resolve("chart.png");
      new PlotChart().run(new String[] {"-d", data.toString(), "-o", png.toString()});

      assertTrue(Files.size(png) > 1000);
   }
}
