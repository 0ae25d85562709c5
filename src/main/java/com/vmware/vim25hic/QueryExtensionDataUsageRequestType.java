package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, extensionKeys. Only _this is declared required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryExtensionDataUsageRequestType", propOrder = {
    "_this",
    "extensionKeys"
})
public class QueryExtensionDataUsageRequestType
    implements Serializable
{

    // Declared required: the target object must be set before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. While null or empty, no extensionKeys elements are written.
    protected List<String> extensionKeys;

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
     * Gets the value of the extensionKeys property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extensionKeys property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtensionKeys().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getExtensionKeys() {
        // Created on first call so keys can be added through the returned list. This never returns
        // null.
        if (extensionKeys == null) {
            extensionKeys = new ArrayList<String>();
        }
        return this.extensionKeys;
    }

}
