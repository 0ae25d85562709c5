package com.vmware.vim.vasa._3_0.xsd;

public class MigrationPrepare extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "migrationPrepare");

    protected com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationPrepareParam migrationPrepareParam;
    protected java.lang.String migrationId;

    public com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationPrepareParam getMigrationPrepareParam() {
        return migrationPrepareParam;
    }

    public void setMigrationPrepareParam(com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationPrepareParam param) {
        this.migrationPrepareParam = param;
    }

    public java.lang.String getMigrationId() {
        return migrationId;
    }

    public void setMigrationId(java.lang.String param) {
        this.migrationId = param;
    }

    public static class Factory {
        public static MigrationPrepare parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationPrepare.class);
        }
    }
}
