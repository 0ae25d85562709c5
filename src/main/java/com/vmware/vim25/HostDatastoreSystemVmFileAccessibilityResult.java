package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreSystemVmFileAccessibilityResult", propOrder = {
    "vmId",
    "accessible",
    "error"
})
public class HostDatastoreSystemVmFileAccessibilityResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vmId;
    protected boolean accessible;
    protected Object error;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(boolean value) {
        this.accessible = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

}
