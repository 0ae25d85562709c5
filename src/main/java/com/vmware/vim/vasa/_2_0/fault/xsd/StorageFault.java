package com.vmware.vim.vasa._2_0.fault.xsd;

public class StorageFault extends com.vmware.vim.vasa._2_0.xsd.Exception {

    protected java.lang.String faultMessageId;
    protected com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] parameterList;

    public java.lang.String getFaultMessageId() {
        return faultMessageId;
    }

    public void setFaultMessageId(java.lang.String param) {
        this.faultMessageId = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] getParameterList() {
        return parameterList;
    }

    public void setParameterList(com.vmware.vim.vasa._2_0.data.xsd.NameValuePair[] param) {
        this.parameterList = param;
    }

    public static class Factory {
        public static StorageFault parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageFault.class);
        }
    }
}
