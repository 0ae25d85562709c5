package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationHostMapping extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String destHostId;
    protected java.lang.String srcHostId;

    public java.lang.String getDestHostId() {
        return destHostId;
    }

    public void setDestHostId(java.lang.String param) {
        this.destHostId = param;
    }

    public java.lang.String getSrcHostId() {
        return srcHostId;
    }

    public void setSrcHostId(java.lang.String param) {
        this.srcHostId = param;
    }

    public static class Factory {
        public static MigrationHostMapping parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationHostMapping.class);
        }
    }
}
