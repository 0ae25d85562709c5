package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, filterId. Both are declared required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryFilterEntitiesRequestType", propOrder = {
    "_this",
    "filterId"
})
public class QueryFilterEntitiesRequestType
    implements Serializable
{

    // Declared required: set the target object before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Declared required too, so a filter id must be given along with the target.
    @XmlElement(required = true)
    protected String filterId;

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
     * Gets the value of the filterId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterId(String value) {
        this.filterId = value;
    }

}
