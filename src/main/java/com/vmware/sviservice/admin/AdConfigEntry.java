package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdConfigEntry", propOrder = {
    "id",
    "fqdn",
    "logonUser",
    "logonPassword"
})
public class AdConfigEntry {

    protected String id;
    protected String fqdn;
    protected String logonUser;
    protected String logonPassword;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String value) {
        this.fqdn = value;
    }

    public String getLogonUser() {
        return logonUser;
    }

    public void setLogonUser(String value) {
        this.logonUser = value;
    }

    public String getLogonPassword() {
        return logonPassword;
    }

    public void setLogonPassword(String value) {
        this.logonPassword = value;
    }

}
