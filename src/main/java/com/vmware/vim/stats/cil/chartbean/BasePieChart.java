package com.vmware.vim.stats.cil.chartbean;

import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.stats.cil.ChartDrawingException;
import com.vmware.vim.stats.cil.ChartImage;
import com.vmware.vim.stats.cil.ChartImageFormat;
import com.vmware.vim.stats.cil.ChartImageLibrary;
import com.vmware.vim.stats.cil.chart.PieChart;
import com.vmware.vim.stats.cil.dataset.PieDataSet;

/**
* Pie chart as bean.
*/
public class BasePieChart extends AbstractChart<PieDataSet> implements PieChart {
    private static final long serialVersionUID = 5746018138993600539L;

    /**
     * Starts as TextSource.MISSING. The copy constructor can replace it with null, which PieChart
     * allows.
     */
    private String totalLabel = TextSource.MISSING;

    /**
    * Construct a PieChart from the properties of an existing PieChart.
    */
    public BasePieChart(PieChart cart) {
        // Copies only the chart-wide properties and the total label. Pie data sets are not copied.
        super(cart);

        setTotalLabel(cart.getTotalLabel());
    }

    /**
    * Construct a BasePieChart
    */
    public BasePieChart() {
        // Empty Constructor
    }

    /**
     * @see BaseBarChart#draw
     */
    @Override
    public ChartImage draw(ChartImageLibrary cil, ChartImageFormat fmt)
    throws ChartDrawingException {
        // Selects the PieChart overload. A pie chart is not cartesian, so it carries no axis
        // labels.
        return cil.draw(this, fmt);
    }

    /**
     * Get the total label (could be <code>null</code>).
     */
    @Override
    public String getTotalLabel() {
        return this.totalLabel;
    }

    /**
    * Set the total label for this chart.
    */
    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }
}
