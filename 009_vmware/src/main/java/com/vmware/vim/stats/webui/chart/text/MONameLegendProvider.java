/*
 * Supplies chart legends from the name of each metric's managed object, and rewords that name
 * through the package's Chart resource bundle when the object is a fault-tolerance secondary VM.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.vim.ManagedObjectHelper;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.util.Locale;

class MONameLegendProvider implements LegendProvider {

   private static final String RESOURCE_PATH = MONameLegendProvider.class.getPackage().getName()
         + ".Chart";

   private static final String SECONDARY_LEGEND_TEXT =
         "report.legend.title.cluster.faultTolerance.secondary";

   private final ChartResource chartResource;

   /**
    * The resource bundle is bound to the given locale once, at construction.
    */
   MONameLegendProvider(final Locale locale) {
      chartResource = new ChartResource(RESOURCE_PATH, locale);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider#getLegend
    */
   @Override
   public <T extends StatMetric> String getLegend(final StatsReport<T> report, final T metric) {
      final ManagedObjectReference vm = metric.getManagedObjectReference();
      final String voName = ManagedObjectHelper.getManagedObjectName(vm);
      // Only references that are actual VirtualMachine objects can be checked; for a secondary,
      // the name is passed as the argument of the SECONDARY_LEGEND_TEXT template.
      if (vm instanceof VirtualMachine && FaultToleranceHelper.isFTSecondary((VirtualMachine) vm)) {
         return chartResource.getString(SECONDARY_LEGEND_TEXT, voName);
      }

      // Every other reference, including plain references, gets the bare name.
      return voName;
   }
}
