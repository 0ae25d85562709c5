/*
 * After the base class opens the data file, runCLI loads the whole file into the repository, with
 * the snapshot limit defaulting to unlimited for this tool. It builds one x axis of elapsed
 * seconds from the snapshot uptimes and collects the union of counters over all snapshots. It then
 * adds a line series for each counter that has at least one numeric reading. Every series shares
 * the _x array that readUptime creates, so readUptime must run before addDataSeries.
 */
package com.vmware.vtop.cli;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.DefaultXYDataset;

/**
 * Plots every numeric, exportable counter of the whole data file as one line series in a window,
 * or into a PNG image when an output file is given.
 */
public class PlotChart extends VTopBatchModeCLI {

   /**
    * Number of snapshots from the first to the last sid, set by readUptime; it is also the length
    * of each series' y array.
    */
   protected int _nSnapshot = 0;

   /**
    * Shared x values, one per snapshot, holding seconds elapsed since the first snapshot.
    */
   protected double[] _x = null;

   /**
    * Union of counter instances over all snapshots, filled by getAllCounters.
    */
   Set<CounterInstance> _counters = null;

   @Override
   protected void addOptions(Options options) {

      super.addOptions(options);

      // Only the help text changes here; the unlimited default itself is applied in
      // parseCommandLine.
      setOptionMaxSnapshotDefaultToInfinity(options);
   }

   @Override
   protected void parseCommandLine(CommandLine cmd) {

      super.parseCommandLine(cmd);

      // This runs after super created the repository, so the new limit has to be pushed into that
      // existing repository.
      resetDefaultSnapshotToInfinity(cmd);
   }

   protected boolean readUptime() {

      SnapshotReader first = _repo.getFirstSnapshot();
      SnapshotReader last = _repo.getLastSnapshot();

      if (first == null || last == null) {
         _logger.error("There is no snapshot available.");
         return false;
      }

      // The count assumes sids are consecutive; for example, sids 5 through 9 give 5 points.
      _nSnapshot = last.getSid() - first.getSid() + 1;
      assert (_nSnapshot > 0);
      _x = new double[_nSnapshot];

      long startTime = first.getUptime();
      for (int i = first.getSid(); i <= last.getSid(); ++i) {
         // The uptime difference is divided by 1e6 for the seconds axis; a snapshot 2,500,000
         // uptime units after the first plots at 2.5.
         _x[i - first.getSid()] = (_repo.getSnapshot(i).getUptime() - startTime) / 1e6d;
      }

      return true;
   }

   protected boolean getAllCounters() {

      SnapshotReader first = _repo.getFirstSnapshot();
      SnapshotReader last = _repo.getLastSnapshot();

      if (first == null || last == null) {
         _logger.error("There is no snapshot available");
         return false;
      }

      _counters = new HashSet<CounterInstance>();
      for (int i = first.getSid(); i <= last.getSid(); i++) {

         // Snapshots that return no counter set are skipped rather than failing the union.
         Set<CounterInstance> c = _repo.getSnapshot(i).getAllCounters();
         if (c != null) {
            _counters.addAll(c);
         }
      }

      if (_counters.size() < 1) {
         _logger.error("There is no counter available.");
         return false;
      }

      return true;
   }

   protected void addDataSeries(DefaultXYDataset dataset) {

      for (CounterInstance c : _counters) {
         PerfObject obj = null;
         PerfCounter counter = null;
         try {
            obj = _repo.getObjectManager().getObject(c.getOid());
            counter = obj.getType().getCounter(c.getCid());
            // For a derived type that is not a Number subclass, asSubclass throws and the catch
            // below skips the counter; counters lacking an export category or export name are
            // skipped as well.
            if (((Class<?>) counter.getDerivedDataType().asSubclass(Number.class) == null)
                  || (counter.getExportCategory() == null || counter.getExportName() == null)) {
               continue;
            }

         } catch (Exception e) {
            continue;
         }

         double[] value = new double[_nSnapshot];
         List<CounterReading> reader = _repo.getAllCounterValues(c.getOid(), c.getCid());
         if (reader == null || reader.size() < 1) {
            continue;
         }

         boolean hasData = false;
         // Reading i is paired with _x[i]. An index the list does not have throws and is caught,
         // leaving 0, and null or non-numeric readings also stay 0.
         for (int i = 0; i < _nSnapshot; i++) {
            try {
               Object reading = reader.get(i).getValue();
               if (reading == null) {
                  value[i] = 0;
               } else if (reading instanceof Number) {
                  value[i] = ((Number) reading).doubleValue();
                  hasData = true;
               }

            } catch (Exception e) {
               value[i] = 0;
            }
         }

         // Counters with no numeric reading at all are left out instead of being drawn as a flat
         // zero line.
         if (!hasData) {
            continue;
         }

         double[][] data = new double[2][];
         data[0] = _x;
         data[1] = value;
         // The key has the form type:instance:counter; DefaultXYDataset replaces the data when a
         // key is added again, so two counters with the same display names end up as a single
         // series.
         dataset.addSeries(obj.getType().getDisplayName() + ":" + obj.getName() + ":" + counter.getDisplayName(), data);

      }

   }

   @Override
   protected void runCLI() {

      if (_dataReader == null || _repo == null) {
         return;
      }

      // readInput consumes the whole reader, and the snapshot limit set in parseCommandLine
      // decides how many snapshots remain in memory.
      if (!_repo.readInput(_dataReader)) {
         return;
      }

      if (!readUptime()) {
         return;
      }

      if (!getAllCounters()) {
         return;
      }

      DefaultXYDataset dataset = new DefaultXYDataset();
      addDataSeries(dataset);
      if (dataset.getSeriesCount() < 1) {
         _logger.error("Cannot find any data");
         return;
      }

      JFreeChart chart = ChartFactory.createXYLineChart("VTop Performance Chart", // chart title
            "Elapsed Time (Seconds)", // domain axis label
            "Statistics", // range axis label
            dataset, // data
            PlotOrientation.VERTICAL, // orientation
            true, // include legend
            false, // tooltips
            false // urls
            );

      // With -o the chart is written to that file as a PNG image instead of being shown.
      if (_outputFile != null) {
         try {
            // The image is 800 by 600 pixels.
            ChartUtils.saveChartAsPNG(new File(_outputFile), chart, 800, 600);
         } catch (IOException e) {
            _logger.error("Failed to write chart image " + _outputFile + " : " + e.getMessage());
         }
         return;
      }

      // The window is shown while run goes on to afterRun and closes the output; the chart stays
      // open on the Swing thread.
      ChartFrame frame = new ChartFrame("VTop Performance Chart", chart, true);
      frame.pack();
      frame.setVisible(true);
   }

   public static void main(String[] args) {

      PlotChart instance = new PlotChart();
      instance.run(args);
   }
}
