package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidParentVmFault", propOrder = {
    "detail"
})
public class InvalidParentVmFault extends SviFault {

    protected InvalidParentVmFaultInvalidParentVmDetail detail;

    public InvalidParentVmFaultInvalidParentVmDetail getDetail() {
        return detail;
    }

    public void setDetail(InvalidParentVmFaultInvalidParentVmDetail value) {
        this.detail = value;
    }

}
