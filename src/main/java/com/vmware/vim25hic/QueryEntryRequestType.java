package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder places _this before hlogFile, and both entries must match field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryEntryRequestType", propOrder = {
    "_this",
    "hlogFile"
})
public class QueryEntryRequestType
    implements Serializable
{

    // Both _this and hlogFile are marked required, but nothing in this class enforces that before
    // marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String hlogFile;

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
     * Gets the value of the hlogFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHlogFile() {
        return hlogFile;
    }

    /**
     * Sets the value of the hlogFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHlogFile(String value) {
        // Stores the string as given, with no format or emptiness check.
        this.hlogFile = value;
    }

}
