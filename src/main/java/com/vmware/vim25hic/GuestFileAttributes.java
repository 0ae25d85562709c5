package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestFileAttributes", propOrder = {
    "modificationTime",
    "accessTime",
    "symlinkTarget"
})
public class GuestFileAttributes
    extends DynamicData
{

    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar modificationTime;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar accessTime;
    protected String symlinkTarget;

    public XMLGregorianCalendar getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(XMLGregorianCalendar value) {
        this.modificationTime = value;
    }

    public XMLGregorianCalendar getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(XMLGregorianCalendar value) {
        this.accessTime = value;
    }

    public String getSymlinkTarget() {
        return symlinkTarget;
    }

    public void setSymlinkTarget(String value) {
        this.symlinkTarget = value;
    }

}
