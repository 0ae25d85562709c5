package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostNvmeTransportParameters complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNvmeTransportParameters">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeTransportParameters")
@XmlSeeAlso({
    // Lists subclasses so that a JAXB context built from this class also knows them and can
    // unmarshal an xsi:type naming one. A subclass removed from this list must be registered some
    // other way.
    HostNvmeOverRdmaParameters.class,
    HostNvmeOpaqueTransportParameters.class,
    HostNvmeOverFibreChannelParameters.class
})
public class HostNvmeTransportParameters
    extends DynamicData
{


}
