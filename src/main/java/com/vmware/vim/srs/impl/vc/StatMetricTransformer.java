/*
 * Converts performance manager query results for one entity into report metrics, leaving the
 * per-shape work to subclasses. The public transform checks the runtime type of the result and
 * hands it to one of two abstract overloads: one for the typed form with SampleInfo objects and
 * numeric series, and one for the CSV form, where sample info and values arrive as comma-separated
 * strings. For the CSV form, subclasses call populateIntervalsAndTimestamps to turn the shared
 * sample info into parallel interval and timestamp arrays, and toLongArray to parse each series'
 * values, then pair them by index.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

abstract class StatMetricTransformer<T extends StatMetric> {

   /**
    * Sample intervals arrive from the performance manager in seconds, and subclasses multiply by
    * this to store milliseconds, so an interval of 20 becomes 20000.
    */
   protected static final long MILLISECONDS_IN_SECOND = 1000;

   private static final String TIME_FORMAT_PATTERN    = "yyyy-MM-dd'T'HH:mm:ss'Z'";
   /**
    * Time zone ID passed to TimeZone.getTimeZone so parsed timestamps are read as UTC, which
    * matches the literal Z in the pattern.
    */
   private static final String GMT_ZONE               = "Zulu";

   /**
    * A null array yields null and an empty one yields an empty array; an entry that is not a
    * decimal long throws NumberFormatException, which is not caught here.
    */
   protected static long[] toLongArray(String input[]) {
      if (input == null) {
         return null;
      }

      long[] result = new long[input.length];

      for (int i=0; i< input.length; i++) {
         result[i] = Long.parseLong(input[i]);
      }

      return result;
   }

   /**
    * Created with getClass(), so log lines carry the name of the concrete subclass.
    */
   protected final Logger                                                                  _logger        = LogManager.getLogger(getClass());

   /**
    * Transform PerformanceManager PerformanceManager.EntityMetricBase and MetricDescriptor Converter
    *
    * @param perfEntityMetricBase {@link PerformanceManager.EntityMetricBase}
    * @param converter {@link MetricDescriptorConverter}
    * @param managedObject {@link ManagedEntityProperties} - ManagedObject which will be used as initializer for StatReport
    *
    * @return list of transformed metrics
    *
    * @throws ReportException if the CSV sample info cannot be parsed
    */
   public List<T> transform(PerformanceManager.EntityMetricBase perfEntityMetricBase,
                                  MetricDescriptorConverter converter,
                                  ManagedEntityProperties managedObject)
      throws ReportException {

      List<T> statSampleMetric = null;
      // EntityMetric and EntityMetricCSV are the only accepted result types; any other non-null
      // type raises UnsupportedOperationException instead of returning a list.
      if (perfEntityMetricBase instanceof PerformanceManager.EntityMetric) {
         statSampleMetric = transform((PerformanceManager.EntityMetric)perfEntityMetricBase, converter,  managedObject);
      }
      else
         if (perfEntityMetricBase instanceof PerformanceManager.EntityMetricCSV) {
            statSampleMetric = transform((PerformanceManager.EntityMetricCSV)perfEntityMetricBase, converter, managedObject);
         }
         else {
            throw new UnsupportedOperationException("Unsuppported PerfEntityMetricBase inheritor: " +
                     perfEntityMetricBase.getClass().getName());
         }
      return statSampleMetric;
   }

   protected abstract List<T> transform(PerformanceManager.EntityMetricCSV perfEntityMetric,
                                              MetricDescriptorConverter converter,
                                              ManagedEntityProperties managedObject)
                                                       throws ReportException;

   protected abstract List<T> transform(PerformanceManager.EntityMetric perfEntityMetric,
                                              MetricDescriptorConverter converter,
                                              ManagedEntityProperties managedObject);

   protected void populateIntervalsAndTimestamps(String[] samples, long[] intervals, Date[] timestamps)
      throws ReportException {

      int counter = 0;
      // A new formatter is built on each call, so no parser state is shared between calls.
      SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT_PATTERN);
      formatter.setTimeZone(TimeZone.getTimeZone(GMT_ZONE));

      // Sample info alternates interval and timestamp, so i advances two fields per sample while
      // counter advances one slot; for fields 20, t0, 20, t1 the arrays become intervals 20, 20
      // and timestamps t0, t1. The callers size both arrays to half the field count.
      for (int i = 0; i < samples.length; ) {
         intervals[counter] = Long.parseLong(samples[i]);
         try {
            timestamps[counter] = formatter.parse(samples[i+1]);
            counter++;
            i = i+2;

         } catch (ParseException e) {
            _logger.error("Cannot parse the Performance Manager result as a timestamp: " + samples[i+1]);
            throw new ReportException("Cannot parse passed CSV format as a timestamp");
         }
      }
   }
}
