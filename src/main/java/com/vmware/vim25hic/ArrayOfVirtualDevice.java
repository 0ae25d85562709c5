package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualDevice", propOrder = {
    "virtualDevice"
})
public class ArrayOfVirtualDevice
    implements Serializable
{

    @XmlElement(name = "VirtualDevice")
    protected List<VirtualDevice> virtualDevice;

    public List<VirtualDevice> getVirtualDevice() {
        if (virtualDevice == null) {
            virtualDevice = new ArrayList<VirtualDevice>();
        }
        return this.virtualDevice;
    }

}
