package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DistributedVirtualSwitchHostMemberConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DistributedVirtualSwitchHostMemberConfigInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="maxProxySwitchPorts" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vendorSpecificConfig" type="{urn:lanvolor}DistributedVirtualSwitchKeyedOpaqueBlob" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="backing" type="{urn:lanvolor}DistributedVirtualSwitchHostMemberBacking"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchHostMemberConfigInfo", propOrder = {
    "host",
    "maxProxySwitchPorts",
    "vendorSpecificConfig",
    "backing"
})
public class DistributedVirtualSwitchHostMemberConfigInfo
    extends DynamicData
    implements Serializable
{

    // host is optional (minOccurs 0), and a null value leaves the element out.
    protected ManagedObjectReference host;
    // As a primitive int it is always written and defaults to 0 when never set. After
    // unmarshalling, 0 cannot be told apart from an absent value.
    protected int maxProxySwitchPorts;
    // These blobs are optional and repeatable, and a null or empty list both marshal as no
    // elements.
    protected List<DistributedVirtualSwitchKeyedOpaqueBlob> vendorSpecificConfig;
    // backing is required and comes last in propOrder. Its declared type is the base backing
    // class, so a DistributedVirtualSwitchHostMemberPnicBacking instance is written with xsi:type.
    // The XmlSeeAlso on the base class makes that subclass known to JAXB.
    @XmlElement(required = true)
    protected DistributedVirtualSwitchHostMemberBacking backing;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the maxProxySwitchPorts property.
     * 
     */
    public int getMaxProxySwitchPorts() {
        return maxProxySwitchPorts;
    }

    /**
     * Sets the value of the maxProxySwitchPorts property.
     * 
     */
    public void setMaxProxySwitchPorts(int value) {
        this.maxProxySwitchPorts = value;
    }

    /**
     * Gets the value of the vendorSpecificConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vendorSpecificConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVendorSpecificConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DistributedVirtualSwitchKeyedOpaqueBlob }
     * 
     * 
     */
    public List<DistributedVirtualSwitchKeyedOpaqueBlob> getVendorSpecificConfig() {
        // Lazy creation keeps the getter from returning null. The list is live and there is no
        // setter, so replace its contents with clear and addAll.
        if (vendorSpecificConfig == null) {
            vendorSpecificConfig = new ArrayList<DistributedVirtualSwitchKeyedOpaqueBlob>();
        }
        return this.vendorSpecificConfig;
    }

    /**
     * Gets the value of the backing property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchHostMemberBacking }
     *     
     */
    public DistributedVirtualSwitchHostMemberBacking getBacking() {
        return backing;
    }

    /**
     * Sets the value of the backing property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchHostMemberBacking }
     *     
     */
    public void setBacking(DistributedVirtualSwitchHostMemberBacking value) {
        this.backing = value;
    }

}
