package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type wraps the properties that can be configured on
 * a standard switch (<code>HostVirtualSwitch</code>) and standard portgroup.
 * 
 *  
 * @see HostVirtualSwitch
 * @see HostPortGroup
 * 
 * <p>Java class for HostNetworkPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNetworkPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="security" type="{urn:vim25}HostNetworkSecurityPolicy" minOccurs="0"/>
 *         &lt;element name="nicTeaming" type="{urn:vim25}HostNicTeamingPolicy" minOccurs="0"/>
 *         &lt;element name="offloadPolicy" type="{urn:vim25}HostNetOffloadCapabilities" minOccurs="0"/>
 *         &lt;element name="shapingPolicy" type="{urn:vim25}HostNetworkTrafficShapingPolicy" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkPolicy", propOrder = {
    "security",
    "nicTeaming",
    "offloadPolicy",
    "shapingPolicy"
})
public class HostNetworkPolicy
    extends DynamicData
    implements Serializable
{

    // All four parts are optional and independent, and a null leaves that element out when
    // marshalled, so a partial policy carries only the parts that were set. Field names must match
    // the propOrder entries, whose order fixes the element order in the XML.
    protected HostNetworkSecurityPolicy security;
    protected HostNicTeamingPolicy nicTeaming;
    protected HostNetOffloadCapabilities offloadPolicy;
    protected HostNetworkTrafficShapingPolicy shapingPolicy;

    /**
     * Gets the value of the security property.
     * 
     * @return
     *     possible object is
     *     {@link HostNetworkSecurityPolicy }
     *     
     */
    public HostNetworkSecurityPolicy getSecurity() {
        // Returns null when this part was not set or was absent in the XML; callers must check
        // before dereferencing.
        return security;
    }

    /**
     * Sets the value of the security property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNetworkSecurityPolicy }
     *     
     */
    public void setSecurity(HostNetworkSecurityPolicy value) {
        // Stores the reference without copying, so later changes to the passed object show up in
        // this policy.
        this.security = value;
    }

    /**
     * Gets the value of the nicTeaming property.
     * 
     * @return
     *     possible object is
     *     {@link HostNicTeamingPolicy }
     *     
     */
    public HostNicTeamingPolicy getNicTeaming() {
        return nicTeaming;
    }

    /**
     * Sets the value of the nicTeaming property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNicTeamingPolicy }
     *     
     */
    public void setNicTeaming(HostNicTeamingPolicy value) {
        this.nicTeaming = value;
    }

    /**
     * Gets the value of the offloadPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link HostNetOffloadCapabilities }
     *     
     */
    public HostNetOffloadCapabilities getOffloadPolicy() {
        return offloadPolicy;
    }

    /**
     * Sets the value of the offloadPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNetOffloadCapabilities }
     *     
     */
    public void setOffloadPolicy(HostNetOffloadCapabilities value) {
        this.offloadPolicy = value;
    }

    /**
     * Gets the value of the shapingPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link HostNetworkTrafficShapingPolicy }
     *     
     */
    public HostNetworkTrafficShapingPolicy getShapingPolicy() {
        return shapingPolicy;
    }

    /**
     * Sets the value of the shapingPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNetworkTrafficShapingPolicy }
     *     
     */
    public void setShapingPolicy(HostNetworkTrafficShapingPolicy value) {
        this.shapingPolicy = value;
    }

}
