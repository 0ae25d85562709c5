package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmSnapshot", propOrder = {
    "vmMoId",
    "ssMoId"
})
public class VmSnapshot {

    protected String vmMoId;
    protected String ssMoId;

    public String getVmMoId() {
        return vmMoId;
    }

    public void setVmMoId(String value) {
        this.vmMoId = value;
    }

    public String getSsMoId() {
        return ssMoId;
    }

    public void setSsMoId(String value) {
        this.ssMoId = value;
    }

}
