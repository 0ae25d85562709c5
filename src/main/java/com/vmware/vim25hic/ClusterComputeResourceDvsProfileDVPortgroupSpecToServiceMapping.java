package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping", propOrder = {
    "dvPortgroupSpec",
    "dvPortgroup",
    "service"
})
public class ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping
    extends DynamicData
    implements Serializable
{

    // dvPortgroupSpec and dvPortgroup are both optional and independent here. Nothing in this
    // class requires exactly one of them, so both may be null or both may be set.
    protected DVPortgroupConfigSpec dvPortgroupSpec;
    protected ManagedObjectReference dvPortgroup;
    // service is the only required element, but it is a plain String with no check on its content.
    // Any text, including an empty string, is accepted and marshalled as is.
    @XmlElement(required = true)
    protected String service;

    /**
     * Gets the value of the dvPortgroupSpec property.
     * 
     * @return
     *     possible object is
     *     {@link DVPortgroupConfigSpec }
     *     
     */
    public DVPortgroupConfigSpec getDvPortgroupSpec() {
        return dvPortgroupSpec;
    }

    /**
     * Sets the value of the dvPortgroupSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVPortgroupConfigSpec }
     *     
     */
    public void setDvPortgroupSpec(DVPortgroupConfigSpec value) {
        this.dvPortgroupSpec = value;
    }

    /**
     * Gets the value of the dvPortgroup property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDvPortgroup() {
        return dvPortgroup;
    }

    /**
     * Sets the value of the dvPortgroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDvPortgroup(ManagedObjectReference value) {
        this.dvPortgroup = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setService(String value) {
        this.service = value;
    }

}
