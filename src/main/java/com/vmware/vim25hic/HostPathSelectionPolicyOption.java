package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes a path selection policy, including an instance name that can be specified in the device configuration.
 * 
 *  
 * @see HostBlockHba
 * @see HostMultipathState
 * @see HostMultipathInfoPath
 * @see MultipathState
 * @see HostMultipathInfo
 * @see ScsiLun
 * @see HostScsiTopology
 * @see HostScsiTopologyTarget
 * @see HostScsiTopologyInterface
 * @see HostScsiTopologyLun
 * @see HostPathSelectionPolicyOption
 * @see DiscoveredVirtualFlash
 * @see HostStorageDeviceInfo
 * 
 * 
 * <p>Java class for HostPathSelectionPolicyOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostPathSelectionPolicyOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="policy" type="{urn:vim25}ElementDescription"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPathSelectionPolicyOption", propOrder = {
    "policy"
})
public class HostPathSelectionPolicyOption
    extends DynamicData
    implements Serializable
{

    // Required by the schema, but a null is not rejected here and is left out when marshalled. The
    // setter stores the reference, so later changes to the passed ElementDescription show through
    // this object.
    @XmlElement(required = true)
    protected ElementDescription policy;

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link ElementDescription }
     *     
     */
    public ElementDescription getPolicy() {
        // May return null if no policy was set or unmarshalled, despite the required flag.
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
