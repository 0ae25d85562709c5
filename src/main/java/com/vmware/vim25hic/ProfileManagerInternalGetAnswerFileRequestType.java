package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are marshalled in propOrder, and every bound field must be listed. A renamed or added
 * field needs its entry here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileManagerInternalGetAnswerFileRequestType", propOrder = {
    "_this",
    "profile",
    "hostInfo",
    "deferredParam"
})
public class ProfileManagerInternalGetAnswerFileRequestType implements Serializable
{

    // Written as the _this element. The accessors drop the underscore because this is a Java
    // keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostApplyProfile profile;
    // Optional. While it is null, no hostInfo element is written.
    protected ProfileHostProfileEngineHostInfo hostInfo;
    protected List<ProfileDeferredPolicyOptionParameter> deferredParam;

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

    /**
     * Gets the value of the deferredParam property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deferredParam property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeferredParam().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileDeferredPolicyOptionParameter }
     * 
     * 
     */
    public List<ProfileDeferredPolicyOptionParameter> getDeferredParam() {
        // Created on first read and then kept, so callers always get a list to add to. A list
        // never touched or left empty writes no deferredParam elements.
        if (deferredParam == null) {
            deferredParam = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.deferredParam;
    }

}
