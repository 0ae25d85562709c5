/*
 * Base XML type for runtime faults, adding no fields to MethodFault and acting as the shared
 * parent of the subclasses listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuntimeFault")
@XmlSeeAlso({
    // Registers these subclasses with the JAXB context, so a fault element whose xsi:type names
    // one of them unmarshals into that subclass rather than plain RuntimeFault. A new subclass
    // must be listed here to be recognized.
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
    implements Serializable
{


}
