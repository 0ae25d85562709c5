package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpConfigInfoIpAddress", propOrder = {
    "ipAddress",
    "prefixLength",
    "origin",
    "state",
    "lifetime"
})
public class NetIpConfigInfoIpAddress
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ipAddress;
    protected int prefixLength;
    protected String origin;
    protected String state;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lifetime;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(int value) {
        this.prefixLength = value;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String value) {
        this.origin = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public XMLGregorianCalendar getLifetime() {
        return lifetime;
    }

    public void setLifetime(XMLGregorianCalendar value) {
        this.lifetime = value;
    }

}
