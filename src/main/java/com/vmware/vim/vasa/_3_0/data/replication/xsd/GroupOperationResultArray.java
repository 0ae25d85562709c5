package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class GroupOperationResultArray extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult[] resultArray;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult[] getResultArray() {
        return resultArray;
    }

    public void setResultArray(com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult[] param) {
        this.resultArray = param;
    }

    public static class Factory {
        public static GroupOperationResultArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GroupOperationResultArray.class);
        }
    }
}
