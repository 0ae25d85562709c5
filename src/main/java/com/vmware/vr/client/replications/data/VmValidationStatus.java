package com.vmware.vr.client.replications.data;

/**
 *  Validation status for a VM in the context of replication.
 * 
 */
public enum VmValidationStatus {
   /**
    * The VM is valid.
    */
   ok,

   /**
    * Error at VM validation and status data provides details about that error.
    */
   error,

   /**
    * The VM can't be replicated because it contains virtual disks with the same file names.
    */
   duplicateDiskNames,

   /**
    * The VM is already configured for replication.
    */
   alreadyConfigured,

   /**
    * The VM cannot be replicated due to invalid hardware version.
    */
   invalidHwVersion,

   /**
    * The VM cannot be replicated because it is a Fault Tolerance VM.
    */
   isFtVm,

   /**
    * The VM cannot be replicated because it is not connected to VC.
    */
   vmNotConnected,

   /**
    * The VM cannot be replicated because HBR is not supported on it.
    */
   hbrNotSupported,

   /**
    * The VM cannot be replicated because its host is with invalid version.
    */
   invalidHostVersion,

   /**
    * The VM cannot be replicated because its host is not connected to VC.
    */
   hostNotConnected,
   
   /**
    * The VM cannot be replicated because its host is not powered on.
    */
   hostNotPoweredOn,
   
   /**
    * The VM cannot be replicated because its host is in maintenance mode.
    */
   hostInMaintenanceMode,

   /**
    * The VM can't be replicated because physical RDM disks are used.
    */
   physicalRdmDiskFound,

   /**
    * The VM can't be replicated because the user doesn't have all the privileges needed for EVDATIX API calls on the VC.
    */
   noPermissions,

   /**
    * Validation status is unknown.
    */
   unknown,

   /**
    * The VM is a template.
    */
   isVmTemplate,

   /**
    * The VM is encrypted.
    */
   vmIsEncrypted,

    /**
    * The VM is encrypted and encrypted vSphere Replication is disabled.
    */
   vmIsEncryptedLwdOff,

    /**
    * The VM is encrypted and SNAVC is not enabled.
    */
   vmIsEncryptedVmCryptOff,

   /**
    * The VM is encrypted with native key provider.
    */
   vmIsEncryptedNkp,

   /**
    * The VM is encrypted with native key provider and encrypted vSphere Replication is disabled.
    */
   vmIsEncryptedNkpLwdOff,

   /**
    * The VM is encrypted with native key provider and neither encrypted vSphere Replication
    * nor SNAVC is enabled.
    */
   vmIsEncryptedNkpOff,

   /**
    * VM encryption inconsistency.
    */
   vmEncryptionInconsistency,

   /**
    * VM is encrypted and SNA for encrypted is not supported.
    */
   notSupportedTrustAuthorityEncryptedVm,

    /** The VM is an EAM VM. */
    isEamVm,

   /**
    * Peer group missing on the target site.
    */
   peerGroupMissing
}
