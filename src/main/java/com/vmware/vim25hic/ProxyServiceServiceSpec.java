/*
 * Adds no fields to ProxyServiceEndpointSpec and serves as a shared base type for the three
 * service specs below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceServiceSpec")
@XmlSeeAlso({
    // Through @XmlSeeAlso, a JAXB context built from this class also knows these three subclasses.
    ProxyServiceNamedPipeServiceSpec.class,
    ProxyServiceRemoteServiceSpec.class,
    ProxyServiceLocalServiceSpec.class
})
public class ProxyServiceServiceSpec
    extends ProxyServiceEndpointSpec
    implements Serializable
{


}
