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
    protected Object fault;

    public CbrcDeviceSpec getSpec() {
        return spec;
    }

    public void setSpec(CbrcDeviceSpec value) {
        this.spec = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
