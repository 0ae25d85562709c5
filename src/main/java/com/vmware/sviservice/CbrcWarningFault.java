package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcWarningFault", propOrder = {
    "warningReason"
})
public class CbrcWarningFault extends SviFault {

    protected CbrcWarningFaultReason warningReason;

    public CbrcWarningFaultReason getWarningReason() {
        return warningReason;
    }

    public void setWarningReason(CbrcWarningFaultReason value) {
        this.warningReason = value;
    }

}
