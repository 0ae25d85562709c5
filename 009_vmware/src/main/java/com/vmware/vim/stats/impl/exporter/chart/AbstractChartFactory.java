/*
 * Builds a chart bean from a report and ChartProperties in a fixed order: the subclass creates the
 * empty chart, then size and thumbnail mode are applied, the title is set from the properties'
 * text provider, a subclass hook adds text-derived data and the series are added last. The type
 * parameters tie the chart class to its text provider, metric and report types, and the text
 * provider from the properties is cast to that text type. An error report takes a shorter path
 * that sets the title and a no-data message but adds no series.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.chartbean.AbstractChart;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.ChartText;

import org.apache.log4j.Logger;

abstract class AbstractChartFactory<C extends AbstractChart<?>,
                                    CT extends ChartText<M, R>,
                                    M extends StatMetric,
                                    R extends StatsReport<M>> {

    protected final ChartResource resource;
    final Logger logger;

    AbstractChartFactory(ChartResource resource) {
        logger = Logger.getLogger(getClass());
        this.resource = resource;
    }

    C newChart(R report, ChartProperties properties) {
        final C chart = newChartInstance();
        configureChartAppearance(chart, report, properties);
        configureChartTitle(chart, report, (CT) properties.getTextProvider());
        configureChartTextProviderData(chart, report, (CT) properties.getTextProvider());
        configureChartData(chart, report, properties);
        return chart;
    }
    
    /**
     * This path uses the error-report overload of configureChartTitle, so the title gets no top-N
     * decoration and no data is configured.
     */
    C newChart(ErrorReport report, ChartProperties properties) {
        final C chart = newChartInstance();
        configureChartAppearance(chart, report, properties);
        configureChartTitle(chart, report, (CT) properties.getTextProvider());
        chart.setNoDataAvailableMessage(report.getMessage());
        return chart;
    }

    protected abstract C newChartInstance();

    /**
     * Protected so subclasses can add appearance settings; overrides should keep the size and
     * thumbnail calls.
     */
    protected void configureChartAppearance(final C chart, final Report report, final ChartProperties properties) {
        chart.setHeight(properties.getHeight());
        chart.setWidth(properties.getWidth());
        chart.setIsThumbnail(properties.getIsThumbnail());
    }

    abstract void configureChartData(C chart, R report, ChartProperties properties);

    /**
     * Hook that subclasses override to push extra text-provider data, such as labels, into the
     * chart before the series are added.
     */
    protected void configureChartTextProviderData(C chart, R report, CT chartText) {
        // do nothing by default
    }

    /**
     * A top-N of 0 returns the title unchanged; otherwise, for a top-N of 5, the title and 5 are
     * formatted through the report.title.topn resource string.
     */
    protected String decorateTitle(R report, String title) {
        if (report.getQuery().getTopN() == 0) {
            return title;
        } else {
            return this.resource.getString("report.title.topn", title, report.getQuery().getTopN());
        }
    }

    private void configureChartTitle(C chart, ErrorReport report, CT chartText) {
        chart.setTitle(chartText.getTitle(report));
    }

    private void configureChartTitle(C chart, R report, CT chartText) {
        chart.setTitle(decorateTitle(report, chartText.getTitle(report)));
    }

}
