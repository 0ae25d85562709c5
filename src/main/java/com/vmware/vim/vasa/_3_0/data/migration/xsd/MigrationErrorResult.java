package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationErrorResult extends com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationGroupResult {

    protected com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationDeviceError[] failure;

    public com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationDeviceError[] getFailure() {
        return failure;
    }

    public void setFailure(com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationDeviceError[] param) {
        this.failure = param;
    }

    public static class Factory {
        public static MigrationErrorResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationErrorResult.class);
        }
    }
}
