package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVmfsVolume", propOrder = {
    "blockSizeMb",
    "maxBlocks",
    "majorVersion",
    "version",
    "uuid",
    "extent",
    "vmfsUpgradable",
    "ssd",
    "local"
})
public class HostVmfsVolume
    extends HostFileSystemVolume
{

    protected int blockSizeMb;
    protected int maxBlocks;
    protected int majorVersion;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String uuid;
    protected List<HostScsiDiskPartition> extent;
    protected boolean vmfsUpgradable;
    protected Boolean ssd;
    protected Boolean local;

    public int getBlockSizeMb() {
        return blockSizeMb;
    }

    public void setBlockSizeMb(int value) {
        this.blockSizeMb = value;
    }

    public int getMaxBlocks() {
        return maxBlocks;
    }

    public void setMaxBlocks(int value) {
        this.maxBlocks = value;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(int value) {
        this.majorVersion = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public List<HostScsiDiskPartition> getExtent() {
        if (extent == null) {
            extent = new ArrayList<HostScsiDiskPartition>();
        }
        return this.extent;
    }

    public boolean isVmfsUpgradable() {
        return vmfsUpgradable;
    }

    public void setVmfsUpgradable(boolean value) {
        this.vmfsUpgradable = value;
    }

    public Boolean isSsd() {
        return ssd;
    }

    public void setSsd(Boolean value) {
        this.ssd = value;
    }

    public Boolean isLocal() {
        return local;
    }

    public void setLocal(Boolean value) {
        this.local = value;
    }

}
