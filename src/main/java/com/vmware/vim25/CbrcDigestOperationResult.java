package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestOperationResult", propOrder = {
    "spec",
    "fault"
})
public class CbrcDigestOperationResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected CbrcDeviceSpec spec;
    protected LocalizedMethodFault fault;

    public CbrcDeviceSpec getSpec() {
        return spec;
    }

    public void setSpec(CbrcDeviceSpec value) {
        this.spec = value;
    }

    public LocalizedMethodFault getFault() {
        return fault;
    }

    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
