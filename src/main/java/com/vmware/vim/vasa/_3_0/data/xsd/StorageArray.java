package com.vmware.vim.vasa._3_0.data.xsd;

public class StorageArray extends com.vmware.vim.vasa._3_0.data.xsd.BaseStorageEntity {

    protected java.lang.String[] alternateName;
    protected java.lang.String arrayName;
    protected java.lang.String firmware;
    protected java.lang.String modelId;
    protected int priority;
    protected java.lang.String[] supportedBlock;
    protected java.lang.String[] supportedFileSystem;
    protected java.lang.String[] supportedProfile;
    protected java.lang.String vendorId;

    public java.lang.String[] getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(java.lang.String[] param) {
        this.alternateName = param;
    }

    public java.lang.String getArrayName() {
        return arrayName;
    }

    public void setArrayName(java.lang.String param) {
        this.arrayName = param;
    }

    public java.lang.String getFirmware() {
        return firmware;
    }

    public void setFirmware(java.lang.String param) {
        this.firmware = param;
    }

    public java.lang.String getModelId() {
        return modelId;
    }

    public void setModelId(java.lang.String param) {
        this.modelId = param;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int param) {
        this.priority = param;
    }

    public java.lang.String[] getSupportedBlock() {
        return supportedBlock;
    }

    public void setSupportedBlock(java.lang.String[] param) {
        this.supportedBlock = param;
    }

    public java.lang.String[] getSupportedFileSystem() {
        return supportedFileSystem;
    }

    public void setSupportedFileSystem(java.lang.String[] param) {
        this.supportedFileSystem = param;
    }

    public java.lang.String[] getSupportedProfile() {
        return supportedProfile;
    }

    public void setSupportedProfile(java.lang.String[] param) {
        this.supportedProfile = param;
    }

    public java.lang.String getVendorId() {
        return vendorId;
    }

    public void setVendorId(java.lang.String param) {
        this.vendorId = param;
    }

    public static class Factory {
        public static StorageArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageArray.class);
        }
    }
}
