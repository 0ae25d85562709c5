package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HbrDiskMigrationAction", propOrder = {
    "collectionId",
    "collectionName",
    "diskIds",
    "source",
    "destination",
    "sizeTransferred",
    "spaceUtilSrcBefore",
    "spaceUtilDstBefore",
    "spaceUtilSrcAfter",
    "spaceUtilDstAfter",
    "ioLatencySrcBefore",
    "ioLatencyDstBefore"
})
public class HbrDiskMigrationAction
    extends ClusterAction
{

    @XmlElement(required = true)
    protected String collectionId;
    @XmlElement(required = true)
    protected String collectionName;
    protected List<String> diskIds;
    @XmlElement(required = true)
    protected ManagedObjectReference source;
    @XmlElement(required = true)
    protected ManagedObjectReference destination;
    protected long sizeTransferred;
    protected Float spaceUtilSrcBefore;
    protected Float spaceUtilDstBefore;
    protected Float spaceUtilSrcAfter;
    protected Float spaceUtilDstAfter;
    protected Float ioLatencySrcBefore;
    protected Float ioLatencyDstBefore;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String value) {
        this.collectionId = value;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String value) {
        this.collectionName = value;
    }

    public List<String> getDiskIds() {
        if (diskIds == null) {
            diskIds = new ArrayList<String>();
        }
        return this.diskIds;
    }

    public ManagedObjectReference getSource() {
        return source;
    }

    public void setSource(ManagedObjectReference value) {
        this.source = value;
    }

    public ManagedObjectReference getDestination() {
        return destination;
    }

    public void setDestination(ManagedObjectReference value) {
        this.destination = value;
    }

    public long getSizeTransferred() {
        return sizeTransferred;
    }

    public void setSizeTransferred(long value) {
        this.sizeTransferred = value;
    }

    public Float getSpaceUtilSrcBefore() {
        return spaceUtilSrcBefore;
    }

    public void setSpaceUtilSrcBefore(Float value) {
        this.spaceUtilSrcBefore = value;
    }

    public Float getSpaceUtilDstBefore() {
        return spaceUtilDstBefore;
    }

    public void setSpaceUtilDstBefore(Float value) {
        this.spaceUtilDstBefore = value;
    }

    public Float getSpaceUtilSrcAfter() {
        return spaceUtilSrcAfter;
    }

    public void setSpaceUtilSrcAfter(Float value) {
        this.spaceUtilSrcAfter = value;
    }

    public Float getSpaceUtilDstAfter() {
        return spaceUtilDstAfter;
    }

    public void setSpaceUtilDstAfter(Float value) {
        this.spaceUtilDstAfter = value;
    }

    public Float getIoLatencySrcBefore() {
        return ioLatencySrcBefore;
    }

    public void setIoLatencySrcBefore(Float value) {
        this.ioLatencySrcBefore = value;
    }

    public Float getIoLatencyDstBefore() {
        return ioLatencyDstBefore;
    }

    public void setIoLatencyDstBefore(Float value) {
        this.ioLatencyDstBefore = value;
    }

}
