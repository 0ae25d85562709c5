package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges a historical or real-time report query (a start, and an end or none) to the binding
 * API's performance queries, and their series to {@link StatSeriesMetric}s.
 */
public class VimToHistoricReportApiBridge implements VcDataRetriever.ApiBridge<StatSeriesMetric> {

   private final Map<String, ManagedEntityProperties> _moProperties;
   private final MetricDescriptorConverter _metricConvertor;
   private final StatSeriesTransformer _transformer = new StatSeriesTransformer();
   private final Date _startDate;
   private final Date _endDate;
   private String _format = PerformanceManager.Format.normal.name();

   public VimToHistoricReportApiBridge(final List<ManagedEntityProperties> mos,
                                       final Collection<? extends VcMetricDescriptor> metricDescriptors,
                                       final StatsDefinition stats, final Date startDate, final Date endDate) {
      _moProperties = new LinkedHashMap<String, ManagedEntityProperties>();
      for (final ManagedEntityProperties mo : mos) {
         _moProperties.put(mo.getManagedObjectReference().getValue(), mo);
      }
      _metricConvertor = new MetricDescriptorConverter(metricDescriptors, stats);
      _startDate = startDate;
      _endDate = endDate;
   }

   @Override
   public void setFormat(final String format) {
      _format = format;
   }

   @Override
   public PerformanceManager.QuerySpec[] reportQueryToPerfQuerySpec() {
      final PerformanceManager.MetricId[] metricIds = _metricConvertor.getPerfMetricIds();
      final PerformanceManager.QuerySpec[] querySpecs = new PerformanceManager.QuerySpec[_moProperties.size()];
      int i = 0;
      for (final ManagedEntityProperties mo : _moProperties.values()) {
         final PerformanceManager.QuerySpec querySpec = new PerformanceManager.QuerySpec();
         querySpec.setEntity(mo.getManagedObjectReference());
         querySpec.setMetricId(metricIds);
         querySpec.setStartTime(calendar(_startDate));
         querySpec.setEndTime(calendar(_endDate));
         querySpec.setFormat(_format);
         querySpecs[i++] = querySpec;
      }
      return querySpecs;
   }

   @Override
   public List<StatSeriesMetric> rawStatsDataToStatMetrics(final PerformanceManager.EntityMetricBase[] baseMetrics)
         throws ReportException {
      final List<StatSeriesMetric> result = new ArrayList<StatSeriesMetric>();
      for (final PerformanceManager.EntityMetricBase baseMetric : baseMetrics) {
         ManagedEntityProperties mo = _moProperties.get(baseMetric.getEntity().getValue());
         if (mo == null) {
            mo = new ManagedEntityProperties(baseMetric.getEntity());
         }
         final List<StatSeriesMetric> metrics = _transformer.transform(baseMetric, _metricConvertor, mo);
         if (metrics != null) {
            result.addAll(metrics);
         }
      }
      return result;
   }

   private static Calendar calendar(final Date date) {
      if (date == null) {
         return null;
      }
      final Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      return calendar;
   }
}
