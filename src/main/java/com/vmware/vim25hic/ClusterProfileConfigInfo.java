package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterProfileConfigInfo", propOrder = {
        "complyProfile"
})
public class ClusterProfileConfigInfo
        extends ProfileConfigInfo
        implements Serializable
{

    // Optional; a null profile is omitted when marshalled. The setter stores the reference without
    // copying, so later changes to the passed object show through.
    protected ComplianceProfile complyProfile;

    /**
     * Gets the value of the complyProfile property.
     * 
     * @return
     *     possible object is
     *     {@link ComplianceProfile }
     *     
     */
    public ComplianceProfile getComplyProfile() {
        return complyProfile;
    }

    /**
     * Sets the value of the complyProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplianceProfile }
     *     
     */
    public void setComplyProfile(ComplianceProfile value) {
        this.complyProfile = value;
    }

}
