/*
 * Base bean holding two required strings, a server namespace and an access mode, bound by field
 * access in that order. Subclasses registered through @XmlSeeAlso inherit both fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceEndpointSpec", propOrder = {
    "serverNamespace",
    "accessMode"
})
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from this class resolve them by type name
    // during unmarshalling.
    ProxyServiceRedirectSpec.class,
    ProxyServiceServiceSpec.class,
    ProxyServiceTunnelSpec.class
})
public class ProxyServiceEndpointSpec
    extends DynamicData
    implements Serializable
{

    // Both strings are marked required in the schema. The setters accept any value, including
    // null, without checks.
    @XmlElement(required = true)
    protected String serverNamespace;
    @XmlElement(required = true)
    protected String accessMode;

    public String getServerNamespace() {
        return serverNamespace;
    }

    public void setServerNamespace(String value) {
        this.serverNamespace = value;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String value) {
        this.accessMode = value;
    }

}
