/*
 * Reduces each metric series in a performance manager result to a single StatSample holding its
 * most recent usable value. It wraps that sample, together with the metric's descriptor, entity
 * and instance, as a StatSampleMetric. Both transform overloads gather timestamps and intervals
 * for the samples, pair them with each series' values in getLastSample, then build the metric in
 * buildStatSampleMetric. The CSV overload first parses the shared sample info with the base class
 * helper. Series without a usable value or without a descriptor are left out of the list.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatSampleTransformer extends StatMetricTransformer<StatSampleMetric> {


   @Override
   protected List<StatSampleMetric> transform(PerformanceManager.EntityMetricCSV perfEntityMetric,
                                   MetricDescriptorConverter converter,
                                   ManagedEntityProperties managedObject)
      throws ReportException {

      String samplesCsv = perfEntityMetric.getSampleInfoCSV();
      PerformanceManager.MetricSeriesCSV[] series = perfEntityMetric.getValue();

      // A missing or empty result yields null rather than an empty list, and the base transform
      // passes that null on to its caller.
      if (samplesCsv == null || samplesCsv.isEmpty() ||
          series == null || series.length == 0) {
         return null;
      }

      String samples[] = samplesCsv.split(",");

      // Each sample takes two CSV fields, an interval and a timestamp, so four fields give two
      // samples.
      long intervals[] = new long[samples.length/2];
      Date timestamps[] = new Date[samples.length/2];
      populateIntervalsAndTimestamps(samples, intervals, timestamps);


      List<StatSampleMetric> statMetrics = new ArrayList<StatSampleMetric>();

      for(PerformanceManager.MetricSeriesCSV perfMetricSeries : series) {
         String seriesValue = perfMetricSeries.getValue();
         // A series with no values is skipped before parsing and contributes no metric.
         if (seriesValue == null || seriesValue.isEmpty())
            continue;

         String allMetricSeries[] = seriesValue.split(",");
         // Values line up with samples by index; a non-numeric value throws NumberFormatException
         // and ends the whole transform.
         long serieValues[] = toLongArray(allMetricSeries);

         StatSample sample = getLastSample(intervals, timestamps, serieValues);
         if (sample != null) {
            PerformanceManager.MetricId perfMetricId = perfMetricSeries.getId();
            StatSampleMetric statMetric = buildStatSampleMetric(managedObject,
                                                 perfMetricId,
                                                 sample,
                                                 converter);
            if (statMetric != null) {
               statMetrics.add(statMetric);
            }
         }
      }
      return statMetrics;
   }

   @Override
   protected List<StatSampleMetric> transform(PerformanceManager.EntityMetric perfEntityMetric,
                                   MetricDescriptorConverter converter,
                                   ManagedEntityProperties managedObject) {

      PerformanceManager.SampleInfo[] samples = perfEntityMetric.getSampleInfo();
      PerformanceManager.MetricSeries[] series = perfEntityMetric.getValue();

      if (samples == null || series == null) {
         return null;
      }

      List<StatSampleMetric> statMetrics = new ArrayList<StatSampleMetric>();

      for(PerformanceManager.MetricSeries perfMetricSeries : series) {
         // Each series must be an IntSeries; any other subtype throws ClassCastException here.
         PerformanceManager.IntSeries serie = (PerformanceManager.IntSeries)perfMetricSeries;

         StatSample sample = getLastSample(samples, serie.getValue());
         if (sample != null) {
            PerformanceManager.MetricId perfMetricId = serie.getId();
            StatSampleMetric statMetric = buildStatSampleMetric(managedObject,
                                                 perfMetricId,
                                                 sample,
                                                 converter);
            if (statMetric != null) {
               statMetrics.add(statMetric);
            }
         }
      }
      return statMetrics;
   }

   /**
    * Picks the value to report for one typed series. SampleInfo timestamps are Calendars and are
    * converted to Date for the result, and the int interval in seconds is widened to long before
    * it is scaled to milliseconds.
    */
   private StatSample getLastSample(PerformanceManager.SampleInfo[] samples, long[] values) {
      if (samples == null || values == null || values.length == 0) {
         return null;
      }

      // Length is not equal, Log a message and skip this metric.
      if (samples.length != values.length) {
         _logger.warn("samples[] and values[] have different length. Skip the metric series.");
         return null;
      }

      // Traverse from the end: find the last non-zero value
      int interval = 0;
      long lastValue = 0;
      Calendar lastTime = null;
      boolean onlyZeros = true;
      // Only -1 marks a missing value. Walking back, each zero records its sample time but the
      // search goes on, and the first other value wins. Once a time is held, a -1 stops the
      // search. For values 5, 0, -1, 0, 0 the walk stops at the -1 with the time of index 3 and
      // value 0; for 5, 7, 0 it returns 7 at index 1; trailing -1 values are passed over.
      for (int i = values.length-1; i >=0; i--) {
         long value = values[i];
         if (value != 0) {
            onlyZeros = false;
         }
         if (value == -1) {
            if (lastTime != null) {
               break;
            }
         } else {
            lastTime = samples[i].getTimestamp();
            interval = samples[i].getInterval();
            if (value != 0) {
               lastValue = value;
               break;
            }
         }
      }
      // Reached only when no value is non-zero, since -1 also clears the flag. The newest sample's
      // time and interval are then used with value 0, so 0, 0, 0 reports the last index rather
      // than the first.
      if (onlyZeros) {
         lastTime = samples[samples.length-1].getTimestamp();
         interval = samples[samples.length-1].getInterval();
      }
      // No usable value in the series
      if (lastTime == null) {
         return null;
      }
      return new StatSample(lastTime.getTime(), interval * MILLISECONDS_IN_SECOND, lastValue);
   }

   /**
    * Same selection as the typed overload, over the parallel arrays built from CSV sample info;
    * here the interval is already a long.
    */
   private StatSample getLastSample(long[] intervals, Date[] timestamps, long[] values) {
      if (intervals == null || intervals.length == 0 ||
          timestamps == null || timestamps.length == 0 ||
          values == null || values.length == 0) {
         return null;
      }

      // Length is not equal, Log a message and skip this metric.
      if (intervals.length != values.length ||
          intervals.length != timestamps.length) {
         _logger.warn("intervals[], timestamps[] and values[] have different length. Skip the metric serie.");
         return null;
      }

      // Traverse from the end: find the last non-zero value
      long interval = 0;
      long lastValue = 0;
      Date lastTime = null;
      boolean onlyZeros = true;
      for (int i = values.length-1; i >=0; i--) {
         long value = values[i];
         if (value != 0) {
            onlyZeros = false;
         }
         if (value == -1) {
            if (lastTime != null) {
               break;
            }
         } else {
            lastTime = timestamps[i];
            interval = intervals[i];
            if (value != 0) {
               lastValue = value;
               break;
            }
         }
      }
      if (onlyZeros) {
         lastTime = timestamps[timestamps.length-1];
         interval = intervals[intervals.length-1];
      }
      // No usable value in the series
      if (lastTime == null) {
         return null;
      }
      return new StatSample(lastTime, interval * MILLISECONDS_IN_SECOND, lastValue);
   }

   private StatSampleMetric buildStatSampleMetric(ManagedEntityProperties managedEntityProperties,
                                    PerformanceManager.MetricId perfMetricId,
                                    StatSample statSample,
                                    MetricDescriptorConverter converter) {

      // A metric the converter cannot describe yields null and is dropped by the caller without a
      // log entry. The instance string of the MetricId becomes the device id.
      VcMetricDescriptor vcMetricDescriptor = converter.getVcMetricDescriptor(perfMetricId);

      if (vcMetricDescriptor == null) {
         return null;
      }
      String deviceId = perfMetricId.getInstance();
      StatSampleMetric statMetric = new StatSampleMetric(vcMetricDescriptor, managedEntityProperties, deviceId, statSample);

      return statMetric;
   }
}
