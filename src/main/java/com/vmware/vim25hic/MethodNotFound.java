package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodNotFound", propOrder = {
    "receiver",
    "method"
})
public class MethodNotFound
    extends InvalidRequest
{

    @XmlElement(required = true)
    protected ManagedObjectReference receiver;
    @XmlElement(required = true)
    protected String method;

    public ManagedObjectReference getReceiver() {
        return receiver;
    }

    public void setReceiver(ManagedObjectReference value) {
        this.receiver = value;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String value) {
        this.method = value;
    }

}
