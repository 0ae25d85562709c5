package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcUnexpectedErrorFault", propOrder = {
    "originalVcFault"
})
public class VcUnexpectedErrorFault extends SviFault {

    protected String originalVcFault;

    public String getOriginalVcFault() {
        return originalVcFault;
    }

    public void setOriginalVcFault(String value) {
        this.originalVcFault = value;
    }

}
