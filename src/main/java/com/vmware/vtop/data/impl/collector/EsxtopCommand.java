package com.vmware.vtop.data.impl.collector;

import com.vmware.vtop.VTopException;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.stats.StatsParser;
import com.vmware.vtop.data.impl.StatsRepository;
import com.vmware.vtop.data.reader.PerfObjectTypeManagerReader;

/**
 * Issues esxtop commands through a data fetcher. The counter info is read once, at construction,
 * and the parser built from it handles every later stats fetch.
 */
public class EsxtopCommand {

   protected StatsParser _statsParser = null;
   protected EsxtopDataFetcher _dataFetcher = null;

   /**
      Get the counter infomation
      */
   public EsxtopCommand(EsxtopDataFetcher dataFetcher,
                        PerfObjectTypeManagerReader objTypeManager)
      throws VTopException {
      _dataFetcher = dataFetcher;
      String counterInfo = fetchCounterInfo();
      if (counterInfo == null) {
         // Stats are freed before throwing, because the caller never receives this object and so
         // cannot call close.
         close();
         throw new VTopDataException("Cannot get the esxtop counter info");
      }
      // The parser is fixed for the object's lifetime. Counter layout changes need a new
      // EsxtopCommand.
      boolean parsed = false;
      try {
         _statsParser = StatsParser.fetchCounterInfo(
                           counterInfo, objTypeManager);
         parsed = true;
      } finally {
         if (!parsed) {
            close();
         }
      }
   }

   protected String execute(String[] args) {
      return _dataFetcher.execute(args);
   }

   /**
      Free memory used by exstop
      */
   protected void freeStats() {
      execute(new String[] {"FreeStats"});
   }

   /**
      Get counter information
      @return on success, return the string at the caller's side.
              on error, return null
      */
   protected String fetchCounterInfo() {
      return execute(new String[] {"CounterInfo"});
   }

   /**
      Fetch stats data
      return on success, return the string at the caller's side.
             on error, return null
      */
   protected String fetchStats() {
      return execute(new String[] {"FetchStats", "All"});
   }

   /**
      Free the stats held by esxtop
      */
   public void close() {
      freeStats();
   }

   /**
      Fetch the raw data into the repository
      @return true iff successful
      */
   public boolean fetch(StatsRepository repo) {
      // A null result means the fetcher failed. Nothing is written to the repository.
      String stats = fetchStats();
      if (stats == null) {
         return false;
      }
      try {
         _statsParser.fetchStats(repo, stats);
         return true;
      }
      catch (VTopException e) {
         // Parse failures are reported only as false, and the exception is dropped.
         return false;
      }
   }
}
