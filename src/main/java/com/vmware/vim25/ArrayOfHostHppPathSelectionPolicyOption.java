package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfHostHppPathSelectionPolicyOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfHostHppPathSelectionPolicyOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostHppPathSelectionPolicyOption" type="{urn:vim25}HostHppPathSelectionPolicyOption" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHostHppPathSelectionPolicyOption", propOrder = {
    "hostHppPathSelectionPolicyOption"
})
public class ArrayOfHostHppPathSelectionPolicyOption {

    // The schema element name starts with an upper-case letter. The name is set here because JAXB
    // would otherwise use the field name, which does not match the element in incoming or outgoing
    // XML.
    @XmlElement(name = "HostHppPathSelectionPolicyOption")
    protected List<HostHppPathSelectionPolicyOption> hostHppPathSelectionPolicyOption;

    /**
     * Gets the value of the hostHppPathSelectionPolicyOption property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostHppPathSelectionPolicyOption property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostHppPathSelectionPolicyOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostHppPathSelectionPolicyOption }
     * 
     * 
     */
    public List<HostHppPathSelectionPolicyOption> getHostHppPathSelectionPolicyOption() {
        // The list stays null until first read. Creating it here means callers always get a list
        // and never need a null check. An empty list and a null list both marshal to no elements.
        if (hostHppPathSelectionPolicyOption == null) {
            hostHppPathSelectionPolicyOption = new ArrayList<HostHppPathSelectionPolicyOption>();
        }
        return this.hostHppPathSelectionPolicyOption;
    }

}
