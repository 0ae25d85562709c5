package com.vmware.vim.vasa._2_0.data.xsd;

public class StorageLun extends com.vmware.vim.vasa._2_0.data.xsd.BaseStorageEntity {

    protected java.lang.String[] alternateIdentifier;
    protected com.vmware.vim.vasa._2_0.data.xsd.BackingConfig backingConfig;
    protected java.lang.Long capacityInMB;
    protected java.lang.String displayName;
    protected java.lang.Boolean drsManagementPermitted;
    protected java.lang.String esxLunIdentifier;
    protected java.lang.Boolean thinProvisioned;
    protected java.lang.String thinProvisioningStatus;
    protected java.lang.Long usedSpaceInMB;

    public java.lang.String[] getAlternateIdentifier() {
        return alternateIdentifier;
    }

    public void setAlternateIdentifier(java.lang.String[] param) {
        this.alternateIdentifier = param;
    }

    public com.vmware.vim.vasa._2_0.data.xsd.BackingConfig getBackingConfig() {
        return backingConfig;
    }

    public void setBackingConfig(com.vmware.vim.vasa._2_0.data.xsd.BackingConfig param) {
        this.backingConfig = param;
    }

    public java.lang.Long getCapacityInMB() {
        return capacityInMB;
    }

    public void setCapacityInMB(java.lang.Long param) {
        this.capacityInMB = param;
    }

    public java.lang.String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(java.lang.String param) {
        this.displayName = param;
    }

    public java.lang.Boolean getDrsManagementPermitted() {
        return drsManagementPermitted;
    }

    public void setDrsManagementPermitted(java.lang.Boolean param) {
        this.drsManagementPermitted = param;
    }

    public java.lang.String getEsxLunIdentifier() {
        return esxLunIdentifier;
    }

    public void setEsxLunIdentifier(java.lang.String param) {
        this.esxLunIdentifier = param;
    }

    public java.lang.Boolean getThinProvisioned() {
        return thinProvisioned;
    }

    public void setThinProvisioned(java.lang.Boolean param) {
        this.thinProvisioned = param;
    }

    public java.lang.String getThinProvisioningStatus() {
        return thinProvisioningStatus;
    }

    public void setThinProvisioningStatus(java.lang.String param) {
        this.thinProvisioningStatus = param;
    }

    public java.lang.Long getUsedSpaceInMB() {
        return usedSpaceInMB;
    }

    public void setUsedSpaceInMB(java.lang.Long param) {
        this.usedSpaceInMB = param;
    }

    public static class Factory {
        public static StorageLun parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageLun.class);
        }
    }
}
