package com.vmware.vim.vasa._3_0.data.statistics.xsd;

public class EntityStatisticsManifest extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] counterInfo;
    protected java.lang.String entityTypeName;
    protected int maxRetrievalSize;
    protected int pollingInterval;

    public com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] getCounterInfo() {
        return counterInfo;
    }

    public void setCounterInfo(com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] param) {
        this.counterInfo = param;
    }

    public java.lang.String getEntityTypeName() {
        return entityTypeName;
    }

    public void setEntityTypeName(java.lang.String param) {
        this.entityTypeName = param;
    }

    public int getMaxRetrievalSize() {
        return maxRetrievalSize;
    }

    public void setMaxRetrievalSize(int param) {
        this.maxRetrievalSize = param;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(int param) {
        this.pollingInterval = param;
    }

    public static class Factory {
        public static EntityStatisticsManifest parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, EntityStatisticsManifest.class);
        }
    }
}
