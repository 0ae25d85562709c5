package com.vmware.vim.vasa._3_0.xsd;

public class MigrationSwitchover extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "migrationSwitchover");

    protected java.lang.String migrationId;

    public java.lang.String getMigrationId() {
        return migrationId;
    }

    public void setMigrationId(java.lang.String param) {
        this.migrationId = param;
    }

    public static class Factory {
        public static MigrationSwitchover parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationSwitchover.class);
        }
    }
}
