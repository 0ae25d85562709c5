package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class DatastoreId extends com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId {

    protected java.lang.String dsUrl;
    protected java.lang.String vcUuid;

    public java.lang.String getDsUrl() {
        return dsUrl;
    }

    public void setDsUrl(java.lang.String param) {
        this.dsUrl = param;
    }

    public java.lang.String getVcUuid() {
        return vcUuid;
    }

    public void setVcUuid(java.lang.String param) {
        this.vcUuid = param;
    }

    public static class Factory {
        public static DatastoreId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DatastoreId.class);
        }
    }
}
