package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpNfcLeaseManifestEntry", propOrder = {
    "key",
    "sha1",
    "size",
    "disk",
    "capacity",
    "populatedSize"
})
public class HttpNfcLeaseManifestEntry
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String sha1;
    protected long size;
    protected boolean disk;
    protected Long capacity;
    protected Long populatedSize;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String value) {
        this.sha1 = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public boolean isDisk() {
        return disk;
    }

    public void setDisk(boolean value) {
        this.disk = value;
    }

    public Long getCapacity() {
        return capacity;
    }

    public void setCapacity(Long value) {
        this.capacity = value;
    }

    public Long getPopulatedSize() {
        return populatedSize;
    }

    public void setPopulatedSize(Long value) {
        this.populatedSize = value;
    }

}
