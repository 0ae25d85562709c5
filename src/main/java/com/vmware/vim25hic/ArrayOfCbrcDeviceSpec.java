package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCbrcDeviceSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfCbrcDeviceSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CbrcDeviceSpec" type="{urn:vim25}CbrcDeviceSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCbrcDeviceSpec", propOrder = {
    "cbrcDeviceSpec"
})
public class ArrayOfCbrcDeviceSpec implements Serializable {

    // The explicit name binds the capitalised "CbrcDeviceSpec" elements to the lower-case field.
    // JAXB writes this list directly on unmarshal without calling the getter.
    @XmlElement(name = "CbrcDeviceSpec")
    protected List<CbrcDeviceSpec> cbrcDeviceSpec;

    /**
     * Gets the value of the cbrcDeviceSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cbrcDeviceSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCbrcDeviceSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CbrcDeviceSpec }
     * 
     * 
     */
    public List<CbrcDeviceSpec> getCbrcDeviceSpec() {
        // Callers always receive a list, never null. A null field and an empty list both produce
        // no CbrcDeviceSpec elements when marshalled.
        if (cbrcDeviceSpec == null) {
            cbrcDeviceSpec = new ArrayList<CbrcDeviceSpec>();
        }
        return this.cbrcDeviceSpec;
    }

}
