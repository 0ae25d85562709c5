/*
 * Produces text for a line chart of fault-tolerant virtual machines, delegating axis labels, unit
 * and base title to a line-chart text created lazily with the package's Chart resources. The title
 * is then filled as a MessageFormat pattern whose argument {10} is the device of the query's first
 * metric descriptor. Legends replace VM names with localized primary or secondary labels; when the
 * report holds exactly one series, a placeholder series for the FT counterpart is built and
 * appended to the report's own data list, so getLegends changes the report it is given.
 * getChartText must run before chartResource is read, which getLegends does explicitly.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.VcMetricDescriptorTemplate;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;
import com.vmware.vim.stats.webui.util.FaultToleranceHelper;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class VMFaultToleranceChartText extends DefaultChartContext implements LineChartText {
   private static final String PRIMARY_NAME = "primary";
   private static final String SECONDARY_NAME = "secondary";
   private static final String VM_TYPE = "VirtualMachine";
   private static final String RESOURCE_PATH = VMFaultToleranceChartText.class.getPackage()
            .getName() + ".Chart";
   private static final String PRIMARY_LEGEND_TEXT = "report.legend.title.faultTolerance.primary";

   private static final String SECONDARY_LEGEND_TEXT = "report.legend.title.faultTolerance.secondary";
   private static final Logger logger = Logger.getLogger(VMFaultToleranceChartText.class);

   private ChartResource chartResource;
   /**
    * Null until first use; getChartText sets chartResource at the same time.
    */
   private LineChartText defaultLineChartText;

   private LineChartText getChartText() {
      if (defaultLineChartText == null) {
         chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         defaultLineChartText = ChartTextFactory.newLineChartText(getStatsDefinition(),
                  chartResource);
      }
      return defaultLineChartText;
   }

   public String getDomainAxisLabel(MultiplePointsReport report) {
      return getChartText().getDomainAxisLabel(report);
   }

   public String getRangeAxisLabel(MultiplePointsReport report) {
      return getChartText().getRangeAxisLabel(report);
   }

   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }

   public String getTitle(Report report) {
      String title = getChartText().getTitle(report);
      // Only index 10 is set, so placeholders {0} to {9} in the title would format as the text
      // null; eleven slots make {10} a valid index.
      String[] args = new String[11];
      // Assumes the report descriptor has at least one VcMetricDescriptor; an empty list fails on
      // get(0).
      args[10] = ((VcMetricDescriptor) report.getQuery().getReportDescriptor()
               .getVcMetricDescriptors().get(0)).getDevice();

      // Escape single quotes so that MessageFormat keeps them literal.
      title = title.replaceAll("\'", "\'\'");
      // Example: a title CPU for {10}'s becomes CPU for {10}''s after escaping, and with device d1
      // formats to CPU for d1's.
      return MessageFormat.format(title, args);
   }

   @Override
   public Map<StatSeriesMetric, String> getLegends(MultiplePointsReport report) {

      // Makes sure chartResource is initialized.
      getChartText();

      Map<StatSeriesMetric, String> legends = new HashMap<StatSeriesMetric, String>();

      // Missing keys are only logged; the fallbacks below substitute the VM name, or an empty
      // string for the counterpart series.
      String primaryText = chartResource.getString(PRIMARY_LEGEND_TEXT);
      String secondaryText = chartResource.getString(SECONDARY_LEGEND_TEXT);

      if (primaryText == TextSource.MISSING) {
         logger.warn("'legend text' key [" + PRIMARY_LEGEND_TEXT + "] is missing. "
                  + "Use ManagedObject name by default.");
      }
      if (secondaryText == TextSource.MISSING) {
         logger.warn("'legend text' key [" + SECONDARY_LEGEND_TEXT + "] is missing. "
                  + "Use ManagedObject name by default.");
      }

      List<StatSeriesMetric> metricData = report.getData();
      // The counterpart series is added only when the report has exactly one series.
      boolean isSingleObject = metricData.size() == 1;

      // Set only inside the single-series case, so at most one counterpart is created per call.
      StatSeriesMetric extraData = null;
      for (StatSeriesMetric singleObjMetrics : metricData) {

         if (singleObjMetrics.getManagedEntityProperties() instanceof VirtualMachineProperties) {
            VirtualMachineProperties vmProps = (VirtualMachineProperties) singleObjMetrics
                     .getManagedEntityProperties();
            String meName = vmProps.getName();
            String legend = meName;

            if (FaultToleranceHelper.isFTPrimary(vmProps)) {
               // The primary VM's legend becomes the primary label, while its counterpart series
               // gets the secondary label.
               legend = primaryText != TextSource.MISSING ? primaryText : meName;

               if (isSingleObject) {
                  extraData = createFTSeriesData(singleObjMetrics);
                  legends.put(extraData, secondaryText != TextSource.MISSING ? secondaryText : "");
               }

            } else if (FaultToleranceHelper.isFTSecondary(vmProps)) {
               // Mirror of the primary case: this series gets the secondary label and the
               // counterpart gets the primary label.
               legend = secondaryText != TextSource.MISSING ? secondaryText : meName;

               if (isSingleObject) {
                  extraData = createFTSeriesData(singleObjMetrics);
                  legends.put(extraData, primaryText != TextSource.MISSING ? primaryText : "");
               }

            }

            legends.put(singleObjMetrics, legend);
         } else {
            // Series whose entity is not a VM get an empty legend.
            legends.put(singleObjMetrics, "");
         }
      }
      if (extraData != null) {
         // Appends to the report's data list; a second call on the same report then sees two
         // series, so no further counterpart is added.
         metricData.add(extraData);
         // Keeps the legend already set when the counterpart was created.
         if (!legends.containsKey(extraData)) {
            legends.put(extraData, "");
         }
      }

      return legends;
   }

   /**
    * Creates the series of the FT counterpart VM for a single object chart, with a fake
    * managed object reference and a single zero sample.
    */
   private static StatSeriesMetric createFTSeriesData(StatSeriesMetric singleObjMetrics) {
      VirtualMachineProperties vmProp =
               (VirtualMachineProperties) singleObjMetrics.getManagedEntityProperties();
      Set<StatSample> samples = null;
      // With no series the counterpart has no samples; otherwise it copies only the timestamp and
      // interval of the first sample and uses a value of 0.
      if (singleObjMetrics.getSeries().isEmpty()) {
         samples = Collections.emptySet();
      } else {
         StatSeries firstSeries = singleObjMetrics.getSeries().get(0);
         // first() on an empty sample set of the first series would throw NoSuchElementException.
         StatSample firstSample = firstSeries.getSamples().first();
         samples =
                  Collections.singleton(new StatSample(firstSample.getTimestamp(),
                           firstSample.getSampleInterval(), 0));
      }
      // The counterpart gets a new default template and an empty device rather than the original
      // series' values.
      final VcMetricDescriptorTemplate template = new VcMetricDescriptorTemplate();
      String device = "";

      // The reference value is the name of the opposite role, with the original VM's server GUID.
      ManagedObjectReference moRef1 = new ManagedObjectReference(VM_TYPE, FaultToleranceHelper
               .isFTPrimary(vmProp) ? SECONDARY_NAME : PRIMARY_NAME, vmProp
               .getManagedObjectReference().getServerGuid());
      VirtualMachineProperties fakeVmProp = new VirtualMachineProperties(moRef1);
      fakeVmProp.setName(vmProp.getName());
      // Role 2 for the counterpart of a primary, else 1; MONameLegendProvider treats roles above 1
      // as secondary.
      fakeVmProp.setRole(FaultToleranceHelper.isFTPrimary(vmProp) ? 2 : 1);
      return new StatSeriesMetric(template, fakeVmProp, device, samples);
   }
}
