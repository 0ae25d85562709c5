package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25}VirtualMachineMetadataManagerVmMetadataResult" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveMetadataResponse")
public class RetrieveMetadataResponse
    implements Serializable
{

    // The schema requires at least one returnval element, but nothing here enforces that, and an
    // empty list is accepted. FIELD access means JAXB fills this field directly and does not call
    // the getter.
    @XmlElement(required = true)
    protected List<VirtualMachineMetadataManagerVmMetadataResult> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineMetadataManagerVmMetadataResult }
     * 
     * 
     */
    public List<VirtualMachineMetadataManagerVmMetadataResult> getReturnval() {
        // The list is created on first read, so callers never get null. As a result, a missing
        // element and an empty list look the same.
        if (returnval == null) {
            returnval = new ArrayList<VirtualMachineMetadataManagerVmMetadataResult>();
        }
        return this.returnval;
    }

}
