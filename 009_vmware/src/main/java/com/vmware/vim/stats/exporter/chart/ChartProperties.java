package com.vmware.vim.stats.exporter.chart;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.exporter.chart.color.ChartColor;
import com.vmware.vim.stats.exporter.chart.text.BarChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartText;
import com.vmware.vim.stats.exporter.chart.text.ChartTextFactory;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.exporter.chart.text.StackedLineChartText;

/**
 * Holds the Chart properties.
 */
public class ChartProperties implements Cloneable {

    private static final long serialVersionUID = -511573429741192950L;
    private final ChartType chartType;
    private final ChartText<?, ?> chartText;

    // Chart properties with default values.
    private int width = 500;
    private int height = 330;
    private boolean isThumbnail = false;
    private ChartImageFormat chartImageFormat = ChartImageFormat.PNG;
    private ChartColor colorProvider;

    /**
     * Creates new <code>ChartProperties</code> instance for a line chart.
     * @param statsDefinition describes counters through which metrics
     *                        legends will be retrieved from server.
     * @param localeResource  provides localized messages for chart title.
     */
    public static ChartProperties newLineChartProperties(StatsDefinition statsDefinition,
                                                         ChartResource localeResource) {
        return newInstance(ChartType.LineChart, statsDefinition, localeResource);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a line chart.
     * @param chartText describes how line chart should be labeled
     */
    public static ChartProperties newLineChartProperties(LineChartText chartText) {
        return newInstance(ChartType.LineChart, chartText);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a stacked line chart.
     * @param statsDefinition describes counters through which metrics
     *                        legends will be retrieved from server.
     * @param localeResource  provides localized messages for chart title.
     */
    public static ChartProperties newStackedLineChartProperties(StatsDefinition statsDefinition,
                                                                ChartResource localeResource) {
        return newInstance(ChartType.StackedLineChart, statsDefinition, localeResource);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a stacked line chart.
     * @param chartText describes how stacked line chart should be labeled
     */
    public static ChartProperties newStackedLineChartProperties(StackedLineChartText chartText) {
        return newInstance(ChartType.StackedLineChart, chartText);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a pie chart.
     * @param statsDefinition describes counters through which metrics
     *                        legends will be retrieved from server.
     * @param localeResource  provides localized messages for chart title.
     */
    public static ChartProperties newPieChartProperties(StatsDefinition statsDefinition,
                                                        ChartResource localeResource) {
        return newInstance(ChartType.PieChart, statsDefinition, localeResource);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a pie chart.
     * @param chartText describes how pie chart should be labeled
     */
    public static ChartProperties newPieChartProperties(PieChartText chartText) {
        return newInstance(ChartType.PieChart, chartText);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a bar chart.
     * @param statsDefinition describes counters through which metrics
     *                        legends will be retrieved from server.
     * @param localeResource  provides localized messages for chart title.
     */
    public static ChartProperties newBarChartProperties(StatsDefinition statsDefinition,
                                                        ChartResource localeResource) {
        return newInstance(ChartType.BarChart, statsDefinition, localeResource);
    }

    /**
     * Creates new <code>ChartProperties</code> instance for a bar chart.
     * @param chartText describes how bar chart should be labeled
     */
    public static ChartProperties newBarChartProperties(BarChartText chartText) {
        return newInstance(ChartType.BarChart, chartText);
    }

    private static ChartProperties newInstance(ChartType chartType, StatsDefinition statsDefinition,
                                               ChartResource localeResource) {
        final ChartText<?, ?> chartText = ChartTextFactory.newChartText(chartType, statsDefinition, localeResource);
        return new ChartProperties(chartType, chartText);
    }

    private static ChartProperties newInstance(ChartType chartType, ChartText<?, ?> chartText) {
        return new ChartProperties(chartType, chartText);
    }

    private ChartProperties(ChartType chartType, ChartText<?, ?> chartText) {
        this.chartType = chartType;
        this.chartText = chartText;
    }

    /**
     * Returns chart width in pixels.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Returns chart height in pixels.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns true if chart is in thumbnail mode.
     */
    public boolean getIsThumbnail() {
        return isThumbnail;
    }

    /**
     * Returns chart type.
     */
    public ChartType getChartType() {
        return chartType;
    }

    /**
     * Returns the object that describes how
     * to render header, footer and legends for corresponding chart.
     */
    public ChartText<?, ?> getTextProvider() {
        return chartText;
    }

    /**
     * Returns the chart image format.
     */
    public ChartImageFormat getChartImageFormat() {
        return chartImageFormat;
    }

    /**
     * Returns colorProvider.
     */
    public ChartColor getColorProvider() {
        return colorProvider;
    }

    /**
     * Chart width.
     * @param width chart width value in pixels.
     */
    public void setWidth(int width) {
        if (width <= 0) {
            throw new IllegalArgumentException("Chart width should be positive.");
        }
        this.width = width;
    }

    /**
     * Chart height.
     * @param height chart height value in pixels.
     */
    public void setHeight(int height) {
        if (height <= 0) {
            throw new IllegalArgumentException("Chart height should be positive.");
        }
        this.height = height;
    }

    /**
     * Sets if a chart should be constructed in thumbnail mode.
     * @param isThumbnail if <code>true</code> thumbnail mode will be set.
     */
    public void setIsThumbnail(boolean isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    /**
     * Sets the chart image format.
     * Default value is {@link com.vmware.vim.stats.cil.ChartImageFormat#PNG}.
     * @param chartImageFormat chart image format name.
     */
    public void setChartImageFormat(ChartImageFormat chartImageFormat) {
        if (chartImageFormat == null) {
            throw new IllegalArgumentException("Chart image format should be passed.");
        }
        this.chartImageFormat = chartImageFormat;
    }


    /**
     * Sets color provider for setting metric colors to chart.
     * Default color provider will be used if none is set.
     * @param colorProvider colorProvider instance.
     */
    public void setColorProvider(ChartColor colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public ChartProperties clone() {
        try {
            return (ChartProperties) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    
}
