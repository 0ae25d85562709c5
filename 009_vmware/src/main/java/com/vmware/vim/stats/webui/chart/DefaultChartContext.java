/*
 * Stores the service connection, stats definition and locale given through the ChartContext
 * setters, and hands them to subclasses through protected getters. The setters accept any value,
 * including null. Each getter throws NullPointerException, naming its field, when the value was
 * never set or was set to null. A subclass therefore fails at first use instead of passing null
 * on, and callers must run the setters before any getter.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.service.ServiceConnection;

import java.util.Locale;

/**
 * Default implementation of {@link ChartContext}. The context content is set using set methods.
 */
public class DefaultChartContext implements ChartContext {

    private ServiceConnection serviceConnection;

    private StatsDefinition statsDefinition;

    private Locale locale;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    protected Locale getLocale() {
        if (locale == null) {
            throw new NullPointerException("locale is null");
        }
        return locale;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setServiceConnection(ServiceConnection sc) {
        this.serviceConnection = sc;
    }

    protected ServiceConnection getServiceConnection() {
        if (serviceConnection == null) {
            throw new NullPointerException("serviceConnection is null");
        }
        return serviceConnection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStatsDefinition(StatsDefinition statsDef) {
        this.statsDefinition = statsDef;
    }

    protected StatsDefinition getStatsDefinition() {
        if (statsDefinition == null) {
            throw new NullPointerException("statsDefinition is null");
        }
        return statsDefinition;
    }
}
