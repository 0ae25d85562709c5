package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLowLevelProvisioningManagerFileDeleteResult", propOrder = {
    "fileName",
    "fault"
})
public class HostLowLevelProvisioningManagerFileDeleteResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String fileName;
    @XmlElement(required = true)
    protected Object fault;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
