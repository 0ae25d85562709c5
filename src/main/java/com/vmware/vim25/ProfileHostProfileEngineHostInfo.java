package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineHostInfo", propOrder = {
    "capability",
    "config",
    "userAccount",
    "permission",
    "extension",
    "agentVmDatastoreName",
    "agentVmNetworkName"
})
public class ProfileHostProfileEngineHostInfo
    extends DynamicData
{

    protected HostCapability capability;
    protected HostConfigInfo config;
    protected List<UserSearchResult> userAccount;
    protected List<Permission> permission;
    protected List<Extension> extension;
    protected String agentVmDatastoreName;
    protected String agentVmNetworkName;

    public HostCapability getCapability() {
        return capability;
    }

    public void setCapability(HostCapability value) {
        this.capability = value;
    }

    public HostConfigInfo getConfig() {
        return config;
    }

    public void setConfig(HostConfigInfo value) {
        this.config = value;
    }

    public List<UserSearchResult> getUserAccount() {
        if (userAccount == null) {
            userAccount = new ArrayList<UserSearchResult>();
        }
        return this.userAccount;
    }

    public List<Permission> getPermission() {
        if (permission == null) {
            permission = new ArrayList<Permission>();
        }
        return this.permission;
    }

    public List<Extension> getExtension() {
        if (extension == null) {
            extension = new ArrayList<Extension>();
        }
        return this.extension;
    }

    public String getAgentVmDatastoreName() {
        return agentVmDatastoreName;
    }

    public void setAgentVmDatastoreName(String value) {
        this.agentVmDatastoreName = value;
    }

    public String getAgentVmNetworkName() {
        return agentVmNetworkName;
    }

    public void setAgentVmNetworkName(String value) {
        this.agentVmNetworkName = value;
    }

}
