package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither list has a setter; fill both through their getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateReportRequestType", propOrder = {
    "_this",
    "pcrSelection",
    "nonce"
})
public class GenerateReportRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Each selected index becomes its own pcrSelection element, with the element type fixed to
    // Integer.
    @XmlElement(type = Integer.class)
    protected List<Integer> pcrSelection;
    // Bytes are sent one element each, not as a single encoded block, and each value is signed,
    // -128 to 127, so a 0xFF byte appears as -1.
    @XmlElement(type = Byte.class)
    protected List<Byte> nonce;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the pcrSelection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pcrSelection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPcrSelection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getPcrSelection() {
        // Created lazily so the getter never returns null; an empty list marshals to no elements,
        // the same as null.
        if (pcrSelection == null) {
            pcrSelection = new ArrayList<Integer>();
        }
        return this.pcrSelection;
    }

    /**
     * Gets the value of the nonce property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nonce property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNonce().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getNonce() {
        // Same lazy creation as pcrSelection; additions to the returned list go straight into the
        // request.
        if (nonce == null) {
            nonce = new ArrayList<Byte>();
        }
        return this.nonce;
    }

}
