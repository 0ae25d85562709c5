package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareDVSPvlanConfigSpec", propOrder = {
    "pvlanEntry",
    "operation"
})
public class VMwareDVSPvlanConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VMwareDVSPvlanMapEntry pvlanEntry;
    @XmlElement(required = true)
    protected String operation;

    public VMwareDVSPvlanMapEntry getPvlanEntry() {
        return pvlanEntry;
    }

    public void setPvlanEntry(VMwareDVSPvlanMapEntry value) {
        this.pvlanEntry = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
