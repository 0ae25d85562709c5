package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchResult", propOrder = {
    "result",
    "hostKey",
    "ds",
    "fault"
})
public class BatchResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String result;
    @XmlElement(required = true)
    protected String hostKey;
    protected ManagedObjectReference ds;
    protected Object fault;

    public String getResult() {
        return result;
    }

    public void setResult(String value) {
        this.result = value;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String value) {
        this.hostKey = value;
    }

    public ManagedObjectReference getDs() {
        return ds;
    }

    public void setDs(ManagedObjectReference value) {
        this.ds = value;
    }

    public Object getFault() {
        return fault;
    }

    public void setFault(Object value) {
        this.fault = value;
    }

}
