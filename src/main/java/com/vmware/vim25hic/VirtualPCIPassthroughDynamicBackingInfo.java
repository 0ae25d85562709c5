package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Backing info for a DynamicDirectPath device.
 * 
 * 
 * <p>Java class for VirtualPCIPassthroughDynamicBackingInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualPCIPassthroughDynamicBackingInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}VirtualDeviceDeviceBackingInfo">
 *       &lt;sequence>
 *         &lt;element name="allowedDevice" type="{urn:hic}VirtualPCIPassthroughAllowedDevice" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="customLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="assignedId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPCIPassthroughDynamicBackingInfo", propOrder = {
        "allowedDevice",
        "customLabel",
        "assignedId"
})
public class VirtualPCIPassthroughDynamicBackingInfo
        extends VirtualDeviceDeviceBackingInfo
        implements Serializable
{

    // Left null until first read. JAXB fills it through the field, so there is no setter and
    // callers change the list in place.
    protected List<VirtualPCIPassthroughAllowedDevice> allowedDevice;
    // customLabel and assignedId are optional; a null value leaves the element out.
    protected String customLabel;
    protected String assignedId;

    /**
     * Gets the value of the allowedDevice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allowedDevice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllowedDevice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualPCIPassthroughAllowedDevice }
     * 
     * 
     */
    public List<VirtualPCIPassthroughAllowedDevice> getAllowedDevice() {
        // Creating the empty list here means the getter never returns null. An empty list marshals
        // as no allowedDevice elements, the same as null, so empty and absent cannot be told apart
        // after a round trip.
        if (allowedDevice == null) {
            allowedDevice = new ArrayList<VirtualPCIPassthroughAllowedDevice>();
        }
        // The field itself is returned, not a copy. It is a plain ArrayList, so concurrent callers
        // must guard it themselves.
        return this.allowedDevice;
    }

    /**
     * Gets the value of the customLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomLabel() {
        return customLabel;
    }

    /**
     * Sets the value of the customLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomLabel(String value) {
        this.customLabel = value;
    }

    /**
     * Gets the value of the assignedId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignedId() {
        return assignedId;
    }

    /**
     * Sets the value of the assignedId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignedId(String value) {
        this.assignedId = value;
    }

}
