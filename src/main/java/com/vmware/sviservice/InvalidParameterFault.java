package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidParameterFault", propOrder = {
    "paramName",
    "detail"
})
public class InvalidParameterFault extends SviFault {

    protected String paramName;
    protected InvalidParameterFaultInvalidParameterDetail detail;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String value) {
        this.paramName = value;
    }

    public InvalidParameterFaultInvalidParameterDetail getDetail() {
        return detail;
    }

    public void setDetail(InvalidParameterFaultInvalidParameterDetail value) {
        this.detail = value;
    }

}
