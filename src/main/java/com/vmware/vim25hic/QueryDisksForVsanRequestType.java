package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts _this before the canonicalName entries. Each name must match a field, or JAXB
 * fails when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDisksForVsanRequestType", propOrder = {
    "_this",
    "canonicalName"
})
public class QueryDisksForVsanRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional repeated element. An empty list writes no canonicalName elements, which reads the
    // same as leaving it unset.
    protected List<String> canonicalName;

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
     * Gets the value of the canonicalName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the canonicalName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCanonicalName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCanonicalName() {
        // Live list with no setter, so names are added through this reference.
        if (canonicalName == null) {
            canonicalName = new ArrayList<String>();
        }
        return this.canonicalName;
    }

}
