/*
 * Maps the schema type "SviFault" to a Java class with no fields of its own. When a JAXB context
 * is built from this class, @XmlSeeAlso also brings in every fault class listed below, so XML
 * naming those types can be bound without registering each one separately.
 */
package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SviFault")
@XmlSeeAlso({
 // A new fault class must be added to this list to be bound through a context built from SviFault
 // alone.
 VcOperationDisabledFault.class,
 CbrcWarningFault.class,
 CryptoFault.class,
 VcInvalidCertificateFault.class,
 VcTaskTimedOutFault.class,
 AdInUseFault.class,
 ExceptionTruncatedFault.class,
 InvalidCloneStateFault.class,
 SviClonesSnapshotFault.class,
 TooManyHostsInComputeResourceFault.class,
 DbConnectionLostFault.class,
 DcUnreachableFault.class,
 InvalidParentVmFault.class,
 UfaUnavailableFault.class,
 DbOperationFailedFault.class,
 UnknownInternalErrorFault.class,
 VcAuthenticationFault.class,
 VcDatastoreFullFault.class,
 VcDatastoreInaccessibleFault.class,
 AdBaseFault.class,
 DeploymentGroupInUseFault.class,
 DiskCustomFault.class,
 SviClonesInUseFault.class,
 VcIncompatibleVersionFault.class,
 VcInUseFault.class,
 VcInvalidPowerStateFault.class,
 VcOperationCanceledFault.class,
 VcUnexpectedErrorFault.class,
 VcObjectNotFoundFault.class,
 VcUnavailableFault.class,
 VirtualDiskFault.class,
 InvalidOperationFault.class,
 InvalidParameterFault.class,
 MethodNotImplementedFault.class,
 InvalidVcStateDetected.class
})
public class SviFault {


}
