/*
 * Empty JAXB base fault under VimFault that groups the fault subclasses listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanFault")
@XmlSeeAlso({
    // Listing the subclasses lets JAXB bind a value of this type to any of them, VsanDiskFault
    // included.
    CannotChangeVsanClusterUuid.class,
    CannotChangeVsanNodeUuid.class,
    CannotMoveVsanEnabledHost.class,
    DuplicateVsanNetworkInterface.class,
    CannotReconfigureVsanWhenHaEnabled.class,
    VsanDiskFault.class
})
public class VsanFault
    extends VimFault
    implements Serializable
{


}
