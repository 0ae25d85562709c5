package com.vmware.vtop.data.indexer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.vmware.pdt.vimutil.HttpsStandIn;
import com.vmware.vtop.cli.EsxtopCommandCLI;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import de.bwaldvogel.mongo.MongoServer;
import local.stubs.mongo.MemoryMongoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * EsxtopCommandCLI and ESXTopSnapshotIndexer collecting a host's esxtop samples through the
 * management-server stand-in; the indexer stores the parsed snapshot in the in-memory MongoDB.
 */
class EsxtopLiveToolsTest {
   static HttpsStandIn standIn;

   @BeforeAll
   static void start() throws Exception {
      standIn = new HttpsStandIn();
   }

   @AfterAll
   static void stop() throws Exception {
      standIn.close();
   }

   static String run(Runnable main) {
      PrintStream old = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      System.setOut(new PrintStream(buf, true));
      try {
         main.run();
      } finally {
         System.setOut(old);
      }
      return buf.toString();
   }

   @Test
   void commandLinePrintsTheCounterInfoAndOneSample() {
      String out = run(() -> EsxtopCommandCLI.main(new String[] { "-s", "127.0.0.1", "-r", standIn.port(),
            "-h", "esx1", "-u", "admin", "-p", "secret" }));

      assertTrue(out.startsWith("== Counter Info ==\n|Server|TimeStampInUsec"), out);
      assertTrue(out.contains("|PMem|"), out);
   }

   @Test
   void indexerStoresTheParsedSnapshotInMongo() throws Exception {
      MongoServer mongo = MemoryMongoServer.start(0);
      try {
         int mongoPort = mongo.getLocalAddress().getPort();
         run(() -> ESXTopSnapshotIndexer.main(new String[] { "-s", "127.0.0.1", "-r", standIn.port(),
               "-h", "esx1", "-u", "admin", "-p", "secret", "-mh", "127.0.0.1", "-mp", Integer.toString(mongoPort) }));

         Mongo client = new Mongo("127.0.0.1", mongoPort);
         try {
            List<DBObject> pmem = client.getDB("esxtop").getCollection("esxtop")
                  .find(new BasicDBObject("ObjectType", "PMem")).toArray();
            assertEquals(1, pmem.size(), pmem.toString());
            long totalMb = ((com.sun.management.OperatingSystemMXBean) java.lang.management.ManagementFactory
                  .getOperatingSystemMXBean()).getTotalMemorySize() >> 20;
            assertEquals(String.valueOf(totalMb), String.valueOf(pmem.get(0).get("TotalMBytes")));
            assertEquals("127.0.0.1", pmem.get(0).get("Host"));
            DBObject pcpu = client.getDB("esxtop").getCollection("esxtop")
                  .findOne(new BasicDBObject("ObjectType", "PCPU"));
            assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), String.valueOf(pcpu.get("NumOfCores")));
         } finally {
            client.close();
         }
      } finally {
         mongo.shutdownNow();
      }
   }

   @Test
   void anUnknownHostHasNoEsxtopService() {
      PrintStream oldErr = System.err;
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      System.setErr(new PrintStream(err, true));
      try {
         run(() -> EsxtopCommandCLI.main(new String[] { "-s", "127.0.0.1", "-r", standIn.port(),
               "-h", "esx9", "-u", "admin", "-p", "secret" }));
      } finally {
         System.setErr(oldErr);
      }
      assertTrue(err.toString().contains("Cannot find Esxtop Service for host esx9"), err.toString());
   }
}
