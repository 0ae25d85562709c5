/*
 * Builds the legend label for one metric of a stats report from the managed entity the metric
 * belongs to. Virtual machines whose role value is above 1 get a localized secondary-label
 * template filled with the managed object name. Every other entity, VM or not, gets its plain
 * entity name.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

import java.util.Locale;

class MONameLegendProvider implements LegendProvider {
   private static final String RESOURCE_PATH = MONameLegendProvider.class.getPackage().getName() + ".Chart";

   private static final String SECONDARY_LEGEND_TEXT = "report.legend.title.cluster.faultTolerance.secondary";
   private final ChartResource chartResource;

   MONameLegendProvider(Locale locale) {
      chartResource = new ChartResource(RESOURCE_PATH, locale);
   }

   public <T extends StatMetric> String getLegend(StatsReport<T> report, T data) {
      ManagedEntityProperties meProps = data.getManagedEntityProperties();
      String moName = ManagedObjectHelper.getManagedObjectName(meProps);
      // Only role values of 2 or more take the template path; roles 0 and 1 fall through to the
      // plain name. The template argument comes from ManagedObjectHelper, while the fallback calls
      // getName directly.
      if (meProps instanceof VirtualMachineProperties
            && ((VirtualMachineProperties) meProps).getRole() > 1) {
         return chartResource.getString(SECONDARY_LEGEND_TEXT, moName);
      }
      return meProps.getName();
   }
}
