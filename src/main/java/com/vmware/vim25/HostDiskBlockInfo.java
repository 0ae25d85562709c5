package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskBlockInfo", propOrder = {
    "size",
    "granularity",
    "minBlockSize",
    "provisionBlockSize",
    "mapStart",
    "mapLength"
})
public class HostDiskBlockInfo
    extends DynamicData
{

    protected long size;
    protected long granularity;
    protected int minBlockSize;
    protected Integer provisionBlockSize;
    protected Long mapStart;
    protected Long mapLength;

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public long getGranularity() {
        return granularity;
    }

    public void setGranularity(long value) {
        this.granularity = value;
    }

    public int getMinBlockSize() {
        return minBlockSize;
    }

    public void setMinBlockSize(int value) {
        this.minBlockSize = value;
    }

    public Integer getProvisionBlockSize() {
        return provisionBlockSize;
    }

    public void setProvisionBlockSize(Integer value) {
        this.provisionBlockSize = value;
    }

    public Long getMapStart() {
        return mapStart;
    }

    public void setMapStart(Long value) {
        this.mapStart = value;
    }

    public Long getMapLength() {
        return mapLength;
    }

    public void setMapLength(Long value) {
        this.mapLength = value;
    }

}
