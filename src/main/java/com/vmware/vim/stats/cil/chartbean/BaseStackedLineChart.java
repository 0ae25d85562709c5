package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.chart.StackedLineChart;

/**
* Stacked line chart.
*/
public class BaseStackedLineChart extends BaseLineChart implements StackedLineChart {
    private static final long serialVersionUID = -2477326993768684933L;

    /**
    * Constructor for BaseStackedLineChart - copies the properties
    * of the supplied chart.
    */
    public BaseStackedLineChart(StackedLineChart cart) {
        // Adds no state of its own, so copying the line chart properties copies everything.
        super(cart);
    }

    /**
    * Constructor for BaseStackedLineChart
    */
    public BaseStackedLineChart() {
        // Empty Constructor
    }

    /**
     * @see BaseBarChart#draw
     */
    @Override
    public ChartImage draw(ChartImageLibrary cil, ChartImageFormat fmt)
    throws ChartDrawingException {
        // This override is required. The inherited BaseLineChart.draw would call the LineChart
        // overload and draw stacked charts as plain lines.
        return cil.draw(this, fmt);
    }
}
