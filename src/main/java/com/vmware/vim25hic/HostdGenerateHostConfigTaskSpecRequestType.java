package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements go out as _this, hostInfo, profile, userInputs. _this and profile are required, while
 * hostInfo and userInputs may be left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostdGenerateHostConfigTaskSpecRequestType", propOrder = {
    "_this",
    "hostInfo",
    "profile",
    "userInputs"
})
public class HostdGenerateHostConfigTaskSpecRequestType
    implements Serializable
{

    // Sent as "_this", because the field name becomes the element name and this is a Java keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional, so a null writes no hostInfo element. When present, it sits between _this and
    // profile on the wire.
    protected ProfileHostProfileEngineHostInfo hostInfo;
    @XmlElement(required = true)
    protected HostApplyProfile profile;
    // Each entry becomes its own userInputs element, in list order. There is no setter, so inputs
    // are added through the getter.
    protected List<ProfileDeferredPolicyOptionParameter> userInputs;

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
     * Gets the value of the userInputs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userInputs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserInputs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileDeferredPolicyOptionParameter }
     * 
     * 
     */
    public List<ProfileDeferredPolicyOptionParameter> getUserInputs() {
        // Never returns null, because the list is made on first call. A request with no inputs
        // writes no userInputs element, the same as one whose getter was never called.
        if (userInputs == null) {
            userInputs = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.userInputs;
    }

}
