/*
 * Turns a single-point report into bar-chart series: metrics are grouped by counter id and device,
 * and each group becomes one series with one bar per managed object in the report. Legends and
 * colors come from the text provider and the color provider in the properties, so a color provider
 * must be set before configureChartData runs; bar labels come from the text provider's
 * getBarLabels.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.util.ReportView;
import com.vmware.vim.stats.cil.chartbean.AbstractCartesianChart;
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

class BarChartFactory extends AbstractCartesianChartFactory<BaseBarChart,
                                                            BarChartText,
                                                            StatSampleMetric,
                                                            SinglePointReport> {

    /**
     * The key joins counter id and device with a dot, so the same counter on different devices
     * yields separate series.
     */
    protected static final ReportView.GroupBy<String> GROUPBY_STATID_AND_DEVICEID = new ReportView.GroupBy<String>() {
        @Override
        public String getCriteria(StatMetric metric) {
            return metric.getMetricDescriptor().getId() + "." + metric.getDevice();
        }
    };

    BarChartFactory(ChartResource resource) {
        super(resource);
    }

    @Override
    void configureChartData(BaseBarChart chart, SinglePointReport report, ChartProperties properties) {
        final Map<StatMetric, String> metricToLegend = ((BarChartText) properties.getTextProvider()).getLegends(report);
        final Map<StatMetric, Integer> metricToColor = properties.getColorProvider().getMetricColors(report);
        final ReportView reportView = new ReportView(report);

        final Set<ManagedObjectReference> mos = reportView.groupByManagedObject().keySet();
        final Map<String, List<StatSampleMetric>> groups = reportView.groupBy(GROUPBY_STATID_AND_DEVICEID);
        
        for (final String key : groups.keySet()) {
            final List<StatSampleMetric> metricsInGroup = groups.get(key);
            final DefaultBarDataSet serie = new DefaultBarDataSet();

            // One slot per managed object in the whole report, each pre-filled with a zero sample
            // stamped with the current time, so an object lacking this metric still gets a bar of
            // 0.
            final Sample[] samples = new Sample[mos.size()];
            Date rangeTime = new Date();
            for (int i = 0; i < samples.length; i++) {
                samples[i] = new Sample(rangeTime, 0.0);
            }

            // Every group walks the same managed-object set, so slot i is the same object in each
            // series; for 3 objects where the group has metrics only for the first and third, the
            // data becomes [v1, 0, v3].
            int i = 0;
            for (final ManagedObjectReference mo : mos) {
                final StatSampleMetric m = find(metricsInGroup, mo);
                if (m != null) {
                    samples[i] = new Sample(m.getSample().getTimestamp(), m.getSample().getValue());
                }
                i++;
            }
            serie.setData(samples);
            // Color and legend are looked up by the group's first metric.
            StatMetric m = metricsInGroup.get(0);
            serie.setColor(metricToColor.get(m));
            serie.setName(metricToLegend.get(m));
            chart.addDataSet(serie);
        }
    }

    /**
     * Linear scan returning the first metric whose managed object equals mo, or null when none
     * does.
     */
    private StatSampleMetric find(List<StatSampleMetric> metrics, ManagedObjectReference mo) {
        for(StatSampleMetric m : metrics) {
            if(m.getManagedObjectReference().equals(mo)) {
                return m;
            }
        }
        return null;
    }

    @Override
    protected BaseBarChart newChartInstance() {
        return new BaseBarChart();
    }

    @Override
    protected void configureChartTextProviderData(BaseBarChart chart, SinglePointReport report, BarChartText chartText) {
        super.configureChartTextProviderData(chart, report, chartText);
        String[] labels = chartText.getBarLabels(report);
        chart.setBarLabels(labels);
    }
}
