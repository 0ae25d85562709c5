/*
 * Supplies text for stacked line charts, where one report may mix several managed objects. It
 * turns off the single-object check of the line-chart base class. It labels each series with its
 * managed object's name, routed through a device-dependent legend wrapper that uses the per_device
 * resource key. When the inherited title is missing, it derives one from the first VC stat in the
 * report's query.
 */
package com.vmware.vim.stats.impl.exporter.chart.provider;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcStatDescriptor;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;
import com.vmware.vim.stats.impl.exporter.chart.VcMetaDataRetriever;
import com.vmware.vim.stats.impl.exporter.chart.text.CompositeLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.DeviceDependentLegendProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendDeviceDependency;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

import java.util.Locale;

/**
 * Provides the StackedLineChart's TextProvider that uses
 * {@link DeviceDependentLegendProvider}.
 */
public class StackedLineChartTextProvider extends LineChartTextProvider
      implements StackedLineChartText {

   /**
    * Built once from the stats definition in the constructor, and used only to look up a stat
    * label for the fallback title.
    */
   private final VcMetaDataRetriever vcMetaData;

   public StackedLineChartTextProvider(final StatsDefinition statsDefinition,
                                       final ChartResource resource) {
      super(statsDefinition, resource);
      this.vcMetaData = new VcMetaDataRetriever(statsDefinition);
   }

   @Override
   protected void checkReportHasSingleMO(final MultiplePointsReport report) {
      // do nothing as StackedLineChart may have different MOs
   }

   @Override
   protected void registerLegendProviders() {
      // The resource's locale is handed to the device-dependent provider together with the message
      // key.
      final Locale locale = resource.getLocale();
      final LegendDeviceDependency dependency = new LegendDeviceDependency();
      final CompositeLegendProvider provider = new CompositeLegendProvider();
      // Base legend text is the name of the metric's managed object; the wrapper consults
      // LegendDeviceDependency to decide whether devices must also be told apart.
      final LegendProvider metricNameProvider = new LegendProvider() {
         @Override
         public <T extends StatMetric> String getLegend(final StatsReport<T> report, final T metric) {
            return ManagedObjectHelper.getManagedObjectName(metric.getManagedObjectReference());
         }
      };
      provider.add(new DeviceDependentLegendProvider(metricNameProvider, dependency,
         "report.legend.per_device", locale));
      this.legendProvider = provider;
   }

   @Override
   public String getTitle(final Report report) {
      String title = super.getTitle(report);
      // Uses a reference comparison with MISSING, so any real title from the base class is
      // returned unchanged.
      if (title == TextSource.MISSING) {
         final ReportDescriptor reportDescriptor = report.getQuery().getReportDescriptor();
         // With no VC metric descriptors the title stays MISSING; otherwise only the first
         // descriptor's stat label is used, even if the query lists several stats.
         if (!reportDescriptor.getVcMetricDescriptors().isEmpty()) {
            final VcStatDescriptor statDesc = reportDescriptor.getVcMetricDescriptors()
                  .get(0).getStatDescriptor();
            title = vcMetaData.getVcStatLabel(statDesc);
         }
      }
      return title;
   }
}
