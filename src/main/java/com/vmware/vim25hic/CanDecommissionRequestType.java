package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CanDecommissionRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CanDecommissionRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="dbs" type="{urn:lanvolor}VsanDecommissioningBatch" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CanDecommissionRequestType", propOrder = {
    "_this",
    "dbs"
})
public class CanDecommissionRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. Under FIELD access both the element and the
    // propOrder entry are "_this", while the accessors are getThis and setThis. Required; setThis
    // does not reject null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required with no minOccurs, so the schema expects at least one batch. An empty list is not
    // rejected in this class.
    @XmlElement(required = true)
    protected List<VsanDecommissioningBatch> dbs;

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
     * Gets the value of the dbs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dbs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDbs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanDecommissioningBatch }
     * 
     * 
     */
    public List<VsanDecommissioningBatch> getDbs() {
        // Never returns null. The first call creates an empty list that must be filled through
        // this reference, since there is no setter.
        if (dbs == null) {
            dbs = new ArrayList<VsanDecommissioningBatch>();
        }
        return this.dbs;
    }

}
