package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIpmiInfo", propOrder = {
    "bmcIpAddress",
    "bmcMacAddress",
    "login",
    "password"
})
public class HostIpmiInfo
    extends DynamicData
{

    protected String bmcIpAddress;
    protected String bmcMacAddress;
    protected String login;
    protected String password;

    public String getBmcIpAddress() {
        return bmcIpAddress;
    }

    public void setBmcIpAddress(String value) {
        this.bmcIpAddress = value;
    }

    public String getBmcMacAddress() {
        return bmcMacAddress;
    }

    public void setBmcMacAddress(String value) {
        this.bmcMacAddress = value;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String value) {
        this.login = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
