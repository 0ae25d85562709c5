/*
 * Marks a distinct XML type, ProxyServiceServiceSpec, which adds no fields to the inherited server
 * namespace and access mode.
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
    // Listed so that JAXB also binds these subclasses, letting a value declared as this type hold
    // any of them.
    ProxyServiceNamedPipeServiceSpec.class,
    ProxyServiceLocalServiceSpec.class,
    ProxyServiceRemoteServiceSpec.class
})
public class ProxyServiceServiceSpec
    extends ProxyServiceEndpointSpec
    implements Serializable
{


}
