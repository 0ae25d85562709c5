/*
 * Checks clone-prep request specs before use by passing each top-level spec through overloaded
 * validate methods that descend into its connection, VM, storage, compute, network, disk and
 * per-clone parts. Each check throws ClonePrepInvalidParamFault naming the offending field, so
 * only the first failing check, in call order, is reported. Whether AD connection data, parent
 * domain-join data and machine passwords are required depends on the current ClonePrepContext's
 * out-of-band AD flag, which is read on each call, so that context must be available before
 * validation runs. Empty arrays pass, and nulls in the optional override arrays are skipped.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.common.ClonePrepContext;

import org.apache.commons.lang.StringUtils;

public class ClonePrepInputValidator {

    /**
     * Validates given object is not null.
     */
    private static void validateNotNull(Object objToValidate, String fieldName) throws ClonePrepInvalidParamFault {
      // Delegates with required fixed at true, so a null value always fails here.
      validateNotNullIfRequired(objToValidate, fieldName, true);
    }

    /**
     * Validates given object is not null, if required.
     */
    private static void validateNotNullIfRequired(Object objToValidate, String fieldName, boolean required)
       throws ClonePrepInvalidParamFault {
        // When not required, even a null passes, which is why the callers guard their field checks
        // behind the same required flag.
        if (!required) {
            return;
        }

        if (objToValidate == null) {
            // The message is the field name plus " is missing.", e.g. "cloneUUIDs is missing.".
            throw new ClonePrepInvalidParamFault(fieldName + " is missing.");
        }
    }

    /**
     * Validates minimum value.
     */
    private static void validateMin(long toValidate, long min, String fieldName)
            throws ClonePrepInvalidParamFault {
        // Arguments are long, so int fields widen without loss, and a value equal to min passes;
        // e.g. numCPU 0 with min 1 gives "ComputeOverrideSpec.numCPU has an invalid value: 0.
        // Minimum value = 1".
        if (toValidate < min) {
            throw new ClonePrepInvalidParamFault(
                    fieldName + " has an invalid value: " + toValidate + ". Minimum value = " + min);
        }
    }

    /**
     * Validates maximum value.
     */
    private static void validateMax(long toValidate, long max, String fieldName)
            throws ClonePrepInvalidParamFault {
        // A value equal to max passes: a 15-character computer name is accepted, while a
        // 16-character one fails.
        if (toValidate > max) {
            throw new ClonePrepInvalidParamFault(
                    fieldName + " has an invalid value: " + toValidate + ". Maximum value = " + max);
        }
    }

    /**
     * Validates given String is not blank.
     */
    private static void validateNotBlank(String toValidate, String fieldName) throws ClonePrepInvalidParamFault {
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so this check
        // also rejects null and string fields need no separate null check.
        if (StringUtils.isBlank(toValidate)) {
            throw new ClonePrepInvalidParamFault(fieldName + " is blank.");
        }
    }

    /**
     * Validates initialization spec.
     */
    public static void validate(ClonePrepServiceInitSpec initSpec) throws ClonePrepInvalidParamFault {
        // Cloneprep service init spec.
        validateNotNull(initSpec, "ClonePrepServiceInitSpec");

        // clientUUID.
        validateNotNull(initSpec.clientUUID, "clientUUID");
    }

    /**
     * Validates primeSpec.
     */
    public static void validate(ResourcePrimingSpec primeSpec, boolean isUnprime)
            throws ClonePrepInvalidParamFault {
        // Resource priming spec.
        validateNotNull(primeSpec, "ResourcePrimingSpec");

        // VC config.
        validate(primeSpec.vcConnSpec);

        // AD config.
        validate(primeSpec.adConnSpec);

        // Domain join information from parent machine.
        validate(primeSpec.parentDjoinInfo, isUnprime);

        // Clone master.
        validate(primeSpec.masterVmSpec);

        // Storage specifications.
        validate(primeSpec.storageSpec);

        // Compute specifications.
        validate(primeSpec.computeSpec);

        // Compute overrides specifications.
        validate(primeSpec.computeOrideSpecs);

        // Clone disk specs.
        validate(primeSpec.cloneDiskSpecs);
    }

    /**
     * Validates cloneSpec.
     */
    public static void validate(CloneProvisioningSpec cloneSpec) throws ClonePrepInvalidParamFault {
        // Clone provisioning spec.
        validateNotNull(cloneSpec, "CloneProvisioningSpec");

        // VC config.
        validate(cloneSpec.vcConnSpec);

        // AD config.
        validate(cloneSpec.adConnSpec);

        // Domain join information from parent machine.
        validate(cloneSpec.parentDjoinInfo, true);

        // Clone master.
        validate(cloneSpec.masterVmSpec);

        // Storage specs.
        validate(cloneSpec.storageSpec);

        // Compute specs.
        validate(cloneSpec.computeSpec);

        // Override compute specs.
        validate(cloneSpec.computeOrideSpec);

        // Override network specs.
        validate(cloneSpec.networkSpecs);

        // Clone disk specs.
        validate(cloneSpec.cloneDiskSpecs);

        // Single clone spec.
        validate(cloneSpec.singleCloneSpecs);
    }

    /**
     * Validates resyncSpec.
     */
    public static void validate(CloneResyncSpec resyncSpec) throws ClonePrepInvalidParamFault {
        // Validate clone resync spec.
        validateNotNull(resyncSpec, "CloneResyncSpec");

        // VC config.
        validate(resyncSpec.vcConnSpec);

        // AD config.
        validate(resyncSpec.adConnSpec);

        // Domain join information from parent machine.
        validate(resyncSpec.parentDjoinInfo, true);

        // Master vm spec.
        validate(resyncSpec.newMasterVmSpec);

        // Storage specs.
        validate(resyncSpec.storageSpec);

        // Compute specs.
        validate(resyncSpec.computeSpec);

        // Override compute specs.
        validate(resyncSpec.computeOrideSpec);

        // Override network specs.
        validate(resyncSpec.networkSpecs);

        // Clone disk specs.
        validate(resyncSpec.diskSpecs);

        // Single clone spec.
        validate(resyncSpec.singleCloneSpecs);
    }

    /**
     * Validates the activation spec.
     */
    public static void validate(CloneActivationSpec activateSpec) throws ClonePrepInvalidParamFault {
        // Validate clone activation spec.
        validateNotNull(activateSpec, "CloneActivationSpec");

        // VC config.
        validate(activateSpec.vcConnSpec);

        // CloneUUIDs.
        validateNotNull(activateSpec.cloneUUIDs, "cloneUUIDs");
        // An empty UUID array passes; each element must be non-blank, and this loop relies on the
        // null check above to avoid a NullPointerException.
        for (String uuid : activateSpec.cloneUUIDs) {
            validateNotBlank(uuid, "CloneActivationSpec.cloneUUID");
        }
    }

    /**
     * Validates the deletion spec.
     */
    public static void validate(CloneDeleteSpec deleteSpec) throws ClonePrepInvalidParamFault {
        // Validate clone delete spec.
        validateNotNull(deleteSpec, "CloneDeleteSpec");

        // VC config.
        validate(deleteSpec.vcConnSpec);

        // AD service config.
        validate(deleteSpec.adConnSpec);

        // CloneUUIDs.
        validateNotNull(deleteSpec.cloneUUIDs, "cloneUUIDs");
        // Same rule as activation: a null array fails, an empty one passes, and the first blank
        // UUID stops validation.
        for (String uuid : deleteSpec.cloneUUIDs) {
            validateNotBlank(uuid, "CloneDeleteSpec.cloneUUID");
        }
    }

    /**
     * Validates AD connection spec.
     */
    private static void validate(AdConfig.AdConnectionSpec adSpec) throws ClonePrepInvalidParamFault {
      // AD connection data is required only when AD work is done in-band; in out-of-band mode the
      // spec may be null, and none of its fields are checked even when it is present.
      boolean required = !ClonePrepContext.get().isOutOfBandAdOperation();
      validateNotNullIfRequired(adSpec, "AdConnectionSpec", required);

      if (required) {
        // adConnId is checked before its fields are read, so a missing id produces a
        // field-specific fault instead of a NullPointerException.
        validateNotNull(adSpec.adConnId, "AdConnectionSpec.adConnId");
        validateNotBlank(adSpec.adConnId.fqdn, "AdConnectionSpec.adConnId.fqdn");
        validateNotBlank(adSpec.adConnId.userName, "AdConnectionSpec.adConnId.userName");
        // containerPath and password are read from the spec itself, not from adConnId;
        // encryptionMethod, domainControllers and site are not checked.
        validateNotBlank(adSpec.containerPath, "AdConnectionSpec.containerPath");
        validateNotBlank(adSpec.password, "AdConnectionSpec.password");
      }
    }

    /**
     * Validates VC connection spec.
     */
    private static void validate(VcConfig.VcConnectionSpec vcSpec) throws ClonePrepInvalidParamFault {
        // Unlike the AD spec, the VC connection is required regardless of the out-of-band flag.
        validateNotNull(vcSpec, "VcConnectionSpec");

        // The null check on vcConnId comes before urlEndPoint and userName are read, which keeps
        // the fault message field-specific.
        validateNotNull(vcSpec.vcConnId, "VcConnectionSpec.vcConnId");
        validateNotBlank(vcSpec.vcConnId.urlEndPoint, "VcConnectionSpec.vcConnId.urlEndPoint");
        validateNotBlank(vcSpec.vcConnId.userName, "VcConnectionSpec.vcConnId.userName");

        validateNotBlank(vcSpec.password, "VcConnectionSpec.password");
    }

    /**
     * Validates master VM spec.
     */
    private static void validate(SourceTemplateSpec masterVmSpec) throws ClonePrepInvalidParamFault {
        validateNotNull(masterVmSpec, "SourceTemplateSpec");

        // SourceTemplate identification.
        boolean isVmMoIdSupplied = masterVmSpec.vmMoId != null;
        // Either identifier is enough; only null counts as absent, so an empty vmMoId or
        // vmInstanceUuid is not rejected here.
        boolean isVmInstanceUuidSupplied = masterVmSpec.vmInstanceUuid != null;

        if (!isVmMoIdSupplied && !isVmInstanceUuidSupplied) {
            throw new ClonePrepInvalidParamFault("SourceTemplateSpec vmMoId or vmInstanceUuid must be supplied.");
        }

        // SourceTemplateSnapshot identification.
        boolean isSsSnapshotIdSupplied = masterVmSpec.snapshotId != null;
        // A creation time counts as supplied only when it is positive; zero or a negative value
        // means absent.
        boolean isSsCreationTimeSupplied = masterVmSpec.snapshotCreateTime > 0;

        // Example: snapshotId null with snapshotCreateTime 0 fails, while snapshotId null with a
        // positive time passes.
        if (!isSsSnapshotIdSupplied && !isSsCreationTimeSupplied) {
            throw new ClonePrepInvalidParamFault("SourceTemplateSpec snapshotMoId or creation time must be supplied.");
        }

        // A non-null snapshotId must also be non-blank even when a positive creation time is
        // given, so "  " with a valid time still fails.
        if (isSsSnapshotIdSupplied) {
            validateNotBlank(masterVmSpec.snapshotId, "SourceTemplateSpec.snapshotId");
        }
    }

    /**
     * Validates compute spec.
     */
    private static void validate(ResourceInfo.ComputeSpec computeSpec) throws ClonePrepInvalidParamFault {
        validateNotNull(computeSpec, "ComputeSpec");
        validateNotBlank(computeSpec.resourcePoolMoId, "ComputeSpec.resourcePoolMoId");
    }

    /**
     * Validates storage spec.
     */
    private static void validate(ResourceInfo.StorageSpec storageSpec) throws ClonePrepInvalidParamFault {
        validateNotNull(storageSpec, "StorageSpec");
        // The datastore list must be non-null, but an empty list passes; each listed MoId must be
        // non-blank.
        validateNotNull(storageSpec.cloneDatastoreMoIds, "StorageSpec.cloneDatastoreMoIds");
        for (String dsMoId : storageSpec.cloneDatastoreMoIds) {
            validateNotBlank(dsMoId, "StorageSpec.cloneDatastoreMoId");
        }
    }

    /**
     * Validates computeOverrideSpecs.
     */
    private static void validate(ComputeOverrideSpec[] computeOrideSpecs) throws ClonePrepInvalidParamFault {
        // Compute overrides are optional: a null array and null elements are both skipped.
        if (computeOrideSpecs != null) {
            for (ComputeOverrideSpec computeOrideSpec : computeOrideSpecs) {
                validate(computeOrideSpec);
            }
        }
    }

    /**
     * Validates compute override spec.
     */
    private static void validate(ComputeOverrideSpec computeOrideSpec) throws ClonePrepInvalidParamFault {
        if (computeOrideSpec != null) {
            // Whenever an override is given, memoryInMB and numCPU must each be at least 1; no
            // upper bound is checked.
            validateMin(computeOrideSpec.memoryInMB, 1, "ComputeOverrideSpec.memoryInMB");
            validateMin(computeOrideSpec.numCPU, 1, "ComputeOverrideSpec.numCPU");
        }
    }

    /**
     * Validates diskSpecs.
     */
    private static void validate(ProvisioningDiskSpec[] diskSpecs) throws ClonePrepInvalidParamFault {
        // Unlike the overrides, the disk spec array is mandatory, though an empty array passes; a
        // null element fails at the next level.
        validateNotNull(diskSpecs, "ProvisioningDiskSpec array");
        for (ProvisioningDiskSpec diskSpec : diskSpecs) {
            validate(diskSpec);
        }
    }

    /**
     * Validates diskSpec.
     */
    private static void validate(ProvisioningDiskSpec diskSpec) throws ClonePrepInvalidParamFault {
        validateNotNull(diskSpec, "ProvisioningDiskSpec");
        validateNotNull(diskSpec.diskType, "ProvisioningDiskSpec.diskType");
        // Every disk spec needs a delta disk format, which is checked at two levels: first the
        // info object, then its deltaDiskFormat field.
        validate(diskSpec.deltaDiskFormat);
    }

    /**
     * Validates delta disk format.
     */
    private static void validate(DiskInfo.DeltaDiskFormatInfo disFormat) throws ClonePrepInvalidParamFault {
        validateNotNull(disFormat, "DeltaDiskFormatInfo");
        validateNotNull(disFormat.deltaDiskFormat, "DeltaDiskFormatInfo.diskType.deltaDiskFormat");
    }

    /**
     * Validates networkSpecs.
     */
    private static void validate(ResourceInfo.NetworkSpec[] networkSpecs) throws ClonePrepInvalidParamFault {
        // Network overrides are optional: a null array and null elements are both skipped.
        if (networkSpecs != null) {
            for (ResourceInfo.NetworkSpec networkSpec : networkSpecs) {
                validate(networkSpec);
            }
        }
    }

    /**
     * Validates networkSpec.
     */
    private static void validate(ResourceInfo.NetworkSpec networkSpec) throws ClonePrepInvalidParamFault {
        if (networkSpec != null) {
            boolean isMoIdSupplied = networkSpec.networkMoId != null;
            boolean isNicSupplied = networkSpec.nic != null;

            // At least one of networkMoId and nic must be non-null, and each one given must also
            // be non-blank, so a blank nic fails even when a valid networkMoId is present.
            if (!isMoIdSupplied && !isNicSupplied) {
                throw new ClonePrepInvalidParamFault("NetworkSpec networkMoId or nic time must be supplied.");
            }

            if (isMoIdSupplied) {
                validateNotBlank(networkSpec.networkMoId, "NetworkSpec.networkMoId");
            }

            if (isNicSupplied) {
                validateNotBlank(networkSpec.nic, "NetworkSpec.nic");
            }
        }
    }

    /**
     * Validates parent domain join information.
     */
    private static void validate(ParentDomainJoinInfo djoinInfo, boolean onlyCheckFqdn)
       throws ClonePrepInvalidParamFault {
        // Parent domain-join data is required only in out-of-band AD mode, the reverse of the AD
        // connection rule, so each mode requires one of the two.
        boolean required = ClonePrepContext.get().isOutOfBandAdOperation();
        validateNotNullIfRequired(djoinInfo, "ParentDomainJoinInfo", required);

        if (required) {
          validateNotBlank(djoinInfo.fqdn, "ParentDomainJoinInfo.fqdn");

          // Priming passes isUnprime as onlyCheckFqdn, so only priming validates computerName and
          // machinePassword; unpriming, cloning and resync check just the fqdn.
          if (!onlyCheckFqdn) {
              validateNotBlank(djoinInfo.computerName, "ParentDomainJoinInfo.computerName");
              // Length is read only after the non-blank check, so computerName is non-null here;
              // e.g. a 16-character name fails with "Maximum value = 15".
              validateMax(djoinInfo.computerName.length(), 15, "ParentDomainJoinInfo.computerName length");
              validateNotBlank(djoinInfo.machinePassword, "ParentDomainJoinInfo.machinePassword");
          }
        }
    }

    /**
     * Validates single clone creation specs.
     */
    private static void validate(SingleCloneCreationSpec[] singleCloneCreateSpecs) throws ClonePrepInvalidParamFault {
        validateNotNull(singleCloneCreateSpecs, "SingleCloneCreationSpec array");
        // The array itself is mandatory; an empty one passes, while any null element fails.
        for (SingleCloneCreationSpec singleCloneSpec : singleCloneCreateSpecs) {
            validate(singleCloneSpec);
        }
    }

    /**
     * Validates single clone spec.
     */
    private static void validate(SingleCloneCreationSpec singleCloneCreateSpec) throws ClonePrepInvalidParamFault {
        validateNotNull(singleCloneCreateSpec, "SingleCloneCreationSpec");
        // cloneName, cloneUUID and guestComputerName are required in every mode; only
        // machinePassword depends on the out-of-band flag.
        validateNotBlank(singleCloneCreateSpec.cloneName, "SingleCloneCreationSpec.cloneName");
        validateNotBlank(singleCloneCreateSpec.cloneUUID, "SingleCloneCreationSpec.cloneUUID");

        // Guest Computer Name.
        validateNotBlank(singleCloneCreateSpec.guestComputerName, "SingleCloneCreationSpec.guestComputerName");
        // length() is reached only after the non-blank check has rejected null; 15 characters pass
        // and 16 fail.
        validateMax(singleCloneCreateSpec.guestComputerName.length(), 15,
                       "SingleCloneCreationSpec.guestComputerName length");

        // Machine account password.
        boolean passwordRequired = ClonePrepContext.get().isOutOfBandAdOperation();
        // A machine password is required only in out-of-band mode; otherwise a null or blank
        // password passes.
        if (passwordRequired) {
            validateNotBlank(singleCloneCreateSpec.machinePassword, "SingleCloneCreationSpec.machinePassword");
        }
    }

    /**
     * Validates single clone resync specs.
     */
    private static void validate(SingleCloneResyncSpec[] singleCloneResyncSpecs) throws ClonePrepInvalidParamFault {
        validateNotNull(singleCloneResyncSpecs, "SingleCloneResyncSpec array");
        for (SingleCloneResyncSpec singleCloneResyncSpec : singleCloneResyncSpecs) {
            validate(singleCloneResyncSpec);
        }
    }

    /**
     * Validates single clone resync spec.
     */
    private static void validate(SingleCloneResyncSpec singleCloneResyncSpec) throws ClonePrepInvalidParamFault {
        // Unlike creation specs, no clone name or guest computer name is checked here; only
        // cloneUUID and, in out-of-band mode, machinePassword are checked.
        validateNotNull(singleCloneResyncSpec, "SingleCloneResyncSpec");

        // As in creation specs, a null or blank cloneUUID is rejected.
        validateNotBlank(singleCloneResyncSpec.cloneUUID, "SingleCloneResyncSpec.cloneUUID");

        // Machine account password.
        boolean passwordRequired = ClonePrepContext.get().isOutOfBandAdOperation();
        if (passwordRequired) {
            validateNotBlank(singleCloneResyncSpec.machinePassword, "SingleCloneResyncSpec.machinePassword");
        }
    }

}
