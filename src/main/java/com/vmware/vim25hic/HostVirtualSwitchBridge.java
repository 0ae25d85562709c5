/*
 * Declares an empty JAXB base type for virtual switch bridges; it adds no fields of its own beyond
 * those inherited from DynamicData.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualSwitchBridge")
@XmlSeeAlso({
    // Listing these subclasses lets a JAXB context built from this base type also bind them.
    HostVirtualSwitchAutoBridge.class,
    HostVirtualSwitchSimpleBridge.class,
    HostVirtualSwitchBondBridge.class
})
public class HostVirtualSwitchBridge
    extends DynamicData
    implements Serializable
{


}
