package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes element order in the message, so _this must stay first, then profile, then
 * hostInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VpxdProfileManagerQueryUserInputPolicyOptionsRequestType", propOrder = {
    "_this",
    "profile",
    "hostInfo"
})
public class VpxdProfileManagerQueryUserInputPolicyOptionsRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. With field access and no explicit name, the
    // element is also named _this. Required, but the setter accepts null unchecked.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, yet it starts as null and setProfile does not check it.
    @XmlElement(required = true)
    protected HostApplyProfile profile;
    // Optional: there is no required flag, so null simply leaves the element out.
    protected ProfileHostProfileEngineHostInfo hostInfo;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the profile property.
     * 
     * @return
     *     possible object is
     *     {@link HostApplyProfile }
     *     
     */
    public HostApplyProfile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostApplyProfile }
     *     
     */
    public void setProfile(HostApplyProfile value) {
        this.profile = value;
    }

    /**
     * Gets the value of the hostInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostInfo }
     *     
     */
    public ProfileHostProfileEngineHostInfo getHostInfo() {
        return hostInfo;
    }

    /**
     * Sets the value of the hostInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostInfo }
     *     
     */
    public void setHostInfo(ProfileHostProfileEngineHostInfo value) {
        this.hostInfo = value;
    }

}
