/*
 * Builds a readable text dump of PerformanceManager query specs and query results, framed by begin
 * and end marker lines. The constructor writes the begin marker. Callers then pass arrays to the
 * two append overloads, and finally call toString, which adds the end marker. Each append walks
 * its object graph depth-first into one shared StringBuilder, writes a "null" placeholder for
 * missing parts, and numbers list entries. Clearing shouldAppend silences both append overloads,
 * but the markers are still written.
 */
package com.vmware.vim.srs.util;

import com.vmware.vim.binding.vim.PerformanceManager.EntityMetric;
import com.vmware.vim.binding.vim.PerformanceManager.EntityMetricBase;
import com.vmware.vim.binding.vim.PerformanceManager.EntityMetricCSV;
import com.vmware.vim.binding.vim.PerformanceManager.IntSeries;
import com.vmware.vim.binding.vim.PerformanceManager.MetricId;
import com.vmware.vim.binding.vim.PerformanceManager.MetricSeries;
import com.vmware.vim.binding.vim.PerformanceManager.MetricSeriesCSV;
import com.vmware.vim.binding.vim.PerformanceManager.QuerySpec;
import com.vmware.vim.binding.vim.PerformanceManager.SampleInfo;

import java.util.Calendar;

public class LogBuilder {
   private static final String BEGIN_LOG_ENTRY = "\n[BEGIN_PERFMGR_LOG_ENTRY]";
   private static final String END_LOG_ENTRY = "\n[END_PERFMGR_LOG_ENTRY]";
   private StringBuilder _builder;

   public LogBuilder() {
      _builder = new StringBuilder();
      _builder.append(BEGIN_LOG_ENTRY);
   }

   /**
    * Starts true and is checked only by the two public append methods, so the constructor and
    * toString markers are written whatever its value.
    */
   private boolean _shouldAppend = true;

   public void setShouldAppend( boolean value ) {
      _shouldAppend = value;
   }

   /**
    * Each call appends the end marker again, so a second call returns text with two end markers.
    */
   @Override
   public String toString() {
      _builder.append(END_LOG_ENTRY);
      return _builder.toString();
   }

   /**
    * Unlike the result overload, this has no null check: specs and each of its elements must be
    * non-null, or a NullPointerException is thrown.
    */
   public void append( QuerySpec[] specs ) {
      if( !_shouldAppend ) {
         return;
      }

      for( QuerySpec spec : specs ) {
         appendQuerySpec(spec);
      }
   }

   public void append( EntityMetricBase[] result ) {
      if( !_shouldAppend ) {
         return;
      }

      // A null result array writes nothing, not even a separator line.
      if( result == null ) {
         return;
      }

      for( EntityMetricBase metricBase : result ) {
         appendPerfEntityMetricBase(metricBase);
      }
   }

   private void appendPerfEntityMetricBase( EntityMetricBase metricBase ) {
      _builder.append("\n------------------------------------------------------------");
      _builder.append("\nPerfEntityMetricBase:");

      if( metricBase == null ) {
         _builder.append(" null");
         return;
      }

      if( metricBase.getEntity() != null ) {
         _builder.append("\n   Entity.value = " + metricBase.getEntity().getValue());
         _builder.append("\n   Entity.serverGuid = " + metricBase.getEntity().getServerGuid());
         _builder.append("\n   Entity.type = " + metricBase.getEntity().getType());
      }
      else {
         _builder.append("\n   Entity = null");
      }
      // Any base that is not an EntityMetric is cast to EntityMetricCSV, so only these two
      // subtypes are expected; any other subtype throws ClassCastException.
      if( metricBase instanceof EntityMetric ) {
         appendPerfEntityMetric((EntityMetric) metricBase);
      }
      else {
         appendPerfEntityMetricCSV((EntityMetricCSV) metricBase);
      }
   }

   private void appendPerfEntityMetricCSV( EntityMetricCSV metricBase ) {
      _builder.append("\n   Response format = CSV");
      _builder.append("\n   sampleInfoCSV = " + metricBase.getSampleInfoCSV());
      appendCSVValues(metricBase.getValue());
   }

   private void appendCSVValues( MetricSeriesCSV[] series ) {
      if( series == null ) {
         _builder.append("\n   SerieValuesCSV = null");
         return;
      }
      _builder.append("\n   SerieValuesCSV:");
      int counter = 1;
      // Each series element must be non-null, although a null id inside it is handled by
      // appendPerfMetricId.
      for( MetricSeriesCSV serie : series ) {
         _builder.append("\n      PerfMetricSeriesCSV #" + counter + ":");
         appendPerfMetricId(serie.getId());

         _builder.append("\n         Value = " + serie.getValue());
         counter++;
      }

   }

   private void appendPerfEntityMetric( EntityMetric entity ) {
      _builder.append("\n   Response format = NORMAL");
      appendSampleInfo(entity.getSampleInfo());
      appendValue(entity.getValue());
   }

   private void appendValue( MetricSeries[] series ) {
      if( series == null ) {
         _builder.append("\n   PerfMetricSeries = null");
         return;
      }
      _builder.append("\n   PerfMetricSeries:");
      int counter = 1;
      for( MetricSeries serie : series ) {
         _builder.append("\n      PerfMetricSeries #" + counter + ":");
         // Every series in a NORMAL response is cast to IntSeries, so another MetricSeries subtype
         // throws ClassCastException here.
         IntSeries intSerie = (IntSeries) serie;
         appendPerfMetricId(intSerie.getId());
         appendSerieValues(intSerie.getValue());
         counter++;
      }
   }

   private void appendPerfMetricId( MetricId id ) {
      if( id == null ) {
         _builder.append("\n         PerfMetricId = null");
         return;
      }
      // An empty instance is shown as "aggregated devices" and "*" as "all devices"; any other
      // instance string is printed unchanged.
      String instance = id.getInstance();
      if( "".equals(instance) ) {
         instance = "aggregated devices";
      }
      else if( "*".equals(instance) ) {
         instance = "all devices";
      }
      _builder.append("\n         counterId = " + id.getCounterId());
      _builder.append("\n         instance = " + instance);
   }

   private void appendSerieValues( long[] values ) {
      if( values == null ) {
         _builder.append("\n         SerieValues = null");
         return;
      }
      _builder.append("\n         SerieValues:");
      int counter = 1;
      // Values are numbered from 1, so the values {5, 7} produce "SerieValue [1] = 5" and
      // "SerieValue [2] = 7".
      for( long value : values ) {
         _builder.append("\n            SerieValue [" + counter + "] = " + value);
         counter++;
      }
   }

   private void appendSampleInfo( SampleInfo[] sampleInfo ) {
      int counter = 1;
      // The header is written before the null check, so a null array yields the single line
      // "PerfSampleInfo: null".
      _builder.append("\n   PerfSampleInfo:");
      if( sampleInfo == null ) {
         _builder.append(" null");
         return;
      }
      for( SampleInfo info : sampleInfo ) {
         _builder.append("\n      PerfSampleInfo #" + counter + ":");
         // Elements must be non-null; a null timestamp inside one is rendered as "null" by
         // getTimeString.
         _builder.append("\n         Interval = " + info.getInterval());
         _builder.append("\n         Timestamp = " + getTimeString(info.getTimestamp()));
         counter++;
      }
   }

   private void appendQuerySpec( QuerySpec spec ) {
      _builder.append("\n------------------------------------------------------------");
      _builder.append("\nQuerySpec:");
      if( spec.getStartTime() != null ) {
         // Calendar.getTime yields a Date, printed with Date.toString in the default time zone.
         _builder.append("\n   StartTime = " + spec.getStartTime().getTime());
      }
      else {
         _builder.append("\n   StartTime = null");
      }
      if( spec.getEndTime() != null ) {
         _builder.append("\n   EndTime = " + spec.getEndTime().getTime());
      }
      else {
         _builder.append("\n   EndTime = null");
      }
      _builder.append("\n   Entity = " + spec.getEntity());
      _builder.append("\n   Format = " + spec.getFormat());
      _builder.append("\n   IntervalId = " + spec.getIntervalId());
      _builder.append("\n   MaxSample = " + spec.getMaxSample());
      // Metric ids are indexed from 0, unlike the other lists here, which count from 1.
      int i = 0;
      _builder.append("\n   MetricId:");
      if( spec.getMetricId() == null ) {
         _builder.append(" null");
         // Returning here skips only the metric list, since it is the last part written for a
         // spec.
         return;
      }
      for( MetricId metric : spec.getMetricId() ) {
         // Uses the same instance mapping as appendPerfMetricId, but prints counter and instance
         // on one line.
         String instance = metric.getInstance();
         if( "".equals(instance) ) {
            instance = "aggregated devices";
         }
         else if( "*".equals(instance) ) {
            instance = "all devices";
         }
         _builder.append("\n      [" + i + "] counter = " + metric.getCounterId() + "; instance = "
               + instance);
         i++;
      }

   }

   /**
    * A missing timestamp gives the text "null", matching the placeholders used elsewhere;
    * otherwise the Date.toString form is returned.
    */
   private String getTimeString( Calendar timestamp ) {
      String timeString = "null";

      if( timestamp != null ) {
         timeString = timestamp.getTime().toString();
      }
      return timeString;
   }
}
