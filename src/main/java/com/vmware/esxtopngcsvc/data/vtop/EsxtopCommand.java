package com.vmware.esxtopngcsvc.data.vtop;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.stats.StatsParser;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.reader.PerfObjectTypeManagerReader;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs esxtop commands through an EsxtopDataFetcher, parses the counter info
 * and fetches the parsed stats into a StatsRepository.
 *
 */
public class EsxtopCommand {

   protected StatsParser _statsParser = null;
   protected EsxtopDataFetcher _dataFetcher = null;
   private static final Log _logger = LogFactory.getLog(EsxtopCommand.class);

   /**
    * Constructor. Initiates with the data fetcher.
    *
    * @param dataFetcher an EsxtopDataFetcher instance that can be used to
    * retrieve data
    * @param objTypeManager type manager used to parse the counter info
    * @throws VTopException
    */
   public EsxtopCommand(EsxtopDataFetcher dataFetcher, PerfObjectTypeManagerReader objTypeManager)
           throws VTopException, IOException {
      // Get counter information.
      _dataFetcher = dataFetcher;
      // The counter info has to come first, because the parser that every later fetch uses is
      // built from it.
      String counterInfo = fetchCounterInfo();
      _logger.info("Got counterInfo from host");
      if (counterInfo == null) {
         // Frees the host-side stats before failing, because the caller gets no object to close.
         close();
         throw new VTopDataException("cannot get the esxtop counter info");
      }
      boolean parsed = false;
      try {
         _statsParser = StatsParser.fetchCounterInfo(counterInfo, objTypeManager);
         parsed = true;
      } finally {
         if (!parsed) {
            // Frees the host-side stats before failing, because the caller gets no object to close.
            close();
         }
      }
   }

   /**
    * @param repo StatsRepository where the parsed stats should be fetched into
    * @return true for success
    * @throws IOException
    */
   public boolean fetch(StatsRepository repo) throws IOException {
      // A null result means the fetcher failed. This is reported as false rather than thrown.
      String stats = fetchStats();
      if (stats == null)
         return false;
      try {
         _statsParser.fetchStats(repo, stats);
      } catch (VTopException e) {
         return false;
      }
      return true;
   }

   /**
    * Same as fetch(repo), but passes vmOnly through to the parser and logs each stage.
    */
   public boolean fetch(StatsRepository repo, boolean vmOnly) throws IOException {
      String stats = fetchStats();
      _logger.info("Got stats from vsi dump ");
      if (stats == null)
         return false;
      try {
         _statsParser.fetchStats(repo, stats, vmOnly);
         _logger.info("Finished Parsing vsi dump ");
      } catch (VTopException e) {
         return false;
      }
      return true;
   }

   /**
    * Every command goes through the fetcher, and any command may return null.
    */
   protected String execute(String[] args) {
      return _dataFetcher.execute(args);
   }

   protected void freeStats() {
      execute(new String[] { "FreeStats" });
   }

   protected String fetchCounterInfo() {
      return execute(new String[] { "CounterInfo" });
   }

   protected String fetchStats() {
      return execute(new String[] { "FetchStats", "All" });
   }

   /**
    * Clean up
    */
   public void close() {
      // Sends FreeStats to the host. The result is ignored.
      freeStats();
   }
}
