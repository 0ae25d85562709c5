package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.StatsReportVisitor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders the series of multiple-point stats reports so that FT primary VMs come before their secondaries.
 */
public class StatsReportEnhancer extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {

   /**
    * Set by the visit methods and returned by transform.
    */
   private StatsReport<?> transformedStatsReport;

   @Override
   public StatsReport<?> transform(final StatsReport<?> report) {
      // A null or empty report is returned as is, and no visit method runs.
      if (report == null || EmptyUtil.isEmpty(report.getData())) {
         return report;
      }

      report.accept(this);
      return transformedStatsReport;
   }


   @Override
   public void visit(final SinglePointReport report) {
      // Single-point reports pass through unchanged.
      transformedStatsReport = report;
   }

   @Override
   public void visit(final MultiplePointsReport report) {
      /* For VMs that have a FT feature enabled, order the instance which has role primary first and then secondary:
       * <p>
       *   1,PRIMARY
       *   1,SECONDARY
       *   2,PRIMARY
       *   2,SECONDARY
       * </p>
       */
      List<StatSeriesMetric> output = new ArrayList<StatSeriesMetric>(report.getData().size());
      List<StatSeriesMetric> data = (List<StatSeriesMetric>) (List) report.getData();
      for (StatSeriesMetric statMetric : data) {
         output.add(statMetric);
         // The list is re-sorted after every add. The final order is the same as sorting the whole
         // data once.
         orderFTEnabledVMs(output);
      }
      transformedStatsReport = new MultiplePointsReport(report.getQuery(), output);
   }

   /**
    * Order the list of StatSeriesMetrics by MoRef value, putting an FT primary VM before its secondary.
    */
   private static void orderFTEnabledVMs(final List<StatSeriesMetric> chartOutput) {

      // Collections.sort is stable, so series that compare equal keep their input order.
      Collections.sort(chartOutput, new Comparator<StatSeriesMetric>() {

         @Override
         public int compare(final StatSeriesMetric seriesMetric1, final StatSeriesMetric seriesMetric2) {

            ManagedEntityProperties meProps1 = seriesMetric1.getManagedEntityProperties();
            ManagedEntityProperties meProps2 = seriesMetric2.getManagedEntityProperties();

            VirtualMachineProperties vmProps1 = null;
            VirtualMachineProperties vmProps2 = null;
            if (meProps1 instanceof VirtualMachineProperties) {
               vmProps1 = (VirtualMachineProperties) meProps1;
            }
            if (meProps2 instanceof VirtualMachineProperties) {
               vmProps2 = (VirtualMachineProperties) meProps2;
            }

            // One of those is not instance of VMProps
            if (vmProps1 == null || vmProps2 == null) {
               // When either entity is not a VM, the order is plain moref value order.
               return meProps1.getManagedObjectReference().getValue().
                  compareTo(meProps2.getManagedObjectReference().getValue());
            }

            if (FaultToleranceHelper.isFTOn(vmProps1) && FaultToleranceHelper.isFTOn(vmProps2)) {
               // Only when exactly one of the two is primary. Two primaries or two secondaries
               // fall through to moref value order.
               if (FaultToleranceHelper.isFTPrimary(vmProps1) ^ FaultToleranceHelper.isFTPrimary(vmProps2)) {
                  if (FaultToleranceHelper.isFTPrimary(vmProps1)) {
                     return -1;
                  }
                  return 1;
               }
            }

            // Then what is left is to produce an ordering by MoId
            return meProps1.getManagedObjectReference().getValue().
               compareTo(meProps2.getManagedObjectReference().getValue());
         }

      });
   }

}
