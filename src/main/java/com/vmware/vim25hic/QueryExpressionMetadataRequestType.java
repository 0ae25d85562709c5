package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, expressionName, profile. Only _this is declared
 * required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryExpressionMetadataRequestType", propOrder = {
    "_this",
    "expressionName",
    "profile"
})
public class QueryExpressionMetadataRequestType
    implements Serializable
{

    // Declared required: the target object must be set before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. A null or empty list writes no expressionName elements.
    protected List<String> expressionName;
    // Optional. Left null, no profile element is written.
    protected ManagedObjectReference profile;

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
     * Gets the value of the expressionName property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the expressionName property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExpressionName().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getExpressionName() {
        // Created on first call so names can be added in place. This never returns null.
        if (expressionName == null) {
            expressionName = new ArrayList<String>();
        }
        return this.expressionName;
    }

    /**
     * Gets the value of the profile property.
     *
     * @return possible object is
     *         {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setProfile(ManagedObjectReference value) {
        this.profile = value;
    }

}
