package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for VM Folder enums
 */
public interface VMFolderEnums {

    /**
     * This enumeration defines the type of a VM Folder object
     */
    public static enum VMFolderType {

        /**
         * Only DATACENTER and FOLDER can be chosen for a pool or farm. OTHER covers every
         * remaining folder type.
         */
        @ApiEnum("A datacenter that serves as a folder suitable for use in desktop pool/farm.")
        DATACENTER,

        @ApiEnum("A regular folder suitable for use in desktop pool/farm.")
        FOLDER,

        @ApiEnum("Other folder type that cannot be used in desktop pool/farm.")
        OTHER
    }

    /**
     * This enumeration defines the possible reasons that may preclude this VM folder from being
     * used in desktop pool/farm.
     */
    public static enum VMFolderIncompatibleReason {

        /**
         * These reasons are independent of VMFolderType. VMFolderInfo keeps them in a list, so
         * several can apply to one folder.
         */
        @ApiEnum("When the VM folder is in use by another desktop/farm,"
                + " this cannot be used in desktop pool/farm.")
        IN_USE,

        /**
         * This reason blocks only linked and instant clone pools or farms. Other pool kinds are
         * not ruled out by it.
         */
        @ApiEnum("When the VM folder currently holds View Composer or Instant Clone Engine replicas"
                + " this VM folder cannot be used in linked or instant clone desktop pool/farm.")
        REPLICA_FOLDER

    }

}
