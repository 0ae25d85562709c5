package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackingConfig", propOrder = {"thinProvisionBackingIdentifier", "deduplicationBackingIdentifier", "autoTieringEnabled", "deduplicationEfficiency", "performanceOptimizationInterval"})
public class BackingConfig extends com.vmware.vim.vasa.AdbBean {

    protected String thinProvisionBackingIdentifier;
    protected String deduplicationBackingIdentifier;
    protected Boolean autoTieringEnabled;
    protected Long deduplicationEfficiency;
    protected Long performanceOptimizationInterval;

    public String getThinProvisionBackingIdentifier() {
        return thinProvisionBackingIdentifier;
    }

    public void setThinProvisionBackingIdentifier(String value) {
        this.thinProvisionBackingIdentifier = value;
    }

    public String getDeduplicationBackingIdentifier() {
        return deduplicationBackingIdentifier;
    }

    public void setDeduplicationBackingIdentifier(String value) {
        this.deduplicationBackingIdentifier = value;
    }

    public Boolean getAutoTieringEnabled() {
        return autoTieringEnabled;
    }

    public void setAutoTieringEnabled(Boolean value) {
        this.autoTieringEnabled = value;
    }

    public Long getDeduplicationEfficiency() {
        return deduplicationEfficiency;
    }

    public void setDeduplicationEfficiency(Long value) {
        this.deduplicationEfficiency = value;
    }

    public Long getPerformanceOptimizationInterval() {
        return performanceOptimizationInterval;
    }

    public void setPerformanceOptimizationInterval(Long value) {
        this.performanceOptimizationInterval = value;
    }
}
