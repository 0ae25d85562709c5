package com.vmware.vim.vasa._3_0.data.statistics.xsd;

public class AssociatedStatistics extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String entityId;
    protected com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] counterInfo;

    public java.lang.String getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String param) {
        this.entityId = param;
    }

    public com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] getCounterInfo() {
        return counterInfo;
    }

    public void setCounterInfo(com.vmware.vim.vasa._3_0.data.statistics.xsd.CounterInfo[] param) {
        this.counterInfo = param;
    }

    public static class Factory {
        public static AssociatedStatistics parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AssociatedStatistics.class);
        }
    }
}
