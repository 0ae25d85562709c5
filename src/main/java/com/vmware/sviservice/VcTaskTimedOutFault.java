package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcTaskTimedOutFault", propOrder = {
    "timeoutPeriod"
})
public class VcTaskTimedOutFault extends SviFault {

    protected Integer timeoutPeriod;

    public Integer getTimeoutPeriod() {
        return timeoutPeriod;
    }

    public void setTimeoutPeriod(Integer value) {
        this.timeoutPeriod = value;
    }

}
