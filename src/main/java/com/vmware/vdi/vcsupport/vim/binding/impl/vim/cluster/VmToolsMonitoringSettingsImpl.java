package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;

/**
 * Settings for VM tools monitoring. Every field is a wrapper or a string, so null stands for not
 * set and is distinct from false or 0.
 */
public class VmToolsMonitoringSettingsImpl extends VmToolsMonitoringSettings {
    private static final long serialVersionUID = 1L;

    public VmToolsMonitoringSettingsImpl() {
    }

    /**
     * Values are stored without range checks, so a zero or negative count or interval is kept as
     * given.
     */
    public VmToolsMonitoringSettingsImpl(Boolean enabled, String vmMonitoring, Boolean clusterSettings,
            Integer failureInterval,
            Integer minUpTime, Integer maxFailures, Integer maxFailureWindow) {
        this.enabled = enabled;
        this.vmMonitoring = vmMonitoring;
        this.clusterSettings = clusterSettings;
        this.failureInterval = failureInterval;
        this.minUpTime = minUpTime;
        this.maxFailures = maxFailures;
        this.maxFailureWindow = maxFailureWindow;
    }

    private Boolean enabled;

    /**
     * isEnabled and getEnabled share one field; unboxing a null result throws
     * NullPointerException.
     */
    @Override
    public Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Free-form string. No set of allowed values is enforced here.
     */
    private String vmMonitoring;

    @Override
    public String getVmMonitoring() {
        return this.vmMonitoring;
    }

    @Override
    public void setVmMonitoring(String vmMonitoring) {
        this.vmMonitoring = vmMonitoring;
    }

    private Boolean clusterSettings;

    /**
     * Same as enabled: both accessors share one field and may return null.
     */
    @Override
    public Boolean isClusterSettings() {
        return this.clusterSettings;
    }

    @Override
    public Boolean getClusterSettings() {
        return this.clusterSettings;
    }

    @Override
    public void setClusterSettings(Boolean clusterSettings) {
        this.clusterSettings = clusterSettings;
    }

    private Integer failureInterval;

    @Override
    public Integer getFailureInterval() {
        return this.failureInterval;
    }

    @Override
    public void setFailureInterval(Integer failureInterval) {
        this.failureInterval = failureInterval;
    }

    private Integer minUpTime;

    @Override
    public Integer getMinUpTime() {
        return this.minUpTime;
    }

    @Override
    public void setMinUpTime(Integer minUpTime) {
        this.minUpTime = minUpTime;
    }

    private Integer maxFailures;

    @Override
    public Integer getMaxFailures() {
        return this.maxFailures;
    }

    @Override
    public void setMaxFailures(Integer maxFailures) {
        this.maxFailures = maxFailures;
    }

    private Integer maxFailureWindow;

    @Override
    public Integer getMaxFailureWindow() {
        return this.maxFailureWindow;
    }

    @Override
    public void setMaxFailureWindow(Integer maxFailureWindow) {
        this.maxFailureWindow = maxFailureWindow;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; longer output makes the builder grow.
        StringBuilder buf = new StringBuilder(280);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.VmToolsMonitoringSettingsImpl");
        buf.append(":\n");
        buf.append("enabled").append(" = ").append(this.enabled).append(",\n");
        buf.append("vmMonitoring").append(" = ").append(this.vmMonitoring).append(",\n");
        buf.append("clusterSettings").append(" = ").append(this.clusterSettings).append(",\n");
        buf.append("failureInterval").append(" = ").append(this.failureInterval).append(",\n");
        buf.append("minUpTime").append(" = ").append(this.minUpTime).append(",\n");
        buf.append("maxFailures").append(" = ").append(this.maxFailures).append(",\n");
        buf.append("maxFailureWindow").append(" = ").append(this.maxFailureWindow);
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
