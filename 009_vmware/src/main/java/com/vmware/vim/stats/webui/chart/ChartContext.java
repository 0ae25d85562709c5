package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.service.ServiceConnection;

import java.util.Locale;

/**
 * Context for all operations that use chart.
 */
public interface ChartContext {

    /**
     * Only setters are declared; reading the values back is left to implementations such as
     * DefaultChartContext.
     */
    void setServiceConnection(ServiceConnection sc);

    void setStatsDefinition(StatsDefinition statsDef);

    /**
     * Set locale.
     *
     * @param locale
     *            which contains language and country code settings.
     */
    void setLocale(Locale locale);
}
