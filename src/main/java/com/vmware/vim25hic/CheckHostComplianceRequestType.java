/*
 * Holds the arguments of a host compliance check as a JAXB request body: a target reference, a
 * profile configuration, optional host info and a list of deferred policy parameters. With field
 * access, JAXB reads and writes the fields directly, so the getters and setters serve only Java
 * callers.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckHostComplianceRequestType", propOrder = {
    "_this",
    "config",
    "hostInfo",
    "deferredParam"
})
public class CheckHostComplianceRequestType
    implements Serializable
{

    // Marked required in the mapping, but nothing here checks it, so it must be set before
    // marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostProfileConfigInfo config;
    // Optional; when null, the element is left out of the XML.
    protected ProfileHostProfileEngineHostInfo hostInfo;
    protected List<ProfileDeferredPolicyOptionParameter> deferredParam;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public HostProfileConfigInfo getConfig() {
        return config;
    }

    public void setConfig(HostProfileConfigInfo value) {
        this.config = value;
    }

    public ProfileHostProfileEngineHostInfo getHostInfo() {
        return hostInfo;
    }

    public void setHostInfo(ProfileHostProfileEngineHostInfo value) {
        this.hostInfo = value;
    }

    // Creates the list on first call and returns the live instance. There is no setter, so callers
    // fill it by adding to the returned list.
    public List<ProfileDeferredPolicyOptionParameter> getDeferredParam() {
        if (deferredParam == null) {
            deferredParam = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.deferredParam;
    }

}
