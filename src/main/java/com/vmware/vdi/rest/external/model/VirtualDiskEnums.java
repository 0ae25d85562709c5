/*
 * Holds the reasons a virtual disk cannot serve as a persistent disk, as five constants whose
 * ApiEnum text documents each one in the API.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for VirtualDisk enums
 */
public interface VirtualDiskEnums {

    /**
     * This enumeration defines the incompatible reason for a virtual disk.
     */
    public static enum VirtualDiskIncompatibleReason {

        @ApiEnum("Replica Disks are not compatible to be used as Persistent disk.")
        REPLICA_DISK,

        @ApiEnum("Internal disk are not compatible to be used as Persistent disk.")
        INTERNAL_DISK,

        @ApiEnum("Disposable disk are not compatible to be used as Persistent disk.")
        DISPOSABLE_DISK,

        /**
         * Unlike the other four, which each name a kind of disk, this constant marks a disk that
         * has already been imported as a persistent disk.
         */
        @ApiEnum("Disk already imported as persistent disk.")
        DISK_ALREADY_IN_USE,

        /**
         * The last constant has no trailing comma, so a new constant goes after it with a comma
         * added.
         */
        @ApiEnum("Instant clone internal disk is not compatible to be a Persistent disk.")
        INSTANT_CLONE_INTERNAL_DISK

    }
}
