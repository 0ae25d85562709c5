package com.vmware.vim.vasa.data.policy.xsd;

import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyReconfigurationOperation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PolicyReconfigurationOperation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="profile" type="{http://profile.policy.data.vasa.vim.vmware.com/xsd}StorageProfile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyReconfigurationOperation", propOrder = {
        "operation",
        "profile"
})
public class PolicyReconfigurationOperation extends com.vmware.vim.vasa.AdbBean {

    // A plain string, so the marshaller accepts any value.
    // PolicyReconfigurationOperationType.fromValue maps ASSIGN, UNASSIGN or DELETE and throws for
    // anything else. required is used only for schema output.
    @XmlElement(required = true)
    protected String operation;
    // Optional, and null writes no profile element. Nothing in this class makes it depend on the
    // operation value.
    protected StorageProfile profile;

    /**
     * Gets the value of the operation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the profile property.
     *
     * @return possible object is {@link StorageProfile }
     *
     */
    public StorageProfile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     *
     * @param value allowed object is {@link StorageProfile }
     *
     */
    public void setProfile(StorageProfile value) {
        this.profile = value;
    }

}
