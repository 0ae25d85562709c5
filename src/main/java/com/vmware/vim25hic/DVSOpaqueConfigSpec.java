package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueConfigSpec", propOrder = {
    "operation",
    "opaqueData"
})
public class DVSOpaqueConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String operation;
    @XmlElement(required = true)
    protected DVSOpaqueData opaqueData;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public DVSOpaqueData getOpaqueData() {
        return opaqueData;
    }

    public void setOpaqueData(DVSOpaqueData value) {
        this.opaqueData = value;
    }

}
