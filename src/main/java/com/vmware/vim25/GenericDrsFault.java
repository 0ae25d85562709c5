package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericDrsFault", propOrder = {
    "hostFaults"
})
public class GenericDrsFault
    extends VimFault
{

    protected Object hostFaults;

    public Object getHostFaults() {
        return hostFaults;
    }

    public void setHostFaults(Object value) {
        this.hostFaults = value;
    }

}
