package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareDvsLacpGroupSpec", propOrder = {
    "lacpGroupConfig",
    "operation"
})
public class VMwareDvsLacpGroupSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VMwareDvsLacpGroupConfig lacpGroupConfig;
    @XmlElement(required = true)
    protected String operation;

    public VMwareDvsLacpGroupConfig getLacpGroupConfig() {
        return lacpGroupConfig;
    }

    public void setLacpGroupConfig(VMwareDvsLacpGroupConfig value) {
        this.lacpGroupConfig = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
