package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class BatchReturnStatus extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchErrorResult errorResult;
    protected java.lang.String uniqueId;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchErrorResult getErrorResult() {
        return errorResult;
    }

    public void setErrorResult(com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchErrorResult param) {
        this.errorResult = param;
    }

    public java.lang.String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(java.lang.String param) {
        this.uniqueId = param;
    }

    public static class Factory {
        public static BatchReturnStatus parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BatchReturnStatus.class);
        }
    }
}
