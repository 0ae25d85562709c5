package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailed", propOrder = {
    "faults"
})
public class EVCAdmissionFailed
    extends NotSupportedHostInCluster
{

    protected Object faults;

    public Object getFaults() {
        return faults;
    }

    public void setFaults(Object value) {
        this.faults = value;
    }

}
