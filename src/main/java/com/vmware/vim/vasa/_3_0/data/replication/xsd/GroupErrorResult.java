package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class GroupErrorResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] error;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.error = param;
    }

    public static class Factory {
        public static GroupErrorResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GroupErrorResult.class);
        }
    }
}
