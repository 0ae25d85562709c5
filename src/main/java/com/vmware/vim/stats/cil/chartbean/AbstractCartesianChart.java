/*
 * Adds domain and range axis labels to the shared chart bean state, either copied from another
 * Cartesian chart or set through setters.
 */
package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.stats.cil.chart.CartesianChart;
import com.vmware.vim.stats.cil.dataset.DataSet;

/**
* Abstract representation of a chart in the Cartesian coordinate system.
*/
public abstract class AbstractCartesianChart<T extends DataSet>
extends AbstractChart<T> implements CartesianChart<T> {
    /**
     * Both labels start as TextSource.MISSING, so a chart built with the no-argument constructor
     * reports that value until a setter runs.
     */
    private String xAxisLabel = TextSource.MISSING;
    private String yAxisLabel = TextSource.MISSING;

    public AbstractCartesianChart(CartesianChart<T> cart) {
        super(cart);

        // Runs after super(cart) has copied size, thumbnail flag, title and no-data message; data
        // sets are not copied, so the new chart starts with none.
        setDomainAxisLabel(cart.getDomainAxisLabel());
        setRangeAxisLabel(cart.getRangeAxisLabel());
    }

    /**
    * Construct an AbstractCartesianChart
    */
    public AbstractCartesianChart() {
    }

    @Override
    public String getDomainAxisLabel() {
        return xAxisLabel;
    }

    /**
     * No null check is made: null is stored and returned by the getter as is.
     */
    public void setDomainAxisLabel(String xAxisLabel) {
        this.xAxisLabel = xAxisLabel;
    }

    @Override
    public String getRangeAxisLabel() {
        return yAxisLabel;
    }

    public void setRangeAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }
}
