package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigSpec", propOrder = {
    "network",
    "option",
    "datastorePrincipal",
    "datastorePrincipalPasswd",
    "datetime",
    "userAccount",
    "usergroupAccount",
    "genericConfig",
    "graphicsConfig",
    "assignableHardwareConfig"
})
public class HostConfigSpec
    extends DynamicData
{

    protected HostNetworkConfig network;
    protected List<OptionValue> option;
    protected String datastorePrincipal;
    protected String datastorePrincipalPasswd;
    protected HostDateTimeConfig datetime;
    protected List<HostAccountSpec> userAccount;
    protected List<HostAccountSpec> usergroupAccount;
    protected List<KeyAnyValue> genericConfig;
    protected HostGraphicsConfig graphicsConfig;
    protected HostAssignableHardwareConfig assignableHardwareConfig;

    public HostNetworkConfig getNetwork() {
        return network;
    }

    public void setNetwork(HostNetworkConfig value) {
        this.network = value;
    }

    public List<OptionValue> getOption() {
        if (option == null) {
            option = new ArrayList<OptionValue>();
        }
        return this.option;
    }

    public String getDatastorePrincipal() {
        return datastorePrincipal;
    }

    public void setDatastorePrincipal(String value) {
        this.datastorePrincipal = value;
    }

    public String getDatastorePrincipalPasswd() {
        return datastorePrincipalPasswd;
    }

    public void setDatastorePrincipalPasswd(String value) {
        this.datastorePrincipalPasswd = value;
    }

    public HostDateTimeConfig getDatetime() {
        return datetime;
    }

    public void setDatetime(HostDateTimeConfig value) {
        this.datetime = value;
    }

    public List<HostAccountSpec> getUserAccount() {
        if (userAccount == null) {
            userAccount = new ArrayList<HostAccountSpec>();
        }
        return this.userAccount;
    }

    public List<HostAccountSpec> getUsergroupAccount() {
        if (usergroupAccount == null) {
            usergroupAccount = new ArrayList<HostAccountSpec>();
        }
        return this.usergroupAccount;
    }

    public List<KeyAnyValue> getGenericConfig() {
        if (genericConfig == null) {
            genericConfig = new ArrayList<KeyAnyValue>();
        }
        return this.genericConfig;
    }

    public HostGraphicsConfig getGraphicsConfig() {
        return graphicsConfig;
    }

    public void setGraphicsConfig(HostGraphicsConfig value) {
        this.graphicsConfig = value;
    }

    public HostAssignableHardwareConfig getAssignableHardwareConfig() {
        return assignableHardwareConfig;
    }

    public void setAssignableHardwareConfig(HostAssignableHardwareConfig value) {
        this.assignableHardwareConfig = value;
    }

}
