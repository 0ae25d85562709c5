package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The "DynamicArray" data object type is used to express the value held by a
 * zero-based or homogeneous array property containing dynamic types.
 * 
 * <p>
 * Java class for DynamicArray complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="val" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicArray", propOrder = {
    "val"
})
public class DynamicArray
    implements Serializable
{

    // The schema requires at least one val, but the list can be empty here, so callers must add a
    // value for the output to match. Items may be any JAXB-bound object or a String.
    @XmlElement(required = true)
    protected List<Object> val;

    /**
     * Gets the value of the val property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the val property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * {@link String }
     * 
     * 
     */
    public List<Object> getVal() {
        // Created lazily so the getter never returns null. Once it has been called, an empty list
        // and no list marshal the same way, with no val elements.
        if (val == null) {
            val = new ArrayList<Object>();
        }
        return this.val;
    }

}
