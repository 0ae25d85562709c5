package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VspanDestPortConflict", propOrder = {
    "vspanSessionKey1",
    "vspanSessionKey2",
    "portKey"
})
public class VspanDestPortConflict
    extends DvsFault
{

    @XmlElement(required = true)
    protected String vspanSessionKey1;
    @XmlElement(required = true)
    protected String vspanSessionKey2;
    @XmlElement(required = true)
    protected String portKey;

    public String getVspanSessionKey1() {
        return vspanSessionKey1;
    }

    public void setVspanSessionKey1(String value) {
        this.vspanSessionKey1 = value;
    }

    public String getVspanSessionKey2() {
        return vspanSessionKey2;
    }

    public void setVspanSessionKey2(String value) {
        this.vspanSessionKey2 = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

}
