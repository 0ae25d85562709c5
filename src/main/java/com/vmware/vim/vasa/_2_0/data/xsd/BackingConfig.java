package com.vmware.vim.vasa._2_0.data.xsd;

public class BackingConfig extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String thinProvisionBackingIdentifier;
    protected java.lang.String deduplicationBackingIdentifier;
    protected java.lang.Boolean autoTieringEnabled;
    protected java.lang.Long deduplicationEfficiency;
    protected java.lang.Long performanceOptimizationInterval;

    public java.lang.String getThinProvisionBackingIdentifier() {
        return thinProvisionBackingIdentifier;
    }

    public void setThinProvisionBackingIdentifier(java.lang.String param) {
        this.thinProvisionBackingIdentifier = param;
    }

    public java.lang.String getDeduplicationBackingIdentifier() {
        return deduplicationBackingIdentifier;
    }

    public void setDeduplicationBackingIdentifier(java.lang.String param) {
        this.deduplicationBackingIdentifier = param;
    }

    public java.lang.Boolean getAutoTieringEnabled() {
        return autoTieringEnabled;
    }

    public void setAutoTieringEnabled(java.lang.Boolean param) {
        this.autoTieringEnabled = param;
    }

    public java.lang.Long getDeduplicationEfficiency() {
        return deduplicationEfficiency;
    }

    public void setDeduplicationEfficiency(java.lang.Long param) {
        this.deduplicationEfficiency = param;
    }

    public java.lang.Long getPerformanceOptimizationInterval() {
        return performanceOptimizationInterval;
    }

    public void setPerformanceOptimizationInterval(java.lang.Long param) {
        this.performanceOptimizationInterval = param;
    }

    public static class Factory {
        public static BackingConfig parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BackingConfig.class);
        }
    }
}
