package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfQuerySpec", propOrder = {
    "entity",
    "startTime",
    "endTime",
    "maxSample",
    "metricId",
    "intervalId",
    "format"
})
public class PerfQuerySpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    protected Integer maxSample;
    protected List<PerfMetricId> metricId;
    protected Integer intervalId;
    protected String format;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    public Integer getMaxSample() {
        return maxSample;
    }

    public void setMaxSample(Integer value) {
        this.maxSample = value;
    }

    public List<PerfMetricId> getMetricId() {
        if (metricId == null) {
            metricId = new ArrayList<PerfMetricId>();
        }
        return this.metricId;
    }

    public Integer getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(Integer value) {
        this.intervalId = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

}
