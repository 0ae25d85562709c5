package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCDCInventoryChange complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCDCInventoryChange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CDCInventoryChange" type="{urn:vim25}CDCInventoryChange" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCDCInventoryChange", propOrder = {
    "cdcInventoryChange"
})
public class ArrayOfCDCInventoryChange implements Serializable {

    // Field, getter and element are spelled three ways: cdcInventoryChange, getCDCInventoryChange
    // and "CDCInventoryChange". Only the field name belongs in propOrder, and this annotation
    // fixes the XML name.
    @XmlElement(name = "CDCInventoryChange")
    protected List<CDCInventoryChange> cdcInventoryChange;

    /**
     * Gets the value of the cdcInventoryChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cdcInventoryChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCDCInventoryChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CDCInventoryChange }
     * 
     * 
     */
    public List<CDCInventoryChange> getCDCInventoryChange() {
        // Lazy creation guarantees a non-null result. Until then the field is null, which marshals
        // to zero elements, just like an empty list.
        if (cdcInventoryChange == null) {
            cdcInventoryChange = new ArrayList<CDCInventoryChange>();
        }
        return this.cdcInventoryChange;
    }

}
