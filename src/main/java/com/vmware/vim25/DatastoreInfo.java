package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreInfo", propOrder = {
    "name",
    "url",
    "freeSpace",
    "maxFileSize",
    "maxVirtualDiskCapacity",
    "maxMemoryFileSize",
    "timestamp",
    "containerId",
    "aliasOf",
    "datastoreFormat",
    "logicalSectorSize",
    "physicalSectorSize"
})
@XmlSeeAlso({ NasDatastoreInfo.class, LocalDatastoreInfo.class, VsanDatastoreInfo.class, VvolDatastoreInfo.class,
    PMemDatastoreInfo.class })
public class DatastoreInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String url;
    protected long freeSpace;
    protected long maxFileSize;
    protected Long maxVirtualDiskCapacity;
    protected Long maxMemoryFileSize;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    protected String containerId;
    protected String aliasOf;
    protected String datastoreFormat;
    protected Integer logicalSectorSize;
    protected Integer physicalSectorSize;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long value) {
        this.freeSpace = value;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(long value) {
        this.maxFileSize = value;
    }

    public Long getMaxVirtualDiskCapacity() {
        return maxVirtualDiskCapacity;
    }

    public void setMaxVirtualDiskCapacity(Long value) {
        this.maxVirtualDiskCapacity = value;
    }

    public Long getMaxMemoryFileSize() {
        return maxMemoryFileSize;
    }

    public void setMaxMemoryFileSize(Long value) {
        this.maxMemoryFileSize = value;
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String value) {
        this.containerId = value;
    }

    public String getAliasOf() {
        return aliasOf;
    }

    public void setAliasOf(String value) {
        this.aliasOf = value;
    }

    public String getDatastoreFormat() {
        return datastoreFormat;
    }

    public void setDatastoreFormat(String value) {
        this.datastoreFormat = value;
    }

    public Integer getLogicalSectorSize() {
        return logicalSectorSize;
    }

    public void setLogicalSectorSize(Integer value) {
        this.logicalSectorSize = value;
    }

    public Integer getPhysicalSectorSize() {
        return physicalSectorSize;
    }

    public void setPhysicalSectorSize(Integer value) {
        this.physicalSectorSize = value;
    }

}
