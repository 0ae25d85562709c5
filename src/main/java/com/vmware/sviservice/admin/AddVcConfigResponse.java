package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the AddVcConfig operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vcConfigId"
})
@XmlRootElement(name = "AddVcConfigResponse", namespace = "http://vmware.com/SviService/Admin")
public class AddVcConfigResponse {

    protected String vcConfigId;

    public String getVcConfigId() {
        return vcConfigId;
    }

    public void setVcConfigId(String value) {
        this.vcConfigId = value;
    }

}
