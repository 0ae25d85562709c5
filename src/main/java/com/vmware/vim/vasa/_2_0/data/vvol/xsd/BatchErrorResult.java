package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class BatchErrorResult extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Object[] error;

    public java.lang.Object[] getError() {
        return error;
    }

    public void setError(java.lang.Object[] param) {
        this.error = param;
    }

    public static class Factory {
        public static BatchErrorResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BatchErrorResult.class);
        }
    }
}
