package com.vmware.vim.vasa._2_0.fault.xsd;

public class TooMany extends com.vmware.vim.vasa._2_0.xsd.Exception {

    protected java.lang.Long maxBatchSize;

    public java.lang.Long getMaxBatchSize() {
        return maxBatchSize;
    }

    public void setMaxBatchSize(java.lang.Long param) {
        this.maxBatchSize = param;
    }

    public static class Factory {
        public static TooMany parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TooMany.class);
        }
    }
}
