/*
 * Empty JAXB base type, under InheritablePolicy, for the three VLAN spec subclasses listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmwareDistributedVirtualSwitchVlanSpec")
@XmlSeeAlso({
    // Listing the subclasses lets the JAXB context bind an element of this base type to any of
    // them.
    VmwareDistributedVirtualSwitchPvlanSpec.class,
    VmwareDistributedVirtualSwitchTrunkVlanSpec.class,
    VmwareDistributedVirtualSwitchVlanIdSpec.class
})
public class VmwareDistributedVirtualSwitchVlanSpec
    extends InheritablePolicy
    implements Serializable
{


}
