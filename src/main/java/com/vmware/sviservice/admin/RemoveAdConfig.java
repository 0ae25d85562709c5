package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the RemoveAdConfig operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "adConfigId"
})
@XmlRootElement(name = "RemoveAdConfig", namespace = "http://vmware.com/SviService/Admin")
public class RemoveAdConfig {

    protected String adConfigId;

    public String getAdConfigId() {
        return adConfigId;
    }

    public void setAdConfigId(String value) {
        this.adConfigId = value;
    }

}
