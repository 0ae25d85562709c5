/*
 * Base data type for a group of general faults; it adds no fields to MethodFault and only gathers
 * the listed subtypes under one schema type.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>RuntimeFault</code> data object type is the base type for the
 * general fault types listed below.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuntimeFault")
@XmlSeeAlso({
    // XmlSeeAlso adds each listed subclass to the JAXB context, so XML typed as one of them can be
    // unmarshalled into that concrete class where a RuntimeFault is expected; a subtype left off
    // this list is known to JAXB only if registered elsewhere.
    ThirdPartyLicenseAssignmentFailed.class,
    ConflictingDatastoreFound.class,
    DatabaseError.class,
    LicenseAssignmentFailed.class,
    DisallowedOperationOnFailoverHost.class,
    SystemError.class,
    CannotDisableDrsOnClustersWithVApps.class,
    OperationDisallowedOnHost.class,
    VAppOperationInProgress.class,
    DisallowedChangeByService.class,
    HostCommunication.class,
    NotImplemented.class,
    InvalidArgument.class,
    UnexpectedFault.class,
    ManagedObjectNotFound.class,
    NotSupported.class,
    SecurityError.class,
    MethodAlreadyDisabledFault.class,
    MethodDisabled.class,
    FailToLockFaultToleranceVMs.class,
    RequestCanceled.class,
    NotEnoughLicenses.class,
    RestrictedByAdministrator.class,
    InvalidRequest.class,
    InvalidProfileReferenceHost.class
})
public class RuntimeFault
    extends MethodFault
{


}
