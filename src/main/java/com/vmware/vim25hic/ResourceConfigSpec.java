package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceConfigSpec", propOrder = {
    "entity",
    "changeVersion",
    "lastModified",
    "cpuAllocation",
    "memoryAllocation"
})
public class ResourceConfigSpec
    extends DynamicData
{

    protected ManagedObjectReference entity;
    protected String changeVersion;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlElement(required = true)
    protected ResourceAllocationInfo cpuAllocation;
    @XmlElement(required = true)
    protected ResourceAllocationInfo memoryAllocation;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(String value) {
        this.changeVersion = value;
    }

    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    public void setLastModified(XMLGregorianCalendar value) {
        this.lastModified = value;
    }

    public ResourceAllocationInfo getCpuAllocation() {
        return cpuAllocation;
    }

    public void setCpuAllocation(ResourceAllocationInfo value) {
        this.cpuAllocation = value;
    }

    public ResourceAllocationInfo getMemoryAllocation() {
        return memoryAllocation;
    }

    public void setMemoryAllocation(ResourceAllocationInfo value) {
        this.memoryAllocation = value;
    }

}
