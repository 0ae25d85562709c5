package local.stubs.mongo;

import com.mongodb.DBCollection;
import com.mongodb.Mongo;
import com.vmware.vtop.VTopConfig;
import com.vmware.vtop.data.impl.BatchStatsRepository;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.indexer.MongoDBSnapshotIndexer;
import com.vmware.vtop.data.reader.SnapshotReader;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in start for a MongoDB server: the in-memory server of mongo-java-server, bound to
 * 127.0.0.1, for SnapshotQuery and the snapshot indexers to talk to. With a batch data file it
 * first stores that file's snapshots through MongoDBSnapshotIndexer, as the indexer does with the
 * snapshots it collects from a host.
 *
 * usage: MemoryMongoServer <port, 0 for any> [<batch data file> [<vtop config file>]]
 */
public class MemoryMongoServer {

   public static MongoServer start(int port) {
      MongoServer server = new MongoServer(new MemoryBackend());
      server.bind("127.0.0.1", port);
      return server;
   }

   /**
    * Stores every snapshot of the batch data file, database and collection "esxtop" as in the
    * query tool's defaults, and returns how many snapshots were stored.
    */
   public static int load(int port, String dataFile, String configFile) throws Exception {
      VTopConfig config = new VTopConfig();
      config.readOptionFile(configFile);
      PerfObjectTypeManager typeManager = new PerfObjectTypeManager();
      typeManager.init(config.getCounterTypeDefinitionFile());
      BatchStatsRepository repo = new BatchStatsRepository(typeManager, null);
      if (!repo.readFile(dataFile)) {
         throw new IllegalArgumentException("Cannot read " + dataFile);
      }
      MongoDBSnapshotIndexer indexer =
         new MongoDBSnapshotIndexer(repo.getDatasource(), "127.0.0.1", port, "esxtop", "esxtop");
      int n = 0;
      long documents = 0;
      for (SnapshotReader snapshot : repo.getAllSnapshots()) {
         indexer.add(snapshot);
         documents += snapshot.getAllOids().size();
         n++;
      }
      // The indexer's writes are not acknowledged: wait until the server holds them all.
      Mongo client = new Mongo("127.0.0.1", port);
      try {
         DBCollection collection = client.getDB("esxtop").getCollection("esxtop");
         for (int i = 0; i < 100 && collection.count() < documents; i++) {
            Thread.sleep(100);
         }
      } finally {
         client.close();
      }
      return n;
   }

   public static void main(String[] args) throws Exception {
      int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
      MongoServer server = start(port);
      port = server.getLocalAddress().getPort();
      if (args.length > 1) {
         int n = load(port, args[1], args.length > 2 ? args[2] : VTopConfig.DEFAULT_OPTION_FILE);
         System.out.println("Stored " + n + " snapshots of " + args[1]);
      }
      System.out.println("MongoDB (in memory) listening on 127.0.0.1:" + port);
      Thread.currentThread().join();
   }
}
