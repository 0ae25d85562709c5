/*
 * Declares no fields of its own beyond VimFault; it is the shared base type for the migration
 * fault classes listed below, such as MigrationDisabled, and MigrationFaultFaultMsg carries one of
 * these as its fault info.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MigrationFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MigrationFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}VimFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationFault")
@XmlSeeAlso({
    // JAXB adds every class listed here to its context when this class is bound, so a fault whose
    // xsi:type names one of them unmarshals as that subclass instead of a plain MigrationFault; a
    // new subclass not listed here may not be recognised when bound only through this type.
    SnapshotRevertIssue.class,
    MismatchedVMotionNetworkNames.class,
    FaultToleranceNotSameBuild.class,
    ToolsInstallationInProgress.class,
    WillLoseHAProtection.class,
    FaultToleranceAntiAffinityViolated.class,
    RDMNotPreserved.class,
    TooManyDisksOnLegacyHost.class,
    NetworksMayNotBeTheSame.class,
    ReadOnlyDisksWithLegacyDestination.class,
    HAErrorsAtDest.class,
    CannotMoveVmWithDeltaDisk.class,
    SuspendedRelocateNotSupported.class,
    RDMConversionNotSupported.class,
    WillResetSnapshotDirectory.class,
    MigrationNotReady.class,
    FaultToleranceNeedsThickDisk.class,
    MismatchedNetworkPolicies.class,
    DisallowedMigrationDeviceAttached.class,
    VMotionProtocolIncompatible.class,
    MigrationDisabled.class,
    LargeRDMConversionNotSupported.class,
    MaintenanceModeFileMove.class,
    CannotMoveVmWithNativeDeltaDisk.class,
    DiskMoveTypeNotSupported.class,
    CannotModifyConfigCpuRequirements.class,
    UncommittedUndoableDisk.class,
    AffinityConfigured.class,
    WillModifyConfigCpuRequirements.class,
    DatacenterMismatch.class,
    MigrationFeatureNotSupported.class,
    SnapshotCopyNotSupported.class,
    NoGuestHeartbeat.class,
    IncompatibleDefaultDevice.class,
    VMotionInterfaceIssue.class,
    CloneFromSnapshotNotSupported.class
})
public class MigrationFault
    extends VimFault
    implements Serializable
{


}
