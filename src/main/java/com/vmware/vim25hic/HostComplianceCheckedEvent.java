package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostComplianceCheckedEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostComplianceCheckedEvent", propOrder = { "profile" })
public class HostComplianceCheckedEvent extends HostEvent implements Serializable {
    
    // Only field this event adds to HostEvent; the schema marks it mandatory, but neither accessor
    // checks for null, so callers must set it themselves.
    @XmlElement(required = true)
    protected ProfileEventArgument profile;
    
    /**
     * Gets the value of the profile property.
     *
     * @return possible object is {@link ProfileEventArgument }
     *
     */
    public ProfileEventArgument getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     *
     * @param value allowed object is {@link ProfileEventArgument }
     *
     */
    public void setProfile(ProfileEventArgument value) {
        this.profile = value;
    }

}
