package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPatchManagerPatchManagerOperationSpec", propOrder = {
    "proxy",
    "port",
    "userName",
    "password",
    "cmdOption"
})
public class HostPatchManagerPatchManagerOperationSpec
    extends DynamicData
{

    protected String proxy;
    protected Integer port;
    protected String userName;
    protected String password;
    protected String cmdOption;

    public String getProxy() {
        return proxy;
    }

    public void setProxy(String value) {
        this.proxy = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getCmdOption() {
        return cmdOption;
    }

    public void setCmdOption(String value) {
        this.cmdOption = value;
    }

}
