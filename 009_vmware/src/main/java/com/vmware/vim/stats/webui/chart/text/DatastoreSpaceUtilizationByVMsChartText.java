/*
 * Produces pie-chart text for datastore space used per VM by reusing a VM-oriented pie text
 * provider. Datastore report metrics carry a VM id as their device string; getLegends turns each
 * one into a metric on the matching VM object, asks the delegate for legends, then keys those
 * legends back onto the original datastore metrics. Title, unit and total label go straight to the
 * delegate. The delegate is built on first use from the locale and stats definition current at
 * that moment, and is reused afterward.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.core.ManagedObject;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.impl.exporter.chart.provider.PieChartTextProvider;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.util.ManagedObjectEnhancer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DatastoreSpaceUtilizationByVMsChartText extends DefaultChartContext implements PieChartText {
   private static final String RESOURCE_PATH = DatastoreSpaceUtilizationByVMsChartText.class.getPackage()
         .getName() + ".Chart";

   /**
    * Built once by getChartText and used by every PieChartText method; null until the first call.
    */
   private PieChartText pieChartTextDelegate;

   /**
    * Creates the delegate on the first call only, so the locale and stats definition read then
    * stay in effect for all later calls.
    */
   private PieChartText getChartText() {
      if (pieChartTextDelegate == null) {
         final ChartResource chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         class PieChartTextProviderDelegate extends PieChartTextProvider {
            /**
             * One limit shared by the total provider and the legend abbreviation, so both work to
             * the same width of 30.
             */
            final int METRIC_NAME_MAX_WIDTH = 30;

            public PieChartTextProviderDelegate(final StatsDefinition statsDefinition,
                  final ChartResource chartResource) {
               super(statsDefinition, chartResource);
            }

            @Override
            protected void registerTotalProviders() {
               totalProvider = new PieTotalProvider(this, DatastoreSpaceUtilizationByVMsChartText.this.getLocale(),
                     METRIC_NAME_MAX_WIDTH);
            }

            @Override
            protected void registerLegendProviders() {
               // The innermost provider yields the managed object name, with secondary
               // fault-tolerance wording where it applies; the abbreviation wrapper then limits
               // that text to METRIC_NAME_MAX_WIDTH before the unit suffix is added.
               final LegendProvider moNameLegendProvider = new MONameLegendProvider(
                     DatastoreSpaceUtilizationByVMsChartText.this.getLocale());
               final LegendProvider abbreviateLegendProvider = new AbbreviateLegendProvider(
                     moNameLegendProvider, METRIC_NAME_MAX_WIDTH);

               // Adds unit suffixes to the abbreviated legends
               legendProvider = new UnitSuffixLegendProvider(abbreviateLegendProvider, this,
                     DatastoreSpaceUtilizationByVMsChartText.this.getLocale());
            }
         }

         pieChartTextDelegate = new PieChartTextProviderDelegate(getStatsDefinition(), chartResource);
      }

      return pieChartTextDelegate;
   }

   /*
    *  (non-Javadoc)
    *  @see com.vmware.vim.stats.exporter.chart.text.PieChartText#getLegends(com.vmware.vim.srs.report.SinglePointReport)
    */
   @Override
   public Map<StatSampleMetric, String> getLegends(final SinglePointReport reportDS) {
      // Legends are resolved on VM metrics because the legend chain names a series from its
      // managed object reference, while a datastore metric identifies its VM only through the
      // device string.
      final SinglePointReport reportVM = dsReportToVmReport(reportDS);
      final Map<StatSampleMetric, String> vmLegends = getChartText().getLegends(reportVM);
      // The delegate's map is keyed by the VM metrics, so it is re-keyed onto the caller's
      // datastore metrics before returning.
      return vmLegendsToDsLegends(reportDS, vmLegends);
   }

   /*
    *  (non-Javadoc)
    *  @see com.vmware.vim.stats.exporter.chart.text.PieChartText#getTitle(com.vmware.vim.srs.report.Report)
    */
   @Override
   public String getTitle(final Report report) {
      return getChartText().getTitle(report);
   }

   /*
    *  (non-Javadoc)
    *  @see com.vmware.vim.stats.exporter.chart.text.PieChartText#getUnit(com.vmware.vim.srs.report.Report)
    */
   @Override
   public String getUnit(final Report report) {
      return getChartText().getUnit(report);
   }

   /*
    *  (non-Javadoc)
    *  @see com.vmware.vim.stats.exporter.chart.text.PieChartText#getTotalLabel(com.vmware.vim.srs.report.SinglePointReport)
    */
   @Override
   public String getTotalLabel(final SinglePointReport report) {
      return getChartText().getTotalLabel(report);
   }

   /**
    * Builds a VM-keyed copy of the report in which each metric keeps its descriptor, device and
    * sample but gets the fetched VM object as its reference; an empty report, or any failure while
    * fetching the VMs, yields the input report unchanged.
    */
   private SinglePointReport dsReportToVmReport(final SinglePointReport report) {
      final List<StatSampleMetric> datastoresStatVMs = report.getData();
      if (datastoresStatVMs.isEmpty()) {
         return report;
      }
      final ManagedObjectReference[] vmReferences = new ManagedObjectReference[datastoresStatVMs
            .size()];
      // k fills vmReferences in the same order as the report's metrics.
      int k = 0;
      for (final StatSampleMetric statVmDS : datastoresStatVMs) {
         vmReferences[k++] = getVmByDevice(statVmDS);
      }

      ManagedObject[] internalVmMOs;
      try {
         // Fetches the VM objects for all references in one call; any exception is logged and the
         // input report is returned as it is.
         final ManagedObjectEnhancer vmMOEnhancer = new ManagedObjectEnhancer(
               getServiceConnection(),
               Arrays.asList(vmReferences));
         internalVmMOs = vmMOEnhancer.getEnhancedMOs();
      } catch (final Exception e) {
         final Logger logger = Logger.getLogger(getClass());
         logger.error("Could not extract VMs by device ids.", e);
         return report;
      }

      // Initialize the capacity of the vmStatMetrics with the simple assumption
      // that every datastore has only one VM file and it's related to one VM.
      final List<StatSampleMetric> vmStatMetrics = new ArrayList<StatSampleMetric>(datastoresStatVMs.
            size());
      for (final StatSampleMetric dsStatVM : datastoresStatVMs) {
         // Linear search for each metric: the first VM whose id matches is used, and a metric with
         // no match adds nothing to the new list.
         for (int j = 0; j < internalVmMOs.length; j++) {
            // Takes the second hyphen-separated part of the value, so "vm-42" gives "42", matching
            // a metric whose device is "42".
            final String vmId = internalVmMOs[j].get_value().split("-")[1];
            if (dsStatVM.getDevice().equals(vmId)) {
               vmStatMetrics.add(new StatSampleMetric(dsStatVM.getMetricDescriptor(),
                     (ManagedObjectReference) internalVmMOs[j], dsStatVM.getDevice(), dsStatVM.getSample()));
               break;
            }
         }
      }
      // Checked only when assertions are enabled: each datastore metric should have produced
      // exactly one VM metric.
      assert datastoresStatVMs.size() == vmStatMetrics.size() :
            "Datastore devices are not resolved to VMs.";

      // Keeps the original query and pairs it with the converted metrics.
      return new SinglePointReport(report.getQuery(), vmStatMetrics);
   }

   /**
    * Translates vmLegends for vm datastore usage into legends for datastore usage by vm.
    *
    * @param reportDS
    * @param vmLegends
    * @return dsLegends datastore legends
    */
   private Map<StatSampleMetric, String> vmLegendsToDsLegends(final SinglePointReport reportDS,
         final Map<StatSampleMetric, String> vmLegends) {
      final List<StatSampleMetric> dsStatVMs = reportDS.getData();
      final Map<StatSampleMetric, String> dsLegends = new HashMap<StatSampleMetric, String>(vmLegends.
            size());
      // Iterates the datastore metrics rather than the legend map, so the result has one entry per
      // datastore metric; each lookup key is rebuilt from the same descriptor, device and sample
      // plus the reference from getVmByDevice.
      for (final StatSampleMetric dsStatVM : dsStatVMs) {
         final ManagedObjectReference vmRef = getVmByDevice(dsStatVM);
         final String vmMOName = vmLegends.get(new StatSampleMetric(dsStatVM.getMetricDescriptor(),
               vmRef, dsStatVM.getDevice(), dsStatVM.getSample()));
         // Checked only when assertions are enabled; otherwise a missing legend is stored as null
         // for that metric.
         assert vmMOName != null : "Datastore legend could not be resolved for VM device (" +
               vmRef + ").";
         dsLegends.put(dsStatVM, vmMOName);
      }
      return dsLegends;
   }

   /**
    * Builds a VirtualMachine-typed reference whose value is "vm-" plus the device, e.g. device
    * "42" gives "vm-42".
    */
   private static ManagedObjectReference getVmByDevice(final StatSampleMetric dsStatVM) {
      final ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setType(ManagedEntityType.VirtualMachine.name());
      vmRef.set_value("vm-" + dsStatVM.getDevice());
      return vmRef;
   }
}
