package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Represents a type of VirtualPCIPassthrough device that is
 * 			supported for pass-through configuration.
 * 		
 * 
 * <p>Java class for ArrayOfVirtualPCIPassthroughAllowedDevice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVirtualPCIPassthroughAllowedDevice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VirtualPCIPassthroughAllowedDevice" type="{urn:vim25}VirtualPCIPassthroughAllowedDevice" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualPCIPassthroughAllowedDevice", propOrder = {
    "virtualPCIPassthroughAllowedDevice"
})
public class ArrayOfVirtualPCIPassthroughAllowedDevice
    implements Serializable
{

    // With field access, JAXB reads and writes this field directly instead of going through the
    // getter. The element name is fixed here, but propOrder names the field and must follow any
    // rename.
    @XmlElement(name = "VirtualPCIPassthroughAllowedDevice")
    protected List<VirtualPCIPassthroughAllowedDevice> virtualPCIPassthroughAllowedDevice;

    /**
     * Gets the value of the virtualPCIPassthroughAllowedDevice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualPCIPassthroughAllowedDevice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualPCIPassthroughAllowedDevice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualPCIPassthroughAllowedDevice }
     * 
     * 
     */
    public List<VirtualPCIPassthroughAllowedDevice> getVirtualPCIPassthroughAllowedDevice() {
        // The list is created lazily, so callers never get null and no setter is needed. The
        // schema allows zero entries, and an empty list writes nothing.
        if (virtualPCIPassthroughAllowedDevice == null) {
            virtualPCIPassthroughAllowedDevice = new ArrayList<VirtualPCIPassthroughAllowedDevice>();
        }
        // This is the stored list itself, so any change made through it is what gets marshalled.
        return this.virtualPCIPassthroughAllowedDevice;
    }

}
