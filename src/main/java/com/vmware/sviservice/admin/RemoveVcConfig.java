package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the RemoveVcConfig operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vcConfigId"
})
@XmlRootElement(name = "RemoveVcConfig", namespace = "http://vmware.com/SviService/Admin")
public class RemoveVcConfig {

    protected String vcConfigId;

    public String getVcConfigId() {
        return vcConfigId;
    }

    public void setVcConfigId(String value) {
        this.vcConfigId = value;
    }

}
