/*
 * Marks a distinct XML type, ProxyServiceTunnelSpec, with no fields beyond the inherited namespace
 * and access mode; only its subclasses add data.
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
    // JAXB also binds these four subclasses through this list, so each can be read or written
    // where this type is declared.
    ProxyServiceLocalTunnelSpec.class,
    ProxyServiceTicketTunnelSpec.class,
    ProxyServiceNamedPipeTunnelSpec.class,
    ProxyServiceRemoteTunnelSpec.class
})
public class ProxyServiceTunnelSpec
    extends ProxyServiceEndpointSpec
    implements Serializable
{


}
