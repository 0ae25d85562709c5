package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDrsMigration", propOrder = {
    "key",
    "time",
    "vm",
    "cpuLoad",
    "memoryLoad",
    "source",
    "sourceCpuLoad",
    "sourceMemoryLoad",
    "destination",
    "destinationCpuLoad",
    "destinationMemoryLoad"
})
public class ClusterDrsMigration
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar time;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    protected Integer cpuLoad;
    protected Long memoryLoad;
    @XmlElement(required = true)
    protected ManagedObjectReference source;
    protected Integer sourceCpuLoad;
    protected Long sourceMemoryLoad;
    @XmlElement(required = true)
    protected ManagedObjectReference destination;
    protected Integer destinationCpuLoad;
    protected Long destinationMemoryLoad;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public XMLGregorianCalendar getTime() {
        return time;
    }

    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public Integer getCpuLoad() {
        return cpuLoad;
    }

    public void setCpuLoad(Integer value) {
        this.cpuLoad = value;
    }

    public Long getMemoryLoad() {
        return memoryLoad;
    }

    public void setMemoryLoad(Long value) {
        this.memoryLoad = value;
    }

    public ManagedObjectReference getSource() {
        return source;
    }

    public void setSource(ManagedObjectReference value) {
        this.source = value;
    }

    public Integer getSourceCpuLoad() {
        return sourceCpuLoad;
    }

    public void setSourceCpuLoad(Integer value) {
        this.sourceCpuLoad = value;
    }

    public Long getSourceMemoryLoad() {
        return sourceMemoryLoad;
    }

    public void setSourceMemoryLoad(Long value) {
        this.sourceMemoryLoad = value;
    }

    public ManagedObjectReference getDestination() {
        return destination;
    }

    public void setDestination(ManagedObjectReference value) {
        this.destination = value;
    }

    public Integer getDestinationCpuLoad() {
        return destinationCpuLoad;
    }

    public void setDestinationCpuLoad(Integer value) {
        this.destinationCpuLoad = value;
    }

    public Long getDestinationMemoryLoad() {
        return destinationMemoryLoad;
    }

    public void setDestinationMemoryLoad(Long value) {
        this.destinationMemoryLoad = value;
    }

}
