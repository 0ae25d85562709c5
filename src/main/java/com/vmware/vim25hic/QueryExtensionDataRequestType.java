package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, keys. Only _this is declared required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryExtensionDataRequestType", propOrder = {
    "_this",
    "keys"
})
public class QueryExtensionDataRequestType
    implements Serializable
{

    // Declared required: set the target object before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. A null or empty list writes no keys elements.
    protected List<String> keys;

    /**
     * Gets the value of the this property.
     *
     * @return possible object is
     *         {@link ManagedObjectReference }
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
     * Gets the value of the keys property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keys property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeys().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getKeys() {
        // Created on first call so keys can be added in place. This never returns null.
        if (keys == null) {
            keys = new ArrayList<String>();
        }
        return this.keys;
    }

}
