/*
 * Turns a set of managed entities and report metric descriptors into vSphere performance query
 * specs, and turns the returned entity metrics back into StatSampleMetric lists. The constructor
 * indexes the entities by reference value and builds the descriptor converter and the sample
 * transformer. reportQueryToPerfQuerySpec asks the converter for metric ids, and
 * rawStatsDataToStatMetrics passes each result through the transformer with that same converter.
 * The interval id for every spec comes from a static map shared by all instances.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 *
 *
 * This implementation exhibits the bridging the VIM API from VC to the Report API.
 */
public class VimToLatestReportApiBridge implements VcDataRetriever.ApiBridge<StatSampleMetric> {

   /**
    * Interval id set on a spec when the shared map has no entry under the daily interval name.
    */
   private static           int                     DEFAULT_INTERVAL_ID_FOR_DAILY_TABLE = 300;
   private static final     String                  DAILY_INTERVAL_NAME       = "Past day";
   /**
    * Keyed by interval name; buildQuerySpec reads only the daily interval name entry, and does so
    * while holding the map's own lock.
    */
   public  static final     Map<String, Integer>    _intervalSamplingPeriodMap  = new ConcurrentHashMap<String, Integer>();

   /**
    * Keyed by managed object reference value in input-list order, so specs come out in that order.
    * A later entity with an equal value replaces the earlier one, so the spec count equals the
    * number of distinct values.
    */
   private final Map<String, ManagedEntityProperties> _moProperties;
   private final MetricDescriptorConverter   _metricConvertor;
   private final StatMetricTransformer<StatSampleMetric> _transformer;
   private final Logger                      _logger;
   /**
    * Defaults to CSV and is copied into each spec as it is built, so it must be set before
    * reportQueryToPerfQuerySpec is called.
    */
   private       String                      _format = PerformanceManager.Format.csv.name();

   public VimToLatestReportApiBridge(final List<ManagedEntityProperties> mos,
                                     final Collection<? extends VcMetricDescriptor> metricDescriptors,
                                     final StatsDefinition stats,
                                     final int topN) {
      assert mos != null;
      assert !mos.isEmpty();
      assert stats != null;
      assert (metricDescriptors != null);
      assert (!metricDescriptors.isEmpty());

      _moProperties = new LinkedHashMap<String, ManagedEntityProperties>();
      for (final ManagedEntityProperties mo : mos) {
         _moProperties.put(mo.getManagedObjectReference().getValue(), mo);
      }
      _metricConvertor = new MetricDescriptorConverter(metricDescriptors, stats);
      _transformer = new StatSampleTransformer();
      _logger = Logger.getLogger(getClass());
   }

   public String getFormat() {
      return _format;
   }

   @Override
   public void setFormat(final String format) {
      this._format = format;
   }

   @Override
   public PerformanceManager.QuerySpec[] reportQueryToPerfQuerySpec() {
      final PerformanceManager.MetricId[] metricIds = _metricConvertor.getPerfMetricIds();
      // Every spec shares this one metric id array.
      final PerformanceManager.QuerySpec[] querySpecs = new PerformanceManager.QuerySpec[_moProperties.size()];
      int i = 0;
      for (final ManagedEntityProperties mo : _moProperties.values()) {
         querySpecs[i++] = buildQuerySpec(mo, metricIds);
      }
      return querySpecs;
   }

   @Override
   public List<StatSampleMetric> rawStatsDataToStatMetrics(final PerformanceManager.EntityMetricBase[] baseMetrics) throws ReportException {
      final List<StatSampleMetric> statMetricSamples = new ArrayList<StatSampleMetric>();
      for (final PerformanceManager.EntityMetricBase baseMetric : baseMetrics) {
         final ManagedObjectReference moRef = baseMetric.getEntity();
         ManagedEntityProperties mo = _moProperties.get(moRef.getValue());
         // Results for entities not given to the constructor are still transformed, using
         // properties built from the reference alone.
         if (mo == null) {
            mo = new ManagedEntityProperties(moRef);
         }
         final List<StatSampleMetric> samples = _transformer.transform(baseMetric, _metricConvertor, mo);
         // A null list means the transformer found no data, so only this entity is skipped and the
         // other entities' samples are still returned. An empty input array yields an empty list.
         if (samples == null) {
            _logger.debug("No available data was found for creating a list of StatSampleMetric instances. Skipping this PerfEntityMetricBase.");
         }else{
            statMetricSamples.addAll(samples);
         }
      }
      return statMetricSamples;
   }

   private PerformanceManager.QuerySpec buildQuerySpec(final ManagedEntityProperties mo, final PerformanceManager.MetricId[] metricIds) {
      final PerformanceManager.QuerySpec querySpec = new PerformanceManager.QuerySpec();
      querySpec.setEntity(mo.getManagedObjectReference());
      querySpec.setMetricId(metricIds);

      synchronized (_intervalSamplingPeriodMap) {
         final Integer dailyIntervalId = _intervalSamplingPeriodMap.get(VimToLatestReportApiBridge.DAILY_INTERVAL_NAME);
         if (dailyIntervalId != null) {
            // If the map holds 7200 under the daily name, the spec asks for interval 7200.
            // Otherwise it gets 300.
            querySpec.setIntervalId(dailyIntervalId);
         } else {
            _logger.debug("Daily sampling period is not presented. Using the default value : " + DEFAULT_INTERVAL_ID_FOR_DAILY_TABLE );
            querySpec.setIntervalId(DEFAULT_INTERVAL_ID_FOR_DAILY_TABLE);
         }
      }
      querySpec.setFormat(_format );
      return querySpec;
   }
}
