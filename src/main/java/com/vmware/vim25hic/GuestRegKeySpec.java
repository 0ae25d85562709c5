package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegKeySpec", propOrder = {
    "keyName",
    "classType",
    "lastWritten"
})
public class GuestRegKeySpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected GuestRegKeyNameSpec keyName;
    @XmlElement(required = true)
    protected String classType;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastWritten;

    public GuestRegKeyNameSpec getKeyName() {
        return keyName;
    }

    public void setKeyName(GuestRegKeyNameSpec value) {
        this.keyName = value;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String value) {
        this.classType = value;
    }

    public XMLGregorianCalendar getLastWritten() {
        return lastWritten;
    }

    public void setLastWritten(XMLGregorianCalendar value) {
        this.lastWritten = value;
    }

}
