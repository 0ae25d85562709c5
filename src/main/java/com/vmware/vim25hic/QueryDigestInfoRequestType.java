package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryDigestInfoRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDigestInfoRequestType", propOrder = {
    "_this",
    "spec"
})
public class QueryDigestInfoRequestType
    implements Serializable
{

    // Named _this because this is a Java keyword. The element name follows the field name as
    // written.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required list. With no entries added, no spec element is written, so the request needs at
    // least one entry to match the schema.
    @XmlElement(required = true)
    protected List<CbrcDeviceSpec> spec;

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
     * Gets the value of the spec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the spec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CbrcDeviceSpec }
     * 
     * 
     */
    public List<CbrcDeviceSpec> getSpec() {
        // There is no setter; specs are added through the list returned here, which is the live
        // field, not a copy.
        if (spec == null) {
            spec = new ArrayList<CbrcDeviceSpec>();
        }
        return this.spec;
    }

}
