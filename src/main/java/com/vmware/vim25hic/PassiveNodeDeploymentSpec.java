package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          Specification to deploy a passive node.
 *        
 * 
 * <p>Java class for PassiveNodeDeploymentSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PassiveNodeDeploymentSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}NodeDeploymentSpec">
 *       &lt;sequence>
 *         &lt;element name="failoverIpSettings" type="{urn:vim25hic}CustomizationIPSettings" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassiveNodeDeploymentSpec", propOrder = {
    "failoverIpSettings"
})
public class PassiveNodeDeploymentSpec
    extends NodeDeploymentSpec
    implements Serializable
{

    // failoverIpSettings is optional (minOccurs 0), so null is valid and leaves the element out.
    // It is the only field this class adds to what it inherits from NodeDeploymentSpec.
    protected CustomizationIPSettings failoverIpSettings;

    /**
     * Gets the value of the failoverIpSettings property.
     * 
     * @return
     *     possible object is
     *     {@link CustomizationIPSettings }
     *     
     */
    public CustomizationIPSettings getFailoverIpSettings() {
        return failoverIpSettings;
    }

    /**
     * Sets the value of the failoverIpSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomizationIPSettings }
     *     
     */
    public void setFailoverIpSettings(CustomizationIPSettings value) {
        // Passing null removes the failover settings from the marshalled spec rather than sending
        // an empty element.
        this.failoverIpSettings = value;
    }

}
