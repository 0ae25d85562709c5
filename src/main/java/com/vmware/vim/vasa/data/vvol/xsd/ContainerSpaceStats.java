package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerSpaceStats", propOrder = {"containerId", "physicalTotal", "physicalFree", "physicalUsed", "logicalLimit", "logicalFree", "logicalUsed"})
public class ContainerSpaceStats extends com.vmware.vim.vasa.AdbBean {

    protected String containerId;
    protected long physicalTotal;
    protected long physicalFree;
    protected long physicalUsed;
    protected long logicalLimit;
    protected long logicalFree;
    protected long logicalUsed;

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String value) {
        this.containerId = value;
    }

    public long getPhysicalTotal() {
        return physicalTotal;
    }

    public void setPhysicalTotal(long value) {
        this.physicalTotal = value;
    }

    public long getPhysicalFree() {
        return physicalFree;
    }

    public void setPhysicalFree(long value) {
        this.physicalFree = value;
    }

    public long getPhysicalUsed() {
        return physicalUsed;
    }

    public void setPhysicalUsed(long value) {
        this.physicalUsed = value;
    }

    public long getLogicalLimit() {
        return logicalLimit;
    }

    public void setLogicalLimit(long value) {
        this.logicalLimit = value;
    }

    public long getLogicalFree() {
        return logicalFree;
    }

    public void setLogicalFree(long value) {
        this.logicalFree = value;
    }

    public long getLogicalUsed() {
        return logicalUsed;
    }

    public void setLogicalUsed(long value) {
        this.logicalUsed = value;
    }
}
