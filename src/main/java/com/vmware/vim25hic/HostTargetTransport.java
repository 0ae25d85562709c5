/*
 * Serves as a base with no fields of its own for the XML type HostTargetTransport, so that fields
 * of this type can hold any of the five listed subclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTargetTransport")
@XmlSeeAlso({
    // Naming these classes lets a JAXB context built from this base also bind them and match their
    // XML type names.
    HostSerialAttachedTargetTransport.class,
    HostParallelScsiTargetTransport.class,
    HostInternetScsiTargetTransport.class,
    HostBlockAdapterTargetTransport.class,
    HostFibreChannelTargetTransport.class
})
public class HostTargetTransport
    extends DynamicData
    implements Serializable
{


}
