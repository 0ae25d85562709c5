package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpStackInfoDefaultRouter", propOrder = {
    "ipAddress",
    "device",
    "lifetime",
    "preference"
})
public class NetIpStackInfoDefaultRouter
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String device;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lifetime;
    @XmlElement(required = true)
    protected String preference;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public XMLGregorianCalendar getLifetime() {
        return lifetime;
    }

    public void setLifetime(XMLGregorianCalendar value) {
        this.lifetime = value;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String value) {
        this.preference = value;
    }

}
