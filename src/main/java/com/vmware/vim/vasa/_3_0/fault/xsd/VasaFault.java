package com.vmware.vim.vasa._3_0.fault.xsd;

public class VasaFault extends com.vmware.vim.vasa._3_0.xsd.Exception {

    protected com.vmware.vim.vasa._3_0.fault.xsd.ContainerNamespaceMismatch containerNamespaceMismatch;
    protected com.vmware.vim.vasa._3_0.fault.xsd.DuplicateEntry duplicateEntry;
    protected com.vmware.vim.vasa._3_0.fault.xsd.InvalidProfile invalidProfile;
    protected com.vmware.vim.vasa._3_0.fault.xsd.NotFound notFound;
    protected com.vmware.vim.vasa._3_0.fault.xsd.NotSupported notSupported;
    protected com.vmware.vim.vasa._3_0.fault.xsd.OutOfProvisioningResource outOfProvisioningResource;
    protected com.vmware.vim.vasa._3_0.fault.xsd.OutOfResource outOfResource;
    protected com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault replicationFault;
    protected com.vmware.vim.vasa._3_0.fault.xsd.ResourceInUse resourceInUse;
    protected com.vmware.vim.vasa._3_0.fault.xsd.StorageFault storageFault;
    protected com.vmware.vim.vasa._3_0.fault.xsd.TooMany tooMany;

    public com.vmware.vim.vasa._3_0.fault.xsd.ContainerNamespaceMismatch getContainerNamespaceMismatch() {
        return containerNamespaceMismatch;
    }

    public void setContainerNamespaceMismatch(com.vmware.vim.vasa._3_0.fault.xsd.ContainerNamespaceMismatch param) {
        this.containerNamespaceMismatch = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.DuplicateEntry getDuplicateEntry() {
        return duplicateEntry;
    }

    public void setDuplicateEntry(com.vmware.vim.vasa._3_0.fault.xsd.DuplicateEntry param) {
        this.duplicateEntry = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.InvalidProfile getInvalidProfile() {
        return invalidProfile;
    }

    public void setInvalidProfile(com.vmware.vim.vasa._3_0.fault.xsd.InvalidProfile param) {
        this.invalidProfile = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.NotFound getNotFound() {
        return notFound;
    }

    public void setNotFound(com.vmware.vim.vasa._3_0.fault.xsd.NotFound param) {
        this.notFound = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.NotSupported getNotSupported() {
        return notSupported;
    }

    public void setNotSupported(com.vmware.vim.vasa._3_0.fault.xsd.NotSupported param) {
        this.notSupported = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.OutOfProvisioningResource getOutOfProvisioningResource() {
        return outOfProvisioningResource;
    }

    public void setOutOfProvisioningResource(com.vmware.vim.vasa._3_0.fault.xsd.OutOfProvisioningResource param) {
        this.outOfProvisioningResource = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.OutOfResource getOutOfResource() {
        return outOfResource;
    }

    public void setOutOfResource(com.vmware.vim.vasa._3_0.fault.xsd.OutOfResource param) {
        this.outOfResource = param;
    }

    public com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault getReplicationFault() {
        return replicationFault;
    }

    public void setReplicationFault(com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault param) {
        this.replicationFault = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.ResourceInUse getResourceInUse() {
        return resourceInUse;
    }

    public void setResourceInUse(com.vmware.vim.vasa._3_0.fault.xsd.ResourceInUse param) {
        this.resourceInUse = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.StorageFault getStorageFault() {
        return storageFault;
    }

    public void setStorageFault(com.vmware.vim.vasa._3_0.fault.xsd.StorageFault param) {
        this.storageFault = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.TooMany getTooMany() {
        return tooMany;
    }

    public void setTooMany(com.vmware.vim.vasa._3_0.fault.xsd.TooMany param) {
        this.tooMany = param;
    }

    public static class Factory {
        public static VasaFault parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaFault.class);
        }
    }
}
