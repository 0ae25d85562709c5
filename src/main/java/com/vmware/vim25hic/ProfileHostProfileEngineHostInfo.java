/*
 * Bundles one host's data into an XML-bound object made of two single objects, five lists and two
 * strings, all optional and written in propOrder. Each single-valued member has a getter and
 * setter pair. Each list has only a lazy getter, and callers fill the list in place. JAXB binds
 * the fields directly rather than through these accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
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
    "portgroupInfo",
    "permission",
    "role",
    "extension",
    "agentVmDatastoreName",
    "agentVmNetworkName"
})
public class ProfileHostProfileEngineHostInfo
    extends DynamicData
    implements Serializable
{

    // None of the fields is marked required, so any of them may be absent in the XML and null
    // here.
    protected HostCapability capability;
    protected HostConfigInfo config;
    protected List<UserSearchResult> userAccount;
    // Each entry is a ProfileHostProfileEngineDvPortgroupInfo, which pairs a portgroup config with
    // its port keys.
    protected List<ProfileHostProfileEngineDvPortgroupInfo> portgroupInfo;
    protected List<Permission> permission;
    protected List<AuthorizationRole> role;
    protected List<Extension> extension;
    // Stored as plain strings, with no validation in this class.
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

    // Creates the account list on the first call. Later calls return the same list, so additions
    // persist.
    public List<UserSearchResult> getUserAccount() {
        if (userAccount == null) {
            userAccount = new ArrayList<UserSearchResult>();
        }
        return this.userAccount;
    }

    // Uses the same lazy creation. The order of entries is the order written to XML.
    public List<ProfileHostProfileEngineDvPortgroupInfo> getPortgroupInfo() {
        if (portgroupInfo == null) {
            portgroupInfo = new ArrayList<ProfileHostProfileEngineDvPortgroupInfo>();
        }
        return this.portgroupInfo;
    }

    public List<Permission> getPermission() {
        if (permission == null) {
            permission = new ArrayList<Permission>();
        }
        return this.permission;
    }

    public List<AuthorizationRole> getRole() {
        if (role == null) {
            role = new ArrayList<AuthorizationRole>();
        }
        return this.role;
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
