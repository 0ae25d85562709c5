package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigFailed", propOrder = {
    "failure"
})
public class HostConfigFailed
    extends HostConfigFault
{

    @XmlElement(required = true)
    protected Object failure;

    public Object getFailure() {
        return failure;
    }

    public void setFailure(Object value) {
        this.failure = value;
    }

}
