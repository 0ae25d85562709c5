/*
 * Holds the two inputs of a ConfigureFederation request as an XML-bound bean. JAXB reads and
 * writes the fields directly, and writes _this before config in the order that propOrder gives.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureFederationRequestType", propOrder = {
    "_this",
    "config"
})
public class ConfigureFederationRequestType
    implements Serializable
{

    // Both elements are required in the schema, but the setters do not check for null, so a caller
    // must set both before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected DatacenterFederationConfig config;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public DatacenterFederationConfig getConfig() {
        return config;
    }

    public void setConfig(DatacenterFederationConfig value) {
        this.config = value;
    }

}
