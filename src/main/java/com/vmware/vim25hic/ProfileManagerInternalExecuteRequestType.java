/*
 * Carries the arguments of one request as an XML-bound object, written in this order: a required
 * target reference, a required HostApplyProfile, optional host info and an optional list of
 * deferred policy-option parameters. It extends no superclass and only implements Serializable.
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
@XmlType(name = "ProfileManagerInternalExecuteRequestType", propOrder = {
    "_this",
    "profile",
    "hostInfo",
    "deferredParam"
})
public class ProfileManagerInternalExecuteRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. It is exposed through getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostApplyProfile profile;
    // Optional. It may be null, and in that case no hostInfo element is written.
    protected ProfileHostProfileEngineHostInfo hostInfo;
    protected List<ProfileDeferredPolicyOptionParameter> deferredParam;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public HostApplyProfile getProfile() {
        return profile;
    }

    public void setProfile(HostApplyProfile value) {
        this.profile = value;
    }

    public ProfileHostProfileEngineHostInfo getHostInfo() {
        return hostInfo;
    }

    public void setHostInfo(ProfileHostProfileEngineHostInfo value) {
        this.hostInfo = value;
    }

    // Creates the parameter list on first use and returns it live. Callers add parameters to it.
    public List<ProfileDeferredPolicyOptionParameter> getDeferredParam() {
        if (deferredParam == null) {
            deferredParam = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.deferredParam;
    }

}
