/*
 * Reduces a batch-mode data file to a chosen list of counters and writes them as CSV under a
 * PDH-CSV header. The names come from the -l file and are keyed in a TreeMap against a placeholder
 * CounterInstance. On the first data line after each title line, placeholders are replaced with
 * the matching counters from the last snapshot. Every accepted data line is then exported by
 * SnapshotCsvExporter in list-file order, and the header is written for the first accepted title
 * line only.
 */
package com.vmware.vtop.cli;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.export.SnapshotExporter;
import com.vmware.vtop.data.impl.BatchStatsRepository;
import com.vmware.vtop.data.impl.export.ExporterUtil;
import com.vmware.vtop.data.impl.export.SnapshotCsvExporter;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatsFilter extends VTopBatchModeCLI {

   protected static Log _logger = LogFactory.getLog(StatsFilter.class);

   public static final String OPTION_COUNTER_LIST = "counterList";

   protected String _counterFile = null;

   /**
    * Placeholder meaning "not matched yet"; updateCounterMap compares entries against it by
    * reference.
    */
   protected static final CounterInstance _dummyCounter = new CounterInstance(-1, -1);

   @Override
   protected void addOptions(Options options) {

      super.addOptions(options);

      Option counerListOption = new Option("l", OPTION_COUNTER_LIST, true, "counter list file [required]");
      // Because the option is required, a missing -l fails parsing in VTopCLI, which prints the
      // help.
      counerListOption.setRequired(true);
      options.addOption(counerListOption);
   }

   @Override
   protected void parseCommandLine(CommandLine cmd) {

      super.parseCommandLine(cmd);

      _counterFile = cmd.getOptionValue(OPTION_COUNTER_LIST, null);

   }

   protected List<String> getSelectedCounterInstances() {

      List<String> counterInstance = new ArrayList<String>();
      BufferedReader reader = null;
      try {
         reader = new BufferedReader(new FileReader(_counterFile));
      } catch (Exception e) {
         _logger.error("Cannot open counter list file " + _counterFile + " : " + e.getMessage());
         // A null return and an empty list both make runCLI stop with a warning.
         return null;
      }

      try {
         String line;
         while ((line = reader.readLine()) != null) {
            // Lines beginning with two spaces, or two characters long or shorter, are skipped; the
            // rest lose their first two characters, so "xxCpu\\Util" becomes "Cpu\\Util". Names
            // without a backslash are dropped.
            if (line.startsWith("  ") || line.length() <= 2) {
               continue;
            }
            String counter = line.substring(2).trim();
            if (counter.indexOf('\\') < 0) {
               continue;
            }
            counterInstance.add(counter);
         }

      } catch (Exception e) {
         // A read error keeps the names collected before it.
         _logger.warn("Failed to counter list file: " + e.getMessage());
      } finally {
         try {
            reader.close();
         } catch (Exception e) {
         }
      }

      return counterInstance;
   }

   protected void printTitleLine(String datasource, List<String> counterInstance) throws IOException {

      // A fixed timestamp column comes first, then one quoted column per name: datasource H and
      // name A\B give "\\H\A\B". Every column, including the last, is followed by a comma.
      _output.write("\"(PDH-CSV 4.0) (UTC)(0)\",");
      for (String counter : counterInstance) {
         _output.write("\"\\\\");
         _output.write(datasource);
         _output.write("\\");
         _output.write(counter);
         _output.write("\",");
      }
      _output.write("\n");
   }

   protected void updateCounterMap(Map<String, CounterInstance> counterMap) {

      SnapshotReader snap = _repo.getLastSnapshot();
      Set<CounterInstance> all = snap.getExportableCounters();
      for (CounterInstance c : all) {

         PerfObjectSnapshotReader obj = snap.getPerfObjectSnapshotReader(c.getOid());
         PerfObject object = obj.getPerfObject();
         String instance = object.getName();
         PerfCounter counterInfo = object.getType().getCounter(c.getCid());
         String category = counterInfo.getExportCategory();
         String counter = counterInfo.getExportName();
         String counterInstanceName = ExporterUtil.composeCounterInstance(category, instance, counter);
         CounterInstance x = counterMap.get(counterInstanceName);
         // Only names still holding the placeholder are replaced, so each name keeps the first
         // counter matched across title blocks, and names that never match keep the placeholder.
         if (x != null && x == _dummyCounter) {
            counterMap.put(counterInstanceName, c);
         }
      }
   }

   protected List<CounterInstance> getCounterList(List<String> counters, Map<String, CounterInstance> counterMap) {

      List<CounterInstance> list = new ArrayList<CounterInstance>(counters.size());

      for (String c : counters) {
         // Every listed name was put into the map, so get returns either a matched counter or the
         // placeholder; a name repeated in the file gives a repeated column.
         list.add(counterMap.get(c));
      }

      return list;
   }

   @Override
   protected void runCLI() {

      if (_dataReader == null || _output == null || _repo == null || _counterFile == null) {
         return;
      }

      SnapshotExporter exporter = SnapshotCsvExporter.getInstance();
      List<String> counterInstance = getSelectedCounterInstances();
      if (counterInstance == null || counterInstance.size() == 0) {
         _logger.warn("Not counter is selected");
         return;
      }

      Map<String, CounterInstance> counterMap = new TreeMap<String, CounterInstance>();
      for (String c : counterInstance) {
         counterMap.put(c, _dummyCounter);
      }

      List<CounterInstance> counterList = null;
      boolean printTitle = true;
      boolean firstDataLine = false;

      try {
         String line = null;
         while ((line = _dataReader.readLine()) != null) {
            // Lines the repository rejects are dropped before the title check, so a rejected title
            // line neither prints the header nor starts a new block.
            if (!_repo.readLine(line)) {
               continue;
            }

            if (BatchStatsRepository.isTitleLine(line)) {
               if (printTitle) {
                  // The datasource is read from the repository after it has taken the title line.
                  printTitleLine(_repo.getDatasource(), counterInstance);
                  printTitle = false;
               }
               firstDataLine = true;
               continue;
            }

            // The map and column list are refreshed once per title block, on its first accepted
            // data line.
            if (firstDataLine) {
               updateCounterMap(counterMap);
               counterList = getCounterList(counterInstance, counterMap);
               firstDataLine = false;
            }

            String data = exporter.exportData(_repo.getLastSnapshot(), counterList);
            _output.write(data);
         }

      } catch (Exception e) {
         // Any exception ends the loop with only its message logged; rows already written stay in
         // the output.
         _logger.error(e.getMessage());
      }

   }

   public static void main(String[] args) {

      StatsFilter instance = new StatsFilter();
      instance.run(args);
   }
}
