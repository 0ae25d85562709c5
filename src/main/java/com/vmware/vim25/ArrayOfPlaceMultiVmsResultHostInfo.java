package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfPlaceMultiVmsResultHostInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfPlaceMultiVmsResultHostInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PlaceMultiVmsResultHostInfo" type="{urn:vim25}PlaceMultiVmsResultHostInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPlaceMultiVmsResultHostInfo", propOrder = {
    "placeMultiVmsResultHostInfo"
})
public class ArrayOfPlaceMultiVmsResultHostInfo {

    // The explicit name keeps the upper-case schema element name. JAXB's default would take the
    // lower-case field name, and the element would no longer match.
    @XmlElement(name = "PlaceMultiVmsResultHostInfo")
    protected List<PlaceMultiVmsResultHostInfo> placeMultiVmsResultHostInfo;

    /**
     * Gets the value of the placeMultiVmsResultHostInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placeMultiVmsResultHostInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlaceMultiVmsResultHostInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlaceMultiVmsResultHostInfo }
     * 
     * 
     */
    public List<PlaceMultiVmsResultHostInfo> getPlaceMultiVmsResultHostInfo() {
        // The getter never returns null, because a missing list is replaced by a new empty one on
        // first access. Empty and absent produce the same XML.
        if (placeMultiVmsResultHostInfo == null) {
            placeMultiVmsResultHostInfo = new ArrayList<PlaceMultiVmsResultHostInfo>();
        }
        return this.placeMultiVmsResultHostInfo;
    }

}
