/*
 * Builds a bar chart from a single-point report, with one bar dataset for each statistic and
 * device pair and one slot in every dataset for each managed entity. The report is grouped twice
 * through ReportView: by managed entity to fix the slot order, and by the statistic id plus device
 * key to form the datasets. Slots are matched by walking the same entity set for every dataset, so
 * index i refers to the same entity throughout; entities without a sample in a group keep a zero
 * value.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.util.ReportView;
import com.vmware.vim.stats.cil.chartbean.BaseBarChart;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.datasetbean.DefaultBarDataSet;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

class BarChartFactory
      extends AbstractCartesianChartFactory<BaseBarChart, BarChartText, StatSampleMetric, SinglePointReport> {

   /**
    * Used to aggregate the statistics by statistic id and device.
    */
   protected final static ReportView.GroupBy<String> GROUPBY_STATID_AND_DEVICEID = new ReportView.GroupBy<String>() {
      @Override
      public String getCriteria(StatMetric statData) {
         // A metric with id X and device null yields the key X.null, since string concatenation
         // prints null; metrics sharing both parts land in one group.
         return statData.getMetricDescriptor().getId() + "." + statData.getDevice();
      }
   };

   BarChartFactory(ChartResource chartResource) {
      super(chartResource);
   }

   @Override
   protected BaseBarChart newChartInstance() {
      return new BaseBarChart();
   }

   @Override
   protected void configureChartTextProviderData(BaseBarChart chart, SinglePointReport statsReport,
                                                 BarChartText chartTextProvider) {
      super.configureChartTextProviderData(chart, statsReport, chartTextProvider);
      // Keeps the inherited axis labels and adds the bar labels taken from the text provider for
      // this report.
      chart.setBarLabels(chartTextProvider.getBarLabels(statsReport));
   }

   @Override
   void configureChartData(BaseBarChart chart, SinglePointReport statsReport, ChartProperties chartProperties) {
      Map<StatSampleMetric, String> legends = ((BarChartText) chartProperties.getTextProvider())
                                                             .getLegends(statsReport);

      Map<StatSampleMetric, Integer> colors = chartProperties.getColorProvider().getMetricColors(statsReport);

      // Group the results by ManagedEntity and StatisticId
      // ex. {"MemoryActive": [vm1, vm2, vm3...], etc}
      // ex. {"CpuUsage": [host1, host2, host3...], etc}
      ReportView view = new ReportView(statsReport);
      Set<ManagedEntityProperties> managedEntityPropertieses = view.groupByManagedObject().keySet();
      Map<String, List<StatSampleMetric>> metricsBySampleMetric = view.groupBy(GROUPBY_STATID_AND_DEVICEID);

      for (String statId : metricsBySampleMetric.keySet()) {
         List<StatSampleMetric> sampleMetrics = metricsBySampleMetric.get(statId);

         DefaultBarDataSet barDataSet = new DefaultBarDataSet();

         // One slot per managed entity in the whole report, not just the entities present in this
         // group.
         Sample[] dataSet = new Sample[managedEntityPropertieses.size()];

         // Prepopulate values with 0 in order to group values from different
         // metrics in the same index
         Date date = new Date();
         for (int i = 0; i < dataSet.length; i++) {
            dataSet[i] = new Sample(date, 0.0);
         }
         // Set order and values of the samples
         int index = 0;
         for (ManagedEntityProperties properties : managedEntityPropertieses) {
            StatSampleMetric dataMetric = find(sampleMetrics, properties);
            if (dataMetric != null) {
               // Entities {vm1, vm2, vm3} with samples only for vm1 and vm3 give [v1, 0.0, v3];
               // vm2 keeps its placeholder, dated at the time of the call.
               dataSet[index] = new Sample(dataMetric.getSample().getTimestamp(),
                                           dataMetric.getSample().getValue());
            }
            index++;
         }

         barDataSet.setData(dataSet);
         // Color and legend are looked up for the first metric in the group, so they describe the
         // whole dataset.
         StatSampleMetric dataMetric = sampleMetrics.get(0);
         barDataSet.setColor(colors.get(dataMetric));
         barDataSet.setName(legends.get(dataMetric));

         chart.addDataSet(barDataSet);
      }
   }

   /**
    * Finds and returns the first StatSampleMetric matching the provided ManagedEntityProperties
    */
   private StatSampleMetric find(List<StatSampleMetric> sampleMetrics, ManagedEntityProperties key) {
      // Linear scan by equals; if a group holds several metrics for the same entity, only the
      // first is used.
      for (StatSampleMetric sampleMetric : sampleMetrics) {
         if (sampleMetric.getManagedEntityProperties().equals(key)) {
            return sampleMetric;
         }
      }
      return null;
   }
}
