/*
 * Replaces each metric's managed object reference in a stats report with a fully fetched copy, so
 * that chart code can read object properties. transform sends the report to the matching visit
 * overload, and that overload stores its result in transformedStatsReport for transform to return.
 * Both overloads resolve all of the report's references in a single ManagedObjectEnhancer call and
 * then rebuild the metrics around the enhanced references. The multiple-points overload also sorts
 * its series so that, in a fault tolerance pair, the primary VM comes before its secondary. If the
 * enhancement fails, the original report is returned.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.StatsReportVisitor;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;
import com.vmware.vim.stats.webui.util.ManagedObjectEnhancer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <code>StatsReportEnhancer</code> enhances
 * <code>ManagedObjectReference</code>s presented in
 *  stats report.
 * 
 */
public class StatsReportEnhancer extends DefaultChartContext implements ReportTransformer<StatsReport<?>>, StatsReportVisitor {
   private static final Logger logger = Logger.getLogger(StatsReportEnhancer.class);
   
   /**
    * Written by whichever visit overload accept dispatches to and then read back by transform, so
    * two transforms must not run on one instance at the same time.
    */
   private StatsReport<?> transformedStatsReport;
   
   /**
    * A null report, or one with empty data, comes back unchanged without any server call.
    * Otherwise accept calls exactly one visit overload, and on every path that overload assigns
    * transformedStatsReport before it returns.
    */
   public StatsReport<?> transform(StatsReport<?> statsReport) {
      if (statsReport == null || EmptyUtil.isEmpty(statsReport.getData())) {
         return statsReport;
      }
      
      statsReport.accept(this);
      return transformedStatsReport;
   }

   @Override
   public void visit(SinglePointReport statsReport) {
      ManagedObjectEnhancer moEnhancer;
      // Any exception while resolving the references leaves the whole report unchanged rather than
      // partly enhanced.
      try {
         moEnhancer = enhanceMOs(statsReport);
      } catch (Exception e) {
         transformedStatsReport = statsReport;
         logger.error("Unable to enhance passed MOs. Return stats report untouched.", e);
         return;
      }
      
      List<StatSampleMetric> statSampleMetrics = new ArrayList<StatSampleMetric>(statsReport.getData().size());
      for (StatSampleMetric statMetric : statsReport.getData()) {
         // Only the reference is swapped; the descriptor, device and sample are carried over, and
         // the output keeps the input order.
         ManagedObjectReference enhancedMor = moEnhancer.getEnhancedMO(statMetric.getManagedObjectReference());
         StatSampleMetric enhancedStatSampleMetric = new StatSampleMetric(statMetric.getMetricDescriptor(), enhancedMor, statMetric.getDevice(), statMetric.getSample());
         statSampleMetrics.add(enhancedStatSampleMetric);
      }
      
      // The original query is reused, so the new report describes the same request.
      transformedStatsReport = new SinglePointReport(statsReport.getQuery(), statSampleMetrics);
   }
   
   @Override
   public void visit(MultiplePointsReport statsReport) {
      ManagedObjectEnhancer moEnhancer;
      try {
         moEnhancer = enhanceMOs(statsReport);
      } catch (Exception e) {
         transformedStatsReport = statsReport;
         logger.error("Unable to enhance passed MOs. Return stats report untouched.", e);
         return;
      }
      
      List<StatSeriesMetric> statSeriesMetrics = new ArrayList<StatSeriesMetric>(statsReport.getData().size());
      for (StatSeriesMetric metric : statsReport.getData()) {
         ManagedObjectReference enhancedMor = moEnhancer.getEnhancedMO(metric.getManagedObjectReference());
         StatSeriesMetric enhancedStatSeriesMetric = new StatSeriesMetric(metric.getMetricDescriptor(), enhancedMor, metric.getDevice(), metric.getSeries());
         // The list is sorted again after every addition, so when the loop ends all series are in
         // comparator order, not in input order.
         statSeriesMetrics.add(enhancedStatSeriesMetric);
         
         /*
          * Order VM series by fault tolerance state.
          * Primary VM comes first then follows secondary VM.
          */
         orderFTEnabledVMs(statSeriesMetrics);
      }
      
      transformedStatsReport = new MultiplePointsReport(statsReport.getQuery(), statSeriesMetrics);
   }
   
   /**
    * Primary sorts before secondary only when both references are VirtualMachine instances with
    * fault tolerance on and exactly one of them is primary. Every other pair is ordered by the
    * string from get_value. For example, a primary "vm-20" still precedes its secondary "vm-10",
    * while two non-FT VMs "vm-20" and "vm-10" give "vm-10" first.
    */
   private static void orderFTEnabledVMs(List<StatSeriesMetric> statSeriesMetrics) {
      Collections.sort(statSeriesMetrics,
                       new Comparator<StatSeriesMetric>() {
                          public int compare(StatSeriesMetric metric, StatSeriesMetric otherMetric) {
                             ManagedObjectReference mor = metric.getManagedObjectReference();
                             ManagedObjectReference otherMor = otherMetric.getManagedObjectReference();
                             
                             // Extract the VirtualMachine out of the metric info
                             com.vmware.vim.managedobject.VirtualMachine vm = 
                                (mor instanceof com.vmware.vim.managedobject.VirtualMachine) ? (com.vmware.vim.managedobject.VirtualMachine)mor : null;
                             com.vmware.vim.managedobject.VirtualMachine otherVm = 
                                (otherMor instanceof com.vmware.vim.managedobject.VirtualMachine) ? (com.vmware.vim.managedobject.VirtualMachine)otherMor : null;
                             
                             // Check for the Fault Tolerance state. Primary Fault Tolerance VM is always first.
                             if (vm != null && otherVm != null &&
                                 FaultToleranceHelper.isFTOn(vm) && FaultToleranceHelper.isFTOn(otherVm)) {
                                // The XOR is true only when exactly one of the pair is primary;
                                // two primaries or two secondaries fall through to the value
                                // comparison.
                                if (FaultToleranceHelper.isFTPrimary(vm) ^ FaultToleranceHelper.isFTPrimary(otherVm)) {
                                   return FaultToleranceHelper.isFTPrimary(vm) ? -1 : 1;
                                }
                             }
                             
                             // Otherwise order by the managed object reference value.
                             return mor.get_value().compareTo(otherMor.get_value());
                          }
                       });
   }

   /**
    * Collects one reference per metric in data order, duplicates included, and passes the whole
    * list to one ManagedObjectEnhancer on the inherited service connection. Any exception it
    * throws is caught by the visit methods.
    */
   private ManagedObjectEnhancer enhanceMOs(StatsReport<?> statsReport) throws Exception {
      List<ManagedObjectReference> mors = new ArrayList<ManagedObjectReference>(statsReport.getData().size());
      for (StatMetric metric : statsReport.getData()) {
         mors.add(metric.getManagedObjectReference());
      }

      return new ManagedObjectEnhancer(getServiceConnection(), mors); 
   }
}
