package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostTargetTransport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="HostTargetTransport">
 *   <complexContent>
 *     <restriction base="{urn:vim25}DynamicData">
 *       <sequence>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTargetTransport")
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from this base class bind them too, so an
    // xsi:type naming one unmarshals to that subclass. The base adds no fields of its own.
    HostSerialAttachedTargetTransport.class,
    HostPcieTargetTransport.class,
    HostRdmaTargetTransport.class,
    HostParallelScsiTargetTransport.class,
    HostInternetScsiTargetTransport.class,
    HostBlockAdapterTargetTransport.class,
    HostFibreChannelTargetTransport.class
})
public class HostTargetTransport
    extends DynamicData
{


}
