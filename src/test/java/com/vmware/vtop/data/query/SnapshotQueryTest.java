package com.vmware.vtop.data.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vtop.cli.VTopBatchToolsTest;
import com.vmware.vtop.data.impl.BatchStatsRepository;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.indexer.LuceneSnapshotIndexer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import de.bwaldvogel.mongo.MongoServer;
import local.stubs.mongo.MemoryMongoServer;

import org.apache.lucene.document.Document;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SnapshotQuery against the in-memory MongoDB server on 127.0.0.1, holding the shipped data
 * file's snapshots as MongoDBSnapshotIndexer stores them.
 */
class SnapshotQueryTest {

   static MongoServer server;
   static String port;

   @BeforeAll
   static void startServer() throws Exception {
      server = MemoryMongoServer.start(0);
      int p = server.getLocalAddress().getPort();
      port = Integer.toString(p);
      assertEquals(4, MemoryMongoServer.load(p, VTopBatchToolsTest.dataFile(), "vtop.xml"));
   }

   @AfterAll
   static void stopServer() {
      server.shutdownNow();
   }

   private static List<String> run(String... args) {
      PrintStream old = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      System.setOut(new PrintStream(buf, true));
      try {
         SnapshotQuery.main(args);
      } finally {
         System.setOut(old);
      }
      return Arrays.asList(buf.toString().split("\n"));
   }

   @Test
   void queryAnswersTheMatchingSnapshotObjects() {
      List<String> out = run("-mh", "127.0.0.1", "-p", port, "-q", "{ObjectType: 'PCPU', UtilTimePct: {$gt: 40}}");

      assertEquals(3, out.size(), out.toString());
      assertTrue(out.get(0).contains("Date:12/14/2026 10:00:05\tTimestamp:20261214100005\tHost:esx01\t"
            + "ObjectType:PCPU\tObjectName:1\tUtilTimePct:42.5"), out.get(0));
      assertTrue(out.get(1).contains("ObjectName:1\tUtilTimePct:95.75"), out.get(1));
   }

   @Test
   void luceneAnswersNumericClauses(@TempDir Path dir) throws Exception {
      PerfObjectTypeManager types = new PerfObjectTypeManager();
      types.init("resource/esxtop5");
      BatchStatsRepository repo = new BatchStatsRepository(types, null);
      assertTrue(repo.readFile(VTopBatchToolsTest.dataFile()));
      new LuceneSnapshotIndexer(dir.toString(), repo.getDatasource()).add(repo.getLastSnapshot());
      VTopQueryParserLucene parser = new VTopQueryParserLucene(dir.toString());

      // The last snapshot's memory object (2032 MB free) is the only object that holds FreeMBytes.
      for (String query : List.of("NUMERIC(FreeMBytes > 2000)", "ObjectType:PMem NOT NUMERIC(FreeMBytes > 3000)")) {
         Document[] hits = (Document[]) parser.search(query).get(0);
         assertEquals(1, hits.length, query);
         assertEquals("2032", hits[0].get("FreeMBytes"), query);
      }
   }

   @Test
   void correlationRanksTheCountersAgainstAGivenSeries(@TempDir Path dir) throws Exception {
      Path series = dir.resolve("series.txt");
      Files.write(series, List.of("20261214100000 1", "20261214100005 2", "20261214100010 9", "20261214100015 3"));
      List<String> out = run("-mh", "127.0.0.1", "-p", port, "-aq", "Calculate Correlation", "-i", series.toString());

      String cpu0 = out.stream().filter(l -> l.contains("Object Name: 0\t CounterName: UtilTimePct")).findFirst().get();
      double r = Double.parseDouble(cpu0.substring(cpu0.lastIndexOf(' ') + 1));
      assertEquals(1.0, r, 0.001);
   }

   @Test
   void stepDetectionReportsAStepInTheLastWindow() {
      List<String> out = run("-mh", "127.0.0.1", "-p", port, "-aq", "Step Detection", "-sv", "0", "-st", "0.1");

      assertTrue(out.stream().anyMatch(l -> l.contains("Object Name: 1\t CounterName: UtilTimePct\t "
            + "Window Start Time: 20261214100010\t Window End Time: 20261214100015")), out.toString());
   }
}
