package com.vmware.vim.vasa._3_0.xsd;

public class MigrationQuery extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "migrationQuery");

    protected com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] diskMapping;
    protected java.lang.String migrationId;

    public com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] getDiskMapping() {
        return diskMapping;
    }

    public void setDiskMapping(com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] param) {
        this.diskMapping = param;
    }

    public java.lang.String getMigrationId() {
        return migrationId;
    }

    public void setMigrationId(java.lang.String param) {
        this.migrationId = param;
    }

    public static class Factory {
        public static MigrationQuery parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationQuery.class);
        }
    }
}
