package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineGuestQuiesceSpec", propOrder = {
    "timeout"
})
public class VirtualMachineGuestQuiesceSpec
    extends DynamicData
{

    protected Integer timeout;

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer value) {
        this.timeout = value;
    }

}
