package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class BatchReturnStatusArray extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchReturnStatus[] batchReturnStatusArray;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchReturnStatus[] getBatchReturnStatusArray() {
        return batchReturnStatusArray;
    }

    public void setBatchReturnStatusArray(com.vmware.vim.vasa._3_0.data.vvol.xsd.BatchReturnStatus[] param) {
        this.batchReturnStatusArray = param;
    }

    public static class Factory {
        public static BatchReturnStatusArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BatchReturnStatusArray.class);
        }
    }
}
