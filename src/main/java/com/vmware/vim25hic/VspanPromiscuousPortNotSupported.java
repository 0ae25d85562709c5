package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VspanPromiscuousPortNotSupported", propOrder = {
    "vspanSessionKey",
    "portKey"
})
public class VspanPromiscuousPortNotSupported
    extends DvsFault
{

    @XmlElement(required = true)
    protected String vspanSessionKey;
    @XmlElement(required = true)
    protected String portKey;

    public String getVspanSessionKey() {
        return vspanSessionKey;
    }

    public void setVspanSessionKey(String value) {
        this.vspanSessionKey = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

}
