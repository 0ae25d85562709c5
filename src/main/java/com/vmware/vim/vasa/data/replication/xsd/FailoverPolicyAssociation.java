package com.vmware.vim.vasa.data.replication.xsd;

import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Links a DeviceId to a policy id string. The schema requires both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverPolicyAssociation", propOrder = {
    "id",
    "policyId"
})
public class FailoverPolicyAssociation extends com.vmware.vim.vasa.AdbBean {

    // The setters accept null. A null field is left out when marshalled, and no error is raised
    // unless validation is on.
    @XmlElement(required = true)
    protected DeviceId id;
    @XmlElement(required = true)
    protected String policyId;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceId }
     *     
     */
    public DeviceId getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceId }
     *     
     */
    public void setId(DeviceId value) {
        this.id = value;
    }

    /**
     * Gets the value of the policyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyId(String value) {
        this.policyId = value;
    }

}
