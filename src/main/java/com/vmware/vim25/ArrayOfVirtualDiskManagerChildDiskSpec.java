package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfVirtualDiskManagerChildDiskSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfVirtualDiskManagerChildDiskSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VirtualDiskManagerChildDiskSpec" type="{urn:vim25}VirtualDiskManagerChildDiskSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVirtualDiskManagerChildDiskSpec", propOrder = {
    "virtualDiskManagerChildDiskSpec"
})
public class ArrayOfVirtualDiskManagerChildDiskSpec {

    // The element name is given explicitly because it differs from the field name in its first
    // letter. The default mapping would not match the schema.
    @XmlElement(name = "VirtualDiskManagerChildDiskSpec")
    protected List<VirtualDiskManagerChildDiskSpec> virtualDiskManagerChildDiskSpec;

    /**
     * Gets the value of the virtualDiskManagerChildDiskSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualDiskManagerChildDiskSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualDiskManagerChildDiskSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDiskManagerChildDiskSpec }
     * 
     * 
     */
    public List<VirtualDiskManagerChildDiskSpec> getVirtualDiskManagerChildDiskSpec() {
        // This lazy creation guarantees a non-null list. Because the field itself is returned,
        // changes made through it change this object, and an empty list marshals to nothing.
        if (virtualDiskManagerChildDiskSpec == null) {
            virtualDiskManagerChildDiskSpec = new ArrayList<VirtualDiskManagerChildDiskSpec>();
        }
        return this.virtualDiskManagerChildDiskSpec;
    }

}
