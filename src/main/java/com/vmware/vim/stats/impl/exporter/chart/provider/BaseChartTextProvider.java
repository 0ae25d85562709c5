/*
 * Supplies chart title, unit and per-metric legend text for a stats report by delegating to three
 * provider chains built in the constructor. The unit chain is built first because both the title
 * and legend providers take unitProvider as a constructor argument. The title chain tries
 * "report.title." keys by report id, then by stat group and unit, then by stat group. The legend
 * chain tries resource formats by stat and device id, then by stat id, then text from the stats
 * definition. The last two are wrapped so device information can be added. getLegends applies the
 * chain to every metric of the report.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartText;
import com.vmware.vim.stats.impl.exporter.chart.text.CompositeLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.CompositeReportTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.DeviceDependentLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.KeyByStatId;
import com.vmware.vim.stats.impl.exporter.chart.text.KeyByStatIdAndDeviceId;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendDeviceDependency;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendResourceFormatProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendVCProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.ReportTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.ResourceKeyStrategy;
import com.vmware.vim.stats.impl.exporter.chart.text.TitleResourceProviderByReportId;
import com.vmware.vim.stats.impl.exporter.chart.text.TitleResourceProviderByStatGroup;
import com.vmware.vim.stats.impl.exporter.chart.text.TitleResourceProviderByStatGroupAndStatUnit;
import com.vmware.vim.stats.impl.exporter.chart.text.UnitResourceProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.UnitVCProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseChartTextProvider<M extends StatMetric, R extends StatsReport<M>>
      implements ChartText<M, R> {

   protected final StatsDefinition statsDefinition;
   protected final ChartResource resource;

   protected BaseChartTextProvider(StatsDefinition newStatsDefinition, ChartResource chartResource) {
      this.statsDefinition = newStatsDefinition;
      this.resource = chartResource;
      // The order is required: registerTitleProviders and registerLegendProviders read
      // this.unitProvider. If either ran first, its providers would receive null.
      this.registerUnitProviders();
      this.registerTitleProviders();
      this.registerLegendProviders();
   }

   @Override
   public String getTitle(Report report) {
      // titleProvider is only assigned in registerTitleProviders; a subclass overriding that
      // method must still set it, or this call fails.
      return this.titleProvider.getText(report);
   }

   @Override
   public String getUnit(Report report) {
      return this.unitProvider.getText(report);
   }

   @Override
   public Map<M, String> getLegends(R report) {
      // Metrics are HashMap keys, so metrics that are equal to each other collapse into a single
      // legend entry.
      Map<M, String> metricLabelMap = new HashMap<M, String>();
      for (M m : report.getData()) {
         metricLabelMap.put(m, getLegend(report, m));
      }
      return metricLabelMap;
   }

   /**
    * This single-metric hook lets subclasses change one legend without rebuilding the whole map.
    */
   protected String getLegend(R report, M metric) {
      return this.legendProvider.getLegend(report, metric);
   }

   protected void registerTitleProviders() {
      CompositeReportTextProvider compositeReportTextProvider = new CompositeReportTextProvider();
      ReportTextProvider reportTextProvider;

      // All three title providers share the "report.title." prefix. They are added from the most
      // specific key (report id) to the least specific (stat group).
      reportTextProvider = new TitleResourceProviderByReportId(this.resource, TITLE_KEY_PREFFIX, this.unitProvider);
      compositeReportTextProvider.add(reportTextProvider);

      reportTextProvider = new TitleResourceProviderByStatGroupAndStatUnit(this.resource, TITLE_KEY_PREFFIX,
            this.unitProvider);
      compositeReportTextProvider.add(reportTextProvider);

      reportTextProvider = new TitleResourceProviderByStatGroup(this.resource, TITLE_KEY_PREFFIX, this.unitProvider);
      compositeReportTextProvider.add(reportTextProvider);

      this.titleProvider = compositeReportTextProvider;
   }

   protected void registerLegendProviders() {

      Locale locale = this.resource.getLocale();
      // keyStrategy keys by stat id only, and keyStrategy2 keys by stat id and device id; both use
      // the "report.legend.title." prefix.
      ResourceKeyStrategy keyStrategy = new ResourceKeyStrategy(LEGEND_TITLE_KEY_PREFFIX, new KeyByStatId());
      ResourceKeyStrategy keyStrategy2 = new ResourceKeyStrategy(LEGEND_TITLE_KEY_PREFFIX, new KeyByStatIdAndDeviceId());

      // The same LegendDeviceDependency instance is handed to both device-dependent wrappers
      // below.
      LegendDeviceDependency legendDeviceDependency = new LegendDeviceDependency();
      CompositeLegendProvider compositeLegendProvider = new CompositeLegendProvider();
      LegendResourceFormatProvider resourceProvider;

      // Order is important!
      resourceProvider = new LegendResourceFormatProvider(this.resource, keyStrategy2, this.unitProvider);
      compositeLegendProvider.add(resourceProvider);

      resourceProvider = new LegendResourceFormatProvider(this.resource, keyStrategy, this.unitProvider);
      // The stat-id-only format is wrapped with the "report.legend.for_device" resource key and
      // the resource locale. The wrapper is given a key without a device id, unlike the first
      // provider.
      compositeLegendProvider.add(new DeviceDependentLegendProvider(resourceProvider, legendDeviceDependency,
            "report.legend.for_device", locale));

      // The final legend source is the stats definition rather than the resource bundle, wrapped
      // the same device-dependent way.
      LegendVCProvider vcLegendProvider = new LegendVCProvider(this.statsDefinition);
      compositeLegendProvider.add(new DeviceDependentLegendProvider(vcLegendProvider, legendDeviceDependency,
            "report.legend.for_device", locale));

      this.legendProvider = compositeLegendProvider;

   }

   protected void registerUnitProviders() {
      CompositeReportTextProvider compositeReportTextProvider = new CompositeReportTextProvider();
      ReportTextProvider reportTextProvider;

      // Resource-bundle units under "report.unit." are registered before the stats-definition
      // units added next.
      reportTextProvider = new UnitResourceProvider(this.resource, UNIT_KEY_PREFFIX);
      compositeReportTextProvider.add(reportTextProvider);

      reportTextProvider = new UnitVCProvider(this.statsDefinition);
      compositeReportTextProvider.add(reportTextProvider);

      this.unitProvider = compositeReportTextProvider;
   }

   /**
    * This field and the two below are assigned only by the register methods the constructor calls.
    */
   protected ReportTextProvider titleProvider;

   protected LegendProvider legendProvider;

   protected ReportTextProvider unitProvider;

   protected static final String TITLE_KEY_PREFFIX = "report.title.";
   protected static final String LEGEND_TITLE_KEY_PREFFIX = "report.legend.title.";

   protected static final String UNIT_KEY_PREFFIX = "report.unit.";

}
