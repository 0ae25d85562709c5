package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskScheduler", propOrder = {
    "activeTime",
    "expireTime"
})
public class TaskScheduler
    extends DynamicData
{

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar activeTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expireTime;

    public XMLGregorianCalendar getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(XMLGregorianCalendar value) {
        this.activeTime = value;
    }

    public XMLGregorianCalendar getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(XMLGregorianCalendar value) {
        this.expireTime = value;
    }

}
