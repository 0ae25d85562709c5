package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryConfigTargetSpecRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryConfigTargetSpecRequestType", propOrder = {
    "_this",
    "host",
    "spec"
})
public class QueryConfigTargetSpecRequestType
    implements Serializable
{

    // Required element, always written first by propOrder, ahead of host and spec.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional; null omits the host element. When present, propOrder keeps it between _this and
    // spec.
    protected ManagedObjectReference host;
    // Optional query spec; null sends the request without a spec element.
    protected EnvironmentBrowserConfigTargetQuerySpec spec;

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
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link EnvironmentBrowserConfigTargetQuerySpec }
     *     
     */
    public EnvironmentBrowserConfigTargetQuerySpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnvironmentBrowserConfigTargetQuerySpec }
     *     
     */
    public void setSpec(EnvironmentBrowserConfigTargetQuerySpec value) {
        // The reference is kept as given, so changing the spec object afterwards alters what this
        // request marshals.
        this.spec = value;
    }

}
