package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the UpdateAdConfig operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "adConfigEntry"
})
@XmlRootElement(name = "UpdateAdConfig", namespace = "http://vmware.com/SviService/Admin")
public class UpdateAdConfig {

    protected AdConfigEntry adConfigEntry;

    public AdConfigEntry getAdConfigEntry() {
        return adConfigEntry;
    }

    public void setAdConfigEntry(AdConfigEntry value) {
        this.adConfigEntry = value;
    }

}
