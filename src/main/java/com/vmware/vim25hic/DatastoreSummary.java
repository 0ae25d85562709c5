package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreSummary", propOrder = {
    "datastore",
    "name",
    "url",
    "capacity",
    "freeSpace",
    "uncommitted",
    "accessible",
    "multipleHostAccess",
    "type",
    "maintenanceMode"
})
public class DatastoreSummary
    extends DynamicData
{

    protected ManagedObjectReference datastore;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String url;
    protected long capacity;
    protected long freeSpace;
    protected Long uncommitted;
    protected boolean accessible;
    protected Boolean multipleHostAccess;
    @XmlElement(required = true)
    protected String type;
    protected String maintenanceMode;

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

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

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long value) {
        this.capacity = value;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long value) {
        this.freeSpace = value;
    }

    public Long getUncommitted() {
        return uncommitted;
    }

    public void setUncommitted(Long value) {
        this.uncommitted = value;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(boolean value) {
        this.accessible = value;
    }

    public Boolean isMultipleHostAccess() {
        return multipleHostAccess;
    }

    public void setMultipleHostAccess(Boolean value) {
        this.multipleHostAccess = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(String value) {
        this.maintenanceMode = value;
    }

}
