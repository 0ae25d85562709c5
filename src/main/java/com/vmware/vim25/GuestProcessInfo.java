package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestProcessInfo", propOrder = {
    "name",
    "pid",
    "owner",
    "cmdLine",
    "startTime",
    "endTime",
    "exitCode"
})
public class GuestProcessInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected long pid;
    @XmlElement(required = true)
    protected String owner;
    @XmlElement(required = true)
    protected String cmdLine;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    protected Integer exitCode;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long value) {
        this.pid = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public String getCmdLine() {
        return cmdLine;
    }

    public void setCmdLine(String value) {
        this.cmdLine = value;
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

    public Integer getExitCode() {
        return exitCode;
    }

    public void setExitCode(Integer value) {
        this.exitCode = value;
    }

}
