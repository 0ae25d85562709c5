package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type for an instance of
 * <code>HostCapability</code> enumerates the
 * storage array types to which the host can bind devices
 * based on a particular storage array type plug-in policy
 * (VMW_SATP_ALUA, VMW_SATP_CX, etc.).
 * 
 * <pre>
 * &lt;complexType name="HostStorageArrayTypePolicyOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="policy" type="{urn:lanvolor}ElementDescription"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostStorageArrayTypePolicyOption", propOrder = {
	"policy"
})
public class HostStorageArrayTypePolicyOption
    extends DynamicData
    implements Serializable
{

    // Each option carries exactly one policy. The setter does not check the required flag, and a
    // null value is dropped from the marshalled XML.
    @XmlElement(required = true)
    protected ElementDescription policy;

    /**
     * The policy option description.
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link ElementDescription }
     *     
     */
    public ElementDescription getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link ElementDescription }
     *     
     */
    public void setPolicy(ElementDescription value) {
        this.policy = value;
    }

}
