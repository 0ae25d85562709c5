package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVvolVolumeSpecification", propOrder = {
    "maxSizeInMB",
    "volumeName",
    "storageArray",
    "uuid"
})
public class HostVvolVolumeSpecification
    extends DynamicData
{

    protected long maxSizeInMB;
    @XmlElement(required = true)
    protected String volumeName;
    protected List<VASAStorageArray> storageArray;
    @XmlElement(required = true)
    protected String uuid;

    public long getMaxSizeInMB() {
        return maxSizeInMB;
    }

    public void setMaxSizeInMB(long value) {
        this.maxSizeInMB = value;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String value) {
        this.volumeName = value;
    }

    public List<VASAStorageArray> getStorageArray() {
        if (storageArray == null) {
            storageArray = new ArrayList<VASAStorageArray>();
        }
        return this.storageArray;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

}
