package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the AddVcConfig operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vcConfigEntry"
})
@XmlRootElement(name = "AddVcConfig", namespace = "http://vmware.com/SviService/Admin")
public class AddVcConfig {

    protected VcConfigEntry vcConfigEntry;

    public VcConfigEntry getVcConfigEntry() {
        return vcConfigEntry;
    }

    public void setVcConfigEntry(VcConfigEntry value) {
        this.vcConfigEntry = value;
    }

}
