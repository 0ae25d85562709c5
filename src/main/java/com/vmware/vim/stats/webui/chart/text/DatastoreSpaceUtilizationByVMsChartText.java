package com.vmware.vim.stats.webui.chart.text;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.impl.exporter.chart.provider.PieChartTextProvider;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *
 * Implementation of the {@link PieChartText} for capacity planning of datastore space utilization by virtual machines
 *
 */
public class DatastoreSpaceUtilizationByVMsChartText extends DefaultChartContext implements PieChartText {
   /**
    * Logs query failures while resolving VM names.
    */
   private static Logger LOGGER = Logger.getLogger(DatastoreSpaceUtilizationByVMsChartText.class);
   private static final String RESOURCE_PATH =
         DatastoreSpaceUtilizationByVMsChartText.class.getPackage().getName() + ".Chart";

   private PieChartText pieChartTextDelegate;

   /** 
    * Implementation of the {@link PieChartText} delegate for capacity planning of datastore space utilization by VM's. 
    * 
    * Note that here we are overriding the following: <ul>
    *    <li>legend: this is the one showing the abbreviated VM name and the size for this VM
    *    <li>pie total: provided by a {@link PieTotalProvider}
    *    </ul>
    */
   private PieChartText getChartText() {
      // The delegate is created on the first call and reused afterwards. The locale is read from
      // the outer instance.
      if (pieChartTextDelegate == null) {
         ChartResource chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         class PieChartTextProviderDelegate extends PieChartTextProvider {

            /**
             * Shared by the total and the legend, so both abbreviate names to 30 characters.
             */
            final int METRIC_NAME_MAX_WIDTH = 30;

            public PieChartTextProviderDelegate(StatsDefinition statsDefinition, ChartResource resource) {
               super(statsDefinition, resource);
            }
            
            @Override
            protected void registerTotalProviders() {
               totalProvider = new PieTotalProvider(this, DatastoreSpaceUtilizationByVMsChartText.this.getLocale(),
                     METRIC_NAME_MAX_WIDTH);
            }
            
            @Override
            protected void registerLegendProviders() {
               // Get the name of the VM and display the size
               MONameLegendProvider moNameLegendProvider = new MONameLegendProvider(
                     DatastoreSpaceUtilizationByVMsChartText.this.getLocale());
               // The VM name is abbreviated before the unit suffix is appended, so the suffix is
               // not counted in the 30-character width.
               AbbreviateLegendProvider abbreviateLegendProvider = new AbbreviateLegendProvider(moNameLegendProvider, METRIC_NAME_MAX_WIDTH);
               legendProvider = new UnitSuffixLegendProvider(abbreviateLegendProvider, this,
                     DatastoreSpaceUtilizationByVMsChartText.this.getLocale());
            }
         }
         pieChartTextDelegate = new PieChartTextProviderDelegate(getStatsDefinition(), chartResource);
      }
      return pieChartTextDelegate;
   }

   @Override
   public Map<StatSampleMetric, String> getLegends(SinglePointReport statsReport) {
      // Legends are computed on a copy whose metrics carry VM properties, then mapped back to the
      // original metrics by device.
      SinglePointReport vmReport = dsReportToVmReport(statsReport);
      return vmLegendsToDsLegends(statsReport, getChartText().getLegends(vmReport));
   }

   @Override
   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   @Override
   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   @Override
   public String getTotalLabel(SinglePointReport report) {
      return getChartText().getTotalLabel(report);
   }

   /**
    * Replaces the managed entity of every StatSampleMetric in statsReport with the properties of the VM whose
    * MO Ref value matches the device, e.g. device "2" with VM vm-2, so that the VM names can be used as legends.
    * The device of each metric is kept.
    */
   private SinglePointReport dsReportToVmReport(SinglePointReport statsReport) {
      ResourceModelClient resourceModelClient = getResourceModelClient();

      List<StatSampleMetric> dsMetricList = statsReport.getData();
      // An empty report needs no VM lookup.
      if (dsMetricList.isEmpty()) {
         return statsReport;
      }
      // If report not empty, create MORef array to query VMs' names.
      ManagedObjectReference[] moRefs = new ManagedObjectReference[dsMetricList.size()];
      int moRefsIndex = 0;
      for (StatSampleMetric dsMetric : dsMetricList) {
         moRefs[moRefsIndex++] = getVmByDevice(dsMetric);
      }

      ResourceModelTypes.QuerySpec querySpecVMNames =
            FilterHelper.getQueryFromFilter(FilterHelper.getAllVMsFromVMRefs(moRefs),
                  new String[] {
                        "VirtualMachine/name" });

      ResourceModelTypes.ResultSet vmNames = null;
      ManagedEntityProperties[] vmRefsArray = null;
      try {
         vmNames = resourceModelClient.query(querySpecVMNames);
         // Entry i is taken from the i-th result item. The query may return fewer items than
         // moRefs; only the returned items are used.
         vmRefsArray = new ManagedEntityProperties[vmNames.getItems().size()];
         for (int i = 0; i < vmRefsArray.length; i++) {
            vmRefsArray[i] = new ManagedEntityProperties(vmNames.getItems().get(i));
         }
      } catch (Exception e) {
         // On any failure the original report is returned, so legends are built from datastore
         // metrics.
         LOGGER.error("Could not extract VMs by device ids.", e);
         return statsReport;
      }
      List<StatSampleMetric> resultList = new ArrayList<StatSampleMetric>(dsMetricList.size());
      for (StatSampleMetric dsMetric : dsMetricList) {
         int resolved = resultList.size();
         // Matching is by device, not by index, so resultList keeps the order of dsMetricList.
         for (int i = 0; i < vmRefsArray.length; i++) {
            String moRefVal = vmRefsArray[i].getManagedObjectReference().getValue();
            if (EmptyUtil.isEmpty(moRefVal)) {
               continue;
            }
            // For example, "vm-42" gives "42", the form the device holds.
            String vmId = moRefVal.split("-")[1];
            if (dsMetric.getDevice().equals(vmId)) {
               // proceed to create real new metric
               StatSampleMetric realDsMetric = new StatSampleMetric(dsMetric.getMetricDescriptor(),
                     vmRefsArray[i], dsMetric.getDevice(), dsMetric.getSample());
               resultList.add(realDsMetric);
               // The first matching VM wins.
               break;
            }
         }
         // A metric whose VM the query did not return keeps the datastore properties.
         if (resultList.size() == resolved) {
            resultList.add(dsMetric);
         }
      }
      assert dsMetricList.size() == resultList.size() : "Datastore devices are not resolved to VMs.";
      return new SinglePointReport(statsReport.getQuery(), resultList);
   }

   private Map<StatSampleMetric, String> vmLegendsToDsLegends(SinglePointReport statsReport,
         Map<StatSampleMetric, String> vmLegends) {
      Map<StatSampleMetric, String> dsLegends = new HashMap<StatSampleMetric, String>(vmLegends.size());
      List<StatSampleMetric> dsMetrics = statsReport.getData();
      for (StatSampleMetric dsMetric : dsMetrics) {
         // Lookup is by device because the VM report holds new metric objects, not the keys of
         // this report.
         String legend = getDsLegend(dsMetric.getDevice(), vmLegends);
         assert legend !=null : "Datastore legend could not be resolved for VM device (" + dsMetric.getDevice() + ").";
         
         // Without assertions, an unresolved device maps to a null legend.
         dsLegends.put(dsMetric, legend);
      }
      return dsLegends;
   }

   private ManagedObjectReference getVmByDevice(StatSampleMetric dsMetric) {
      // The device holds the numeric part of the VM MO Ref value
      return new ManagedObjectReference(ManagedEntityType.VirtualMachine.name(), "vm-" + dsMetric.getDevice(),
            getServiceConnection().getServerGuid());
   }

   /** Returns the legend of the VM metric with the given device */
   private String getDsLegend(String device, Map<StatSampleMetric, String> vmLegends) {
      // Linear scan. When several VM metrics share the device, the first one met in map iteration
      // order is returned.
      for (Map.Entry<StatSampleMetric, String> entry : vmLegends.entrySet()) {
         String vmDevice = entry.getKey().getDevice();
         if (vmDevice.equals(device)) {
            return entry.getValue();
         }
      }
      return null;
   }
}
