/*
 * Adds no fields to ProxyServiceEndpointSpec and serves as a shared base type for the four tunnel
 * specs registered below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceTunnelSpec")
@XmlSeeAlso({
    // Through @XmlSeeAlso, these four subclasses join any JAXB context built from this class, so
    // XML can name them by type.
    ProxyServiceNamedPipeTunnelSpec.class,
    ProxyServiceTicketTunnelSpec.class,
    ProxyServiceRemoteTunnelSpec.class,
    ProxyServiceLocalTunnelSpec.class
})
public class ProxyServiceTunnelSpec
    extends ProxyServiceEndpointSpec
    implements Serializable
{


}
