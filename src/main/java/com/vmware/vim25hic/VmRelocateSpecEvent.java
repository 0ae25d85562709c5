package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records relocation of a virtual machine from one host
 *  to another.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRelocateSpecEvent")
@XmlSeeAlso({
    // Registers the subclasses so events typed as this base class unmarshal to their concrete
    // type; new subclasses belong here.
    VmBeingRelocatedEvent.class,
    VmRelocateFailedEvent.class,
    VmRelocatedEvent.class
})
public class VmRelocateSpecEvent
    extends VmEvent
    implements Serializable
{


}
