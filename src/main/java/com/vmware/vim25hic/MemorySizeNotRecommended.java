package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemorySizeNotRecommended", propOrder = {
    "memorySizeMB",
    "minMemorySizeMB",
    "maxMemorySizeMB"
})
public class MemorySizeNotRecommended
    extends VirtualHardwareCompatibilityIssue
{

    protected int memorySizeMB;
    protected int minMemorySizeMB;
    protected int maxMemorySizeMB;

    public int getMemorySizeMB() {
        return memorySizeMB;
    }

    public void setMemorySizeMB(int value) {
        this.memorySizeMB = value;
    }

    public int getMinMemorySizeMB() {
        return minMemorySizeMB;
    }

    public void setMinMemorySizeMB(int value) {
        this.minMemorySizeMB = value;
    }

    public int getMaxMemorySizeMB() {
        return maxMemorySizeMB;
    }

    public void setMaxMemorySizeMB(int value) {
        this.maxMemorySizeMB = value;
    }

}
