/*
 * The base JAXB type for license events. It adds no elements to Event. Its @XmlSeeAlso list loads
 * each listed subclass into the JAXB context, so XML whose xsi:type names one of them unmarshals
 * to that class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseEvent")
@XmlSeeAlso({
    // A LicenseEvent subclass left off this list is known to JAXB only if some other bound class
    // brings it into the context.
    InvalidEditionEvent.class,
    ServerLicenseExpiredEvent.class,
    HostInventoryFullEvent.class,
    LicenseNonComplianceEvent.class,
    LicenseRestrictedEvent.class,
    LicenseServerUnavailableEvent.class,
    UnlicensedVirtualMachinesFoundEvent.class,
    UnlicensedVirtualMachinesEvent.class,
    LicenseServerAvailableEvent.class,
    AllVirtualMachinesLicensedEvent.class,
    NoLicenseEvent.class,
    IncorrectHostInformationEvent.class,
    HostLicenseExpiredEvent.class,
    VMotionLicenseExpiredEvent.class
})
public class LicenseEvent
    extends Event
    implements Serializable
{


}
