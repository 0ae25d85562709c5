package com.vmware.vim.vasa._2_0.data.xsd;

public class VasaProviderInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Boolean arrayIndependentProvider;
    protected java.lang.String defaultNamespace;
    protected java.lang.Long defaultSessionTimeoutInSeconds;
    protected java.lang.String failoverGroupId;
    protected java.lang.Long maxBatchSize;
    protected java.lang.Long maxConcurrentRequestsPerSession;
    protected java.lang.String name;
    protected java.lang.Boolean needsExplicitActivation;
    protected java.lang.Integer priority;
    protected java.lang.Boolean retainVasaProviderCertificate;
    protected java.lang.String sessionId;
    protected java.lang.String[] supportedProfile;
    protected com.vmware.vim.vasa._2_0.data.xsd.VendorModel[] supportedVendorModel;
    protected java.lang.String uid;
    protected java.lang.String vasaApiVersion;
    protected java.lang.String vasaProviderVersion;

    public java.lang.Boolean getArrayIndependentProvider() {
        return arrayIndependentProvider;
    }

    public void setArrayIndependentProvider(java.lang.Boolean param) {
        this.arrayIndependentProvider = param;
    }

    public java.lang.String getDefaultNamespace() {
        return defaultNamespace;
    }

    public void setDefaultNamespace(java.lang.String param) {
        this.defaultNamespace = param;
    }

    public java.lang.Long getDefaultSessionTimeoutInSeconds() {
        return defaultSessionTimeoutInSeconds;
    }

    public void setDefaultSessionTimeoutInSeconds(java.lang.Long param) {
        this.defaultSessionTimeoutInSeconds = param;
    }

    public java.lang.String getFailoverGroupId() {
        return failoverGroupId;
    }

    public void setFailoverGroupId(java.lang.String param) {
        this.failoverGroupId = param;
    }

    public java.lang.Long getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(java.lang.Long param) {
        this.maxBatchSize = param;
    }

    public java.lang.Long getMaxConcurrentRequestsPerSession() {
        return maxConcurrentRequestsPerSession;
    }

    public void setMaxConcurrentRequestsPerSession(java.lang.Long param) {
        this.maxConcurrentRequestsPerSession = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public java.lang.Boolean getNeedsExplicitActivation() {
        return needsExplicitActivation;
    }

    public void setNeedsExplicitActivation(java.lang.Boolean param) {
        this.needsExplicitActivation = param;
    }

    public java.lang.Integer getPriority() {
        return priority;
    }

    public void setPriority(java.lang.Integer param) {
        this.priority = param;
    }

    public java.lang.Boolean getRetainVasaProviderCertificate() {
        return retainVasaProviderCertificate;
    }

    public void setRetainVasaProviderCertificate(java.lang.Boolean param) {
        this.retainVasaProviderCertificate = param;
    }

    public java.lang.String getSessionId() {
        return sessionId;
    }

    public void setSessionId(java.lang.String param) {
        this.sessionId = param;
    }

    public java.lang.String[] getSupportedProfile() {
        return supportedProfile;
    }

    public void setSupportedProfile(java.lang.String[] param) {
        this.supportedProfile = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.VendorModel[] getSupportedVendorModel() {
        return supportedVendorModel;
    }

    public void setSupportedVendorModel(com.vmware.vim.vasa._2_0.data.xsd.VendorModel[] param) {
        this.supportedVendorModel = param;
    }

    public java.lang.String getUid() {
        return uid;
    }

    public void setUid(java.lang.String param) {
        this.uid = param;
    }

    public java.lang.String getVasaApiVersion() {
        return vasaApiVersion;
    }

    public void setVasaApiVersion(java.lang.String param) {
        this.vasaApiVersion = param;
    }

    public java.lang.String getVasaProviderVersion() {
        return vasaProviderVersion;
    }

    public void setVasaProviderVersion(java.lang.String param) {
        this.vasaProviderVersion = param;
    }

    public static class Factory {
        public static VasaProviderInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaProviderInfo.class);
        }
    }
}
