package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class ContainerSpaceStats extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String containerId;
    protected long physicalTotal;
    protected long physicalFree;
    protected long physicalUsed;
    protected long logicalLimit;
    protected long logicalFree;
    protected long logicalUsed;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public long getPhysicalTotal() {
        return physicalTotal;
    }

    public void setPhysicalTotal(long param) {
        this.physicalTotal = param;
    }

    public long getPhysicalFree() {
        return physicalFree;
    }

    public void setPhysicalFree(long param) {
        this.physicalFree = param;
    }

    public long getPhysicalUsed() {
        return physicalUsed;
    }

    public void setPhysicalUsed(long param) {
        this.physicalUsed = param;
    }

    public long getLogicalLimit() {
        return logicalLimit;
    }

    public void setLogicalLimit(long param) {
        this.logicalLimit = param;
    }

    public long getLogicalFree() {
        return logicalFree;
    }

    public void setLogicalFree(long param) {
        this.logicalFree = param;
    }

    public long getLogicalUsed() {
        return logicalUsed;
    }

    public void setLogicalUsed(long param) {
        this.logicalUsed = param;
    }

    public static class Factory {
        public static ContainerSpaceStats parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ContainerSpaceStats.class);
        }
    }
}
