package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface to hold virtual machine related enumerations
 */
public interface VirtualMachineEnums {

    /**
     * This enumeration defines the possible reasons that may preclude this VM from being
     * used in build desktop pool or farm.
     */
    public static enum VirtualMachineIncompatibleReason {

        /**
         * Both LOCAL and NON_LOCAL rule out the base VM. They differ only in whether the owning
         * pool or farm is local.
         */
        @ApiEnum("When this base VM is already a machine that belongs to a local manual or automatic desktop pool or farm.")
        IN_USE_BY_LOCAL_DESKTOP_POOL,

        @ApiEnum("When this base VM is already a machine that belongs to a non-local manual or automatic desktop pool or farm.")
        IN_USE_BY_NON_LOCAL_DESKTOP_POOL,

        /**
         * Replicas, base images and instant clone internal VMs are clone machinery, so each is
         * rejected as a base VM.
         */
        @ApiEnum("When this VM is a View Composer replica.")
        VIEW_COMPOSER_REPLICA,

        @ApiEnum("When this VM is a View Composer base image.")
        VIEW_COMPOSER_BASE_IMAGE,

        /**
         * The result depends on enableServerInSingleUserMode. Toggling that setting can change
         * whether a VM reports this reason.
         */
        @ApiEnum("When this VM has an unsupported machine operating system. "
                + "Certain desktop server operating systems are only supported when "
                + "SettingsInfo.GeneralSettings.enableServerInSingleUserMode is true.")
        UNSUPPORTED_OS,

        @ApiEnum("When this VM has an unsupported GRID virtual GPU.")
        INCOMPATIBLE_GRID_VGPUS,

        @ApiEnum("When this VM is a Instant Clone Engine internal virtual machine.")
        INSTANT_INTERNAL,

        @ApiEnum("When this VM is an Instant Clone base image.")
	INSTANT_CLONE_BASE_IMAGE
    }

}
