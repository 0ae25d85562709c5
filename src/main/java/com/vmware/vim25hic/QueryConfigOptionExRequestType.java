package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryConfigOptionExRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryConfigOptionExRequestType", propOrder = {
    "_this",
    "spec"
})
public class QueryConfigOptionExRequestType
    implements Serializable
{

    // The only required element here. propOrder writes it before spec, whatever order the fields
    // are declared in.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: when null, the spec element is left out of the request entirely.
    protected EnvironmentBrowserConfigOptionQuerySpec spec;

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
     * @return
     *     possible object is
     *     {@link EnvironmentBrowserConfigOptionQuerySpec }
     *     
     */
    public EnvironmentBrowserConfigOptionQuerySpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnvironmentBrowserConfigOptionQuerySpec }
     *     
     */
    public void setSpec(EnvironmentBrowserConfigOptionQuerySpec value) {
        // Stores the reference given, so later changes to that spec object show up when the
        // request is marshalled.
        this.spec = value;
    }

}
