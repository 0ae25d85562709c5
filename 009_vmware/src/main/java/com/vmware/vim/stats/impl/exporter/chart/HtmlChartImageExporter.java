/*
 * Exports a stats report as a chart image the same way ChartExporter does and also returns the
 * image map text that the drawn image produces for the given chart id.
 */
package com.vmware.vim.stats.impl.exporter.chart;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.chart.ChartProperties;
import com.vmware.vim.stats.exporter.chart.HtmlChartExporter;

import java.io.OutputStream;
import java.util.Locale;

/**
 * Provides methods for obtaining simple HTML markup for
 * chart display.
 *
 */
public class HtmlChartImageExporter extends ChartExporter implements HtmlChartExporter {

    /**
     * Only forwards to ChartExporter, which clones the properties.
     */
    public HtmlChartImageExporter(ChartProperties chartProperties, ChartImageLibrary cil, Locale locale) {
        super(chartProperties, cil, locale);
    }

    @Override
    public String export(StatsReport<? extends StatMetric> report, OutputStream out, String chartId) throws ReportExportException {
        final AbstractChartFactory chartFactory = createChartFactory();

        final Chart chart = chartFactory.newChart(report, chartProperties);
        try {
            final ChartImage chartImage = chart.draw(cil, chartProperties.getChartImageFormat());
            // The image is written before the map is read; a drawing failure surfaces as
            // ReportExportException and no map is returned.
            chartImage.write(out);
            String imageMap = chartImage.getImageMap(chartId);
            return imageMap;
        } catch (ChartDrawingException e) {
            throw new ReportExportException("Error while drawing chart report.", e);
        }
    }
    
}
