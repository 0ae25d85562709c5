package com.vmware.vim.vasa._2_0.data.policy.compliance.xsd;

public class OperationalStatus extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Boolean healthy;
    protected java.util.Calendar operationETA;
    protected java.lang.Long operationProgress;
    protected java.lang.Boolean transitional;

    public java.lang.Boolean getHealthy() {
        return healthy;
    }

    public void setHealthy(java.lang.Boolean param) {
        this.healthy = param;
    }

    public java.util.Calendar getOperationETA() {
        return operationETA;
    }

    public void setOperationETA(java.util.Calendar param) {
        this.operationETA = param;
    }

    public java.lang.Long getOperationProgress() {
        return operationProgress;
    }

    public void setOperationProgress(java.lang.Long param) {
        this.operationProgress = param;
    }

    public java.lang.Boolean getTransitional() {
        return transitional;
    }

    public void setTransitional(java.lang.Boolean param) {
        this.transitional = param;
    }

    public static class Factory {
        public static OperationalStatus parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, OperationalStatus.class);
        }
    }
}
