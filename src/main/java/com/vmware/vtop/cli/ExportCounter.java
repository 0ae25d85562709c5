/*
 * Reads a batch-mode data file and writes every exportable counter instance found in it, one per
 * line, ordered by CounterInstance's natural ordering and without duplicates. A title line is fed
 * to the repository and, when accepted, arms readData. The next data line the repository accepts
 * adds the last snapshot's exportable counters and disarms the flag until the next title. Names
 * are then resolved through the repository's object manager and composed by ExporterUtil.
 */
package com.vmware.vtop.cli;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.impl.BatchStatsRepository;
import com.vmware.vtop.data.impl.export.ExporterUtil;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;

import java.util.TreeSet;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExportCounter extends VTopBatchModeCLI {

   protected static Log _logger = LogFactory.getLog(ExportCounter.class);

   @Override
   protected void addOptions(Options options) {

      super.addOptions(options);
   }

   @Override
   protected void parseCommandLine(CommandLine cmd) {

      super.parseCommandLine(cmd);
   }

   @Override
   protected void runCLI() {

      // These are null when option parsing or opening the data file failed; nothing is written
      // then.
      if (_dataReader == null || _output == null || _repo == null) {
         return;
      }

      boolean readData = false;
      TreeSet<CounterInstance> counters = new TreeSet<CounterInstance>();

      try {

         String line = null;
         while ((line = _dataReader.readLine()) != null) {
            if (BatchStatsRepository.isTitleLine(line)) {
               // A title line the repository rejects leaves readData unset, so the data lines that
               // follow it are skipped.
               if (_repo.readLine(line)) {
                  readData = true;
               }
               continue;
            }

            if (!readData) {
               continue;
            }

            if (!_repo.readLine(line)) {
               continue;
            }

            // Later data lines under the same title are skipped, so counters are collected only
            // from the first accepted data line after each title.
            readData = false;
            counters.addAll(_repo.getLastSnapshot().getExportableCounters());
         }

         PerfObjectManagerReader objMgr = _repo.getObjectManager();
         for (CounterInstance c : counters) {

            PerfObject object = objMgr.getObject(c.getOid());
            String instance = object.getName();
            PerfCounter counterInfo = object.getType().getCounter(c.getCid());
            String category = counterInfo.getExportCategory();
            String counter = counterInfo.getExportName();

            // StatsFilter's list reader skips lines that begin with two spaces, so lines written
            // here are ignored there unless their indent is changed.
            _output.append("  ");
            _output.write(ExporterUtil.composeCounterInstance(category, instance, counter));
            _output.append('\n');
         }
      } catch (Exception e) {
         // Any exception ends the export with only its message logged; whatever was already
         // written stays in _output and is flushed when run closes it.
         _logger.error(e.getMessage());
      }
   }

   public static void main(String[] args) {

      ExportCounter instance = new ExportCounter();
      instance.run(args);
   }
}
