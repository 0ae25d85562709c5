package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcDatastoreInaccessibleFault", propOrder = {
    "moId"
})
public class VcDatastoreInaccessibleFault extends SviFault {

    protected String moId;

    public String getMoId() {
        return moId;
    }

    public void setMoId(String value) {
        this.moId = value;
    }

}
