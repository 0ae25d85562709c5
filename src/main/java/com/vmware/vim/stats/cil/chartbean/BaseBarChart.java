package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.chart.BarChart;
import com.vmware.vim.stats.cil.dataset.BarDataSet;

/**
* Bar graph chart.
*/
public class BaseBarChart extends AbstractCartesianChart<BarDataSet> implements BarChart {
    private static final long serialVersionUID = -5127473452304425823L;

    /**
     * A shared zero-length array, so a new chart reports no labels instead of null. With no
     * elements, nothing written through it can leak between instances.
     */
    private static final String DEFAULT_BAR_LABELS[] = { };
    private String barLabels[] = BaseBarChart.DEFAULT_BAR_LABELS;

    public BaseBarChart(BarChart cart) {
        super(cart);

        // The source's label array is shared, not copied.
        setBarLabels(cart.getBarLabels());
    }

    /**
    * Construct a BaseBarChart
    */
    public BaseBarChart() {
        // Empty Constructor
    }

    /**
     * Get the array of bar labels.
     */
    @Override
    public String[] getBarLabels() {
        // Returns the stored array itself, so a caller's changes to it show in this chart.
        return this.barLabels;
    }

    /**
     * Set the bar labels for this bean.
     */
    public void setBarLabels(String[] barLabels) {
        this.barLabels = barLabels;
    }

    /**
    * Draw this chart with the given chart image library.
    */
    @Override
    public ChartImage draw(ChartImageLibrary cil, ChartImageFormat fmt)
    throws ChartDrawingException {
        // Passing this with static type BarChart selects the bar overload of
        // ChartImageLibrary.draw.
        return cil.draw(this, fmt);
    }
}
