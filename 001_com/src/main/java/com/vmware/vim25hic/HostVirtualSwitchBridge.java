/*
 * Empty JAXB-mapped base type, used as the type of HostVirtualSwitchSpec's bridge field.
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
    // Registers these subclasses with JAXB so any of them can bind where this type appears.
    HostVirtualSwitchBondBridge.class,
    HostVirtualSwitchAutoBridge.class,
    HostVirtualSwitchSimpleBridge.class
})
public class HostVirtualSwitchBridge
    extends DynamicData
    implements Serializable
{


}
