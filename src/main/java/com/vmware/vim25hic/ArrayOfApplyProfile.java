package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfApplyProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfApplyProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ApplyProfile" type="{urn:vim25}ApplyProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfApplyProfile", propOrder = {
    "applyProfile"
})
public class ArrayOfApplyProfile implements Serializable {

    // Without the explicit name the element would default to "applyProfile" and the capitalised
    // XML elements would not bind. propOrder must keep the field name.
    @XmlElement(name = "ApplyProfile")
    protected List<ApplyProfile> applyProfile;

    /**
     * Gets the value of the applyProfile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applyProfile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplyProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApplyProfile }
     * 
     * 
     */
    public List<ApplyProfile> getApplyProfile() {
        // The list is created once, on first access. Until then it is null and marshals to no
        // ApplyProfile elements, the same as an empty list.
        if (applyProfile == null) {
            applyProfile = new ArrayList<ApplyProfile>();
        }
        return this.applyProfile;
    }

}
