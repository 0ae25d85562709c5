package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.chart.LineChart;
import com.vmware.vim.stats.cil.dataset.XYDataSet;

import java.util.Date;

/**
* Line chart.
*/
public class BaseLineChart extends AbstractCartesianChart<XYDataSet> implements LineChart {
    private static final long serialVersionUID = -5215539024729300240L;

    /**
     * Both ends default to null. A copied range is taken as is, with no check that start comes
     * before end.
     */
    private Date rangeStart = null;
    private Date rangeEnd = null;

    /**
    * Constructor for BaseLineChart - copies the properties
    * of the supplied chart.
    */
    public BaseLineChart(LineChart cart) {
        super(cart);

        // The Date objects are shared with the source chart, not cloned.
        setRangeStart(cart.getRangeStart());
        setRangeEnd(cart.getRangeEnd());
    }

    /**
    * Construct a BaseLineChart
    */
    public BaseLineChart() {
        // Empty Constructor
    }

    /**
     * @see BaseBarChart#draw
     */
    @Override
    public ChartImage draw(ChartImageLibrary cil, ChartImageFormat fmt)
    throws ChartDrawingException {
        // Resolves to draw(LineChart, ...) at compile time, because this has static type
        // BaseLineChart here.
        return cil.draw(this, fmt);
    }

    /**
     * Get the chart range start
     */
    @Override
    public Date getRangeStart() {
        return rangeStart;
    }

    /**
     * Set the range beginning for the chart.
     */
    public void setRangeStart(Date rangeStart) {
        this.rangeStart = rangeStart;
    }

    /**
     * Get the chart range end
     */
    @Override
    public Date getRangeEnd() {
        return rangeEnd;
    }

    /**
     * Set the range end for the chart.
     */
    public void setRangeEnd(Date rangeEnd) {
        this.rangeEnd = rangeEnd;
    }
}
