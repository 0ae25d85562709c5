package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareDVSVspanConfigSpec", propOrder = {
    "vspanSession",
    "operation"
})
public class VMwareDVSVspanConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VMwareVspanSession vspanSession;
    @XmlElement(required = true)
    protected String operation;

    public VMwareVspanSession getVspanSession() {
        return vspanSession;
    }

    public void setVspanSession(VMwareVspanSession value) {
        this.vspanSession = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
