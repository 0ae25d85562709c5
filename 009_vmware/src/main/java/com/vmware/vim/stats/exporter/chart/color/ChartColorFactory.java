package com.vmware.vim.stats.exporter.chart.color;

import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.impl.exporter.chart.provider.AutoChartColorProvider;
import com.vmware.vim.stats.impl.exporter.chart.provider.BaseChartColorProvider;

/**
 * Factory which creates different kinds of ChartColor objects
 */

public class ChartColorFactory {
    
    /**
     * Creates instances of chart color provider classes which
     * use ChartResource for color set.
     * @param localeResource resources which stores colors descriptions 
     * @return new instance
     */
    public static ChartColor newChartColor(ChartResource localeResource) {
        return new BaseChartColorProvider(localeResource);
    }
    
    /**
     * Creates new instances of chart color provider classes which
     * assign random color for each light-weight metric and increments
     * color saturation for the group of metrics which treated as same metric, but
     * were obtained from various devices (multi-instance metrics). 
     * @return new instance
     */
    public static ChartColor newChartAutoColor() {
        return new AutoChartColorProvider();
    }
}
