package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NvdimmNamespaceCreateSpec", propOrder = {
    "friendlyName",
    "blockSize",
    "blockCount",
    "type",
    "locationID"
})
public class NvdimmNamespaceCreateSpec
    extends DynamicData
{

    protected String friendlyName;
    protected long blockSize;
    protected long blockCount;
    @XmlElement(required = true)
    protected String type;
    protected int locationID;

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String value) {
        this.friendlyName = value;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(long value) {
        this.blockSize = value;
    }

    public long getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(long value) {
        this.blockCount = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public int getLocationID() {
        return locationID;
    }

    public void setLocationID(int value) {
        this.locationID = value;
    }

}
