/*
 * Turns each metric series in a performance manager result into a StatSeriesMetric that keeps
 * every sample, not just the latest. For each series, both overloads build one StatSample per
 * sample index from the shared timestamps and intervals and the series' value at that index. They
 * wrap these in a single StatSeries and attach the descriptor the converter gives for the
 * MetricId. The CSV overload first parses the shared sample info with the base class helper.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class StatSeriesTransformer extends StatMetricTransformer<StatSeriesMetric>  {

   @Override
   protected List<StatSeriesMetric> transform(PerformanceManager.EntityMetricCSV perfEntityMetric,
                                   MetricDescriptorConverter converter,
                                   ManagedEntityProperties managedObject)
      throws ReportException {

      String samplesCsv = perfEntityMetric.getSampleInfoCSV();
      PerformanceManager.MetricSeriesCSV[] series = perfEntityMetric.getValue();
      // Missing or empty input yields null, not an empty list.
      if (samplesCsv == null || samplesCsv.isEmpty() ||
            series == null || series.length == 0) {
         return null;
      }


      List<StatSeriesMetric> result = new ArrayList<StatSeriesMetric>();

      String samples[] = samplesCsv.split(",");

      // Two CSV fields per sample, interval then timestamp, so the arrays hold half the field
      // count.
      long intervals[] = new long[samples.length/2];
      Date timestamps[] = new Date[samples.length/2];
      populateIntervalsAndTimestamps(samples, intervals, timestamps);

      // Iterate over all metrics (and all devices)
      for (PerformanceManager.MetricSeriesCSV metricSeries : series) {
         String seriesValue = metricSeries.getValue();

         if (seriesValue == null || seriesValue.isEmpty())
            continue;

         String allValues[] = seriesValue.split(",");
         // Parsed before the descriptor lookup, so a bad number throws NumberFormatException even
         // for a series that would later be skipped.
         long[] statValue = toLongArray(allValues);

         // Get MetricId and transform it to VcMetricDescriptor
         PerformanceManager.MetricId perfMetricId = metricSeries.getId();
         VcMetricDescriptor vcMetricDescriptor = converter.getVcMetricDescriptor(perfMetricId);
         // Unknown metrics are logged and skipped, and the remaining series are still processed.
         if (vcMetricDescriptor == null) {
            _logger.warn("Could not get VcMetricDescriptor for perfMetricId = " + perfMetricId);
            continue;
         }

         String deviceId = perfMetricId.getInstance();

         // Add the datapoints from VC to StatMetric for the given stat and device
         Collection<StatSample> seriesSamplePoints = new ArrayList<StatSample>(intervals.length);
         // Values are read by sample index, so each series is expected to hold a value for every
         // sample. Any negative value is left out, not only -1, so values 4, -1, 6 give two
         // points, at indexes 0 and 2.
         for (int i = 0; i < intervals.length; i++) {
            // Skip negative values, they mark missing data
            if (statValue[i] >=0) {
               // Intervals are in seconds, so 300 becomes 300000 ms.
               StatSample statSample = new StatSample(timestamps[i], intervals[i] * MILLISECONDS_IN_SECOND, statValue[i]);
               seriesSamplePoints.add(statSample);
            }
         }

         // Build the StatSeriesMetric
         List<StatSeries> statSeries = new ArrayList<StatSeries>();
         // Each metric carries exactly one StatSeries, which is empty when all its values were
         // negative.
         statSeries.add(new StatSeries(seriesSamplePoints));
         StatSeriesMetric metric = new StatSeriesMetric(vcMetricDescriptor, managedObject, deviceId, statSeries);
         result.add(metric);
      }

      return result;
   }

   @Override
   protected List<StatSeriesMetric> transform(PerformanceManager.EntityMetric perfEntityMetric,
                                   MetricDescriptorConverter converter,
                                   ManagedEntityProperties managedObject)  {
      PerformanceManager.SampleInfo[] samples = perfEntityMetric.getSampleInfo();
      PerformanceManager.MetricSeries[] series = perfEntityMetric.getValue();

      // Only null arrays return null; an empty series array gives an empty list.
      if (samples == null || series == null) {
         return null;
      }

      List<StatSeriesMetric> result = new ArrayList<StatSeriesMetric>();

      // Iterate over all metrics (and all devices)
      for (PerformanceManager.MetricSeries metricSeries : series) {
         // Each series must be an IntSeries; any other subtype throws ClassCastException.
         PerformanceManager.IntSeries intMetricSeries = (PerformanceManager.IntSeries) metricSeries;
         long[] statValue = intMetricSeries.getValue();

         // Get MetricId and transform it to VcMetricDescriptor
         PerformanceManager.MetricId perfMetricId = metricSeries.getId();
         VcMetricDescriptor vcMetricDescriptor = converter.getVcMetricDescriptor(perfMetricId);
         if (vcMetricDescriptor == null) {
            _logger.warn("Could not get VcMetricDescriptor for perfMetricId = " + perfMetricId);
            continue;
         }

         // We should add all datapoints from VC to StatMetric for given stat-device.
         Collection<StatSample> seriesSamplePoints = new ArrayList<StatSample>(samples.length);
         // Same rule as the CSV loop: the Calendar timestamp of each SampleInfo is converted to a
         // Date, and its int interval is widened to long before scaling.
         for (int i = 0; i < samples.length; i++) {
            // Skip negative values, they mark missing data
            if (statValue[i] >=0) {
               PerformanceManager.SampleInfo sampleInfo = samples[i];
               long sampleIntervalInMillis = sampleInfo.getInterval() * MILLISECONDS_IN_SECOND;
               Date timestamp = sampleInfo.getTimestamp().getTime();
               seriesSamplePoints.add(new StatSample(timestamp, sampleIntervalInMillis, statValue[i]));
            }
         }

         String deviceId = perfMetricId.getInstance();
         List<StatSeries> statSeries = new ArrayList<StatSeries>();
         statSeries.add(new StatSeries(seriesSamplePoints));
         StatSeriesMetric metric = new StatSeriesMetric(vcMetricDescriptor, managedObject, deviceId, statSeries);

         result.add(metric);
      }
      return result;
   }
}
