package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerDataSpec", propOrder = {
    "opCode",
    "key",
    "value",
    "oldValue"
})
public class VirtualMachineNamespaceManagerDataSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected VirtualMachineNamespaceManagerDataSpecOpCode opCode;
    @XmlElement(required = true)
    protected String key;
    protected String value;
    protected String oldValue;

    public VirtualMachineNamespaceManagerDataSpecOpCode getOpCode() {
        return opCode;
    }

    public void setOpCode(VirtualMachineNamespaceManagerDataSpecOpCode value) {
        this.opCode = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String value) {
        this.oldValue = value;
    }

}
