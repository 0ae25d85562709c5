package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFileSystemMountInfo", propOrder = {
    "volume",
    "vStorageSupport"
})
public class HostFileSystemMountInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostFileSystemVolume volume;
    protected String vStorageSupport;

    public HostFileSystemVolume getVolume() {
        return volume;
    }

    public void setVolume(HostFileSystemVolume value) {
        this.volume = value;
    }

    public String getVStorageSupport() {
        return vStorageSupport;
    }

    public void setVStorageSupport(String value) {
        this.vStorageSupport = value;
    }

}
