package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationPrepareParam extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile destPolicyContent;
    protected com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] diskMapping;
    protected com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationHostMapping hostMapping;

    public com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile getDestPolicyContent() {
        return destPolicyContent;
    }

    public void setDestPolicyContent(com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile param) {
        this.destPolicyContent = param;
    }

    public com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] getDiskMapping() {
        return diskMapping;
    }

    public void setDiskMapping(com.vmware.vim.vasa._3_0.data.migration.xsd.DiskStoragePolicyContainerMapping[] param) {
        this.diskMapping = param;
    }

    public com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationHostMapping getHostMapping() {
        return hostMapping;
    }

    public void setHostMapping(com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationHostMapping param) {
        this.hostMapping = param;
    }

    public static class Factory {
        public static MigrationPrepareParam parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationPrepareParam.class);
        }
    }
}
