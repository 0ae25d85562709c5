/*
 * Renders a stats report or an error report as a chart image written to an output stream. The
 * constructor keeps a clone of the given properties, and each export first resolves a chart
 * factory for the chart type, builds the chart bean from the report, draws it with the image
 * library in the configured format and writes the image out. Drawing failures are rethrown as
 * ReportExportException.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.ReportExporter;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.ChartType;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.impl.exporter.chart.provider.AutoChartColorProvider;

import java.io.OutputStream;
import java.util.Locale;

/**
 * <code>ReportExporter</code> for rendering reports as charts.
 *
 * The exporter works on its own copy of the chart properties passed to it.
 *
 * To get instance of <code>ChartExporter</code> the
 * {@link #ChartExporter(com.vmware.vim.stats.exporter.chart.ChartProperties, com.vmware.vim.stats.cil.ChartImageLibrary, java.util.Locale)}
 * constructor must be used.
 *
 */
public class ChartExporter implements ReportExporter {

    /**
     * Created once in the static block and handed to every exporter whose properties lack a color
     * provider.
     */
    private final static ChartColor DEFAULT_COLOR_PROVIDER;
    final ChartProperties chartProperties;
    final ChartImageLibrary cil;
    private final ChartFactory chartFactoryFactory;

    static {
        DEFAULT_COLOR_PROVIDER = new AutoChartColorProvider();
    }

    public ChartExporter(ChartProperties chartProperties, ChartImageLibrary cil, Locale locale) {
        // Object.clone makes a shallow copy, so later size or format changes by the caller don't
        // reach this exporter, while the text and color provider objects stay shared.
        this.chartProperties = chartProperties.clone();
        this.cil = cil;
        chartFactoryFactory = new ChartFactory(locale);
    }

    @Override
    public void export(StatsReport<? extends StatMetric> report, OutputStream out) throws ReportExportException {
        final AbstractChartFactory chartFactory = createChartFactory();

        // createChartFactory has to run first, since it fills in the color provider that
        // BarChartFactory reads when adding series.
        final Chart chart = chartFactory.newChart(report, chartProperties);
        try {
            final ChartImage chartImage = chart.draw(cil, chartProperties.getChartImageFormat());
            chartImage.write(out);
        } catch (ChartDrawingException e) {
            throw new ReportExportException("Error while drawing chart report.", e);
        }
    }

    @Override
    public void export(final ErrorReport report, final OutputStream out) throws ReportExportException {
        final AbstractChartFactory<?, ?, ?, ?> chartFactory = createChartFactory();

        final Chart chart = chartFactory.newChart(report, chartProperties);
        try {
            final ChartImage chartImage = chart.draw(cil, chartProperties.getChartImageFormat());
            chartImage.write(out);
        } catch (ChartDrawingException e) {
            throw new ReportExportException("Error while drawing chart report.", e);
        }
    }

    /**
     * Sets the default color provider on this exporter's copy only when none is set, then asks
     * ChartFactory for the factory matching the chart type.
     */
    AbstractChartFactory<?, ?, ?, ?> createChartFactory() {
        final ChartType chartType = chartProperties.getChartType();
        if (chartProperties.getColorProvider() == null) {
            this.chartProperties.setColorProvider(DEFAULT_COLOR_PROVIDER);
        }
        return chartFactoryFactory.getInstance(chartType);
    }
}
