/*
 * Translates between report-side entities and metric descriptors and the VIM performance API, in
 * both directions. The constructor resolves each descriptor to a PerfMetricId through the
 * StatsDefinition counter lookup and keeps the entities in insertion order.
 * reportQueryToPerfQuerySpec turns these into one query spec per entity. rawStatsDataToStatMetrics
 * maps the returned integer series back to StatSeriesMetric objects, matching series ids against
 * the resolved map and swapping each returned entity for the caller's instance.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.PerfEntityMetric;
import com.vmware.vim.PerfEntityMetricBase;
import com.vmware.vim.PerfFormat;
import com.vmware.vim.PerfMetricId;
import com.vmware.vim.PerfMetricIntSeries;
import com.vmware.vim.PerfMetricSeries;
import com.vmware.vim.PerfQuerySpec;
import com.vmware.vim.PerfSampleInfo;
import com.vmware.vim.common.date.DateUtil;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VimToReportApiBridge {
   
   private static final long MILLISECONDS_IN_SECOND = 1000L;

   /**
    * Maps each entity to itself, so that a result entity that is equal to a caller's entity can be
    * swapped for the caller's instance. Equal duplicates in the input list collapse into one entry
    * that holds the last instance put, so fewer query specs are built.
    */
   private final Map<ManagedObjectReference, ManagedObjectReference> moReferences;
   
   /**
    * Keys have a null dynamic type and property, the counter key, and the descriptor's device as
    * the instance.
    */
   private final Map<PerfMetricId, VcMetricDescriptor> perfMetricIdToVcMetricDescriptor;
   
   public VimToReportApiBridge(
         List<ManagedObjectReference> moReferences,
         Collection<? extends VcMetricDescriptor> metricDescriptors,
         StatsDefinition statsDefnition) {
      // These checks run only when assertions are enabled; otherwise a null list fails later with
      // a NullPointerException when it is iterated.
      assert(moReferences != null);
      assert(!moReferences.isEmpty());
      assert(statsDefnition != null);
      assert(metricDescriptors != null);
      assert(!metricDescriptors.isEmpty());
      
      this.moReferences = new LinkedHashMap<ManagedObjectReference, ManagedObjectReference>();
      for (ManagedObjectReference moRef : moReferences) {
         this.moReferences.put(moRef, moRef);
      }
      this.perfMetricIdToVcMetricDescriptor = resolveVcMetricDescriptors(
            metricDescriptors, statsDefnition);
   }
   
   /**
    * Builds one spec per distinct entity, each asking for every resolved metric id in normal
    * format over the same range. startDate is required; a null endDate leaves the end time null.
    */
   public PerfQuerySpec[] reportQueryToPerfQuerySpec(Date startDate, Date endDate) {
      assert(startDate != null);
      PerfQuerySpec[] querySpecs = null;

      PerfMetricId[] perfMetricIds = perfMetricIdToVcMetricDescriptor.keySet()
                                                                     .toArray(new PerfMetricId[0]);
      Calendar startCalendar = DateUtil.createDate(startDate.getTime(), null, null);
      Calendar endCalendar =
         endDate == null ? null : DateUtil.createDate(endDate.getTime(), null, null);
      querySpecs = new PerfQuerySpec[moReferences.size()];
      int counter = 0;
      for (ManagedObjectReference moRef : moReferences.values()) {
         querySpecs[counter] = new PerfQuerySpec();
         querySpecs[counter].setEntity(moRef);
         querySpecs[counter].setMetricId(perfMetricIds);
         querySpecs[counter].setFormat(PerfFormat.normal.getValue());
         querySpecs[counter].setStartTime(startCalendar);
         querySpecs[counter].setEndTime(endCalendar);
         counter++;
      } // for
      return querySpecs;
   }

   /**
    * Each element is cast to PerfEntityMetric, and the cast throws ClassCastException for any
    * other subtype. Entities that lack values or sample info are skipped, and any series that is
    * not an integer series throws UnsupportedOperationException. One StatSeriesMetric is produced
    * per matched integer series.
    */
   public List<StatSeriesMetric> rawStatsDataToStatMetrics(PerfEntityMetricBase[] perfStatsData) {
      List<StatSeriesMetric> statMetrics = new ArrayList<StatSeriesMetric>();
      
      for (PerfEntityMetricBase perfStatEntityBase : perfStatsData) {
         PerfEntityMetric perfStat = (PerfEntityMetric) perfStatEntityBase;
         ManagedObjectReference entity = perfStat.getEntity();
         // Use the moRef instance passed to the constructor that equals the returned entity.
         ManagedObjectReference sameEntity = moReferences.get(entity);
         if (perfStat.getValue() == null || perfStat.getSampleInfo() == null) {
            continue;
         }
         
         for (PerfMetricSeries perfSeries : perfStat.getValue()) {
            if (perfSeries instanceof PerfMetricIntSeries) {
               double[] values = toDoubleArray(((PerfMetricIntSeries)perfSeries).getValue());
               PerfMetricId perfMetricId = perfSeries.getId();
               
               // Resolve the given metric descriptor of VC Api.
               VcMetricDescriptor vcMetricDescriptor = 
                     perfMetricIdToVcMetricDescriptor.get(perfMetricId);
               // If there is no exact match, the lookup is retried with instance "*". The retry
               // copies the result id's dynamic type and property, while stored keys have them
               // null.
               if (vcMetricDescriptor == null) {
                  // Fall back to the descriptor registered for all instances.
                  PerfMetricId anyInstanceMetricId = new PerfMetricId(
                        perfMetricId.getDynamicType(),
                        perfMetricId.getDynamicProperty(),
                        perfMetricId.getCounterId(), 
                        "*");
                  vcMetricDescriptor = perfMetricIdToVcMetricDescriptor.get(anyInstanceMetricId);
                  if (vcMetricDescriptor == null) {
                     // Ok, truly unexpected.
                     continue;
                  }
               }
               
               // Create the StatMetric object
               String instance = perfMetricId.getInstance();
               PerfSampleInfo[] sampleInfos = perfStat.getSampleInfo();
               Collection<StatSample> statSamples = new ArrayList<StatSample>(sampleInfos.length);
               // Values and sample infos are paired by index. Negative values are dropped: values
               // {5, -1, 7} yield two samples, at the first and third timestamps.
               for (int i = 0; i < sampleInfos.length; i++) {
                   if (values[i] >= 0) {
                       PerfSampleInfo sampleInfo = sampleInfos[i];
                       // The interval is in seconds, so an interval of 20 gives a collection
                       // period of 20000 ms.
                       long collectionPeriod = sampleInfo.getInterval() * MILLISECONDS_IN_SECOND;
                       Date timeStamp = sampleInfo.getTimestamp().getTime();
                       statSamples.add(new StatSample(timeStamp, collectionPeriod, values[i]));
                   }
               }
               StatSeriesMetric statSeriesMetric = new StatSeriesMetric(
                     vcMetricDescriptor, sameEntity, instance, statSamples);
               statMetrics.add(statSeriesMetric);
            } else {
               throw new UnsupportedOperationException("Unsuppported metric series type: " + perfSeries.getClass().getName());
            }
         }
      }
      return statMetrics;
   }

   /**
    * Finds each descriptor's counter by group, name and rollup type and keys the descriptor by
    * counter key and device. When two descriptors share a counter and device, only the later one
    * stays in the map.
    */
   private Map<PerfMetricId, VcMetricDescriptor> resolveVcMetricDescriptors(
                                  Collection<? extends VcMetricDescriptor> metricDescriptors,
                                  StatsDefinition statsDefnition) {
      Map<PerfMetricId, VcMetricDescriptor> perfMetricIdToVcMetricDescriptor =
         new LinkedHashMap<PerfMetricId, VcMetricDescriptor>(metricDescriptors.size());
      for (VcMetricDescriptor metricDescriptor : metricDescriptors) {
         VcStatDescriptor statDescriptor = metricDescriptor.getStatDescriptor();
         int counterKey =
            statsDefnition.getPerfCounter(
                                    statDescriptor.getStatGroup().toString(), 
                                    statDescriptor.getStatName(), 
                                    statDescriptor.getRollupType().toString()).getKey();
         
         PerfMetricId perfMetricId = new PerfMetricId(null, null, counterKey, metricDescriptor.getDevice());
         perfMetricIdToVcMetricDescriptor.put(perfMetricId, metricDescriptor);
      }
      return perfMetricIdToVcMetricDescriptor;
   }

   /**
    * Returns null for null input; otherwise returns an element-wise widened copy, and values above
    * 2^53 lose precision.
    */
   private static double[] toDoubleArray(long[] longs) {
      if (longs == null) {
         return null;
      }
      double[] doubles = new double[longs.length];
      for (int i = 0; i < longs.length; i++) {
         doubles[i] = longs[i];
      }
      return doubles;
   }

}
