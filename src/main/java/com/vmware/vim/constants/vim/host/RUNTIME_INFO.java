/*
 * Builds property-path strings for host runtime data from one prefix. Every nested helper,
 * including those imported from the cluster, encryption and vsan packages, is constructed with the
 * prefix plus its own segment. One RUNTIME_INFO therefore eagerly creates the whole helper tree,
 * and any leaf path can be reached by chaining fields. Most nested members come in pairs: the
 * plain String names the sub-object's own path, and the underscore-suffixed field exposes the
 * paths of its members.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.cluster.DAS_FDM_HOST_STATE;
import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;
import com.vmware.vim.constants.vim.vsan.host.VSAN_RUNTIME_INFO;

/**
 * Every field is final and assigned exactly once, so an instance can be shared after construction.
 * Concatenation turns a null prefix into "null", giving paths such as "null.powerState".
 */
public final class RUNTIME_INFO {
    public static final String TYPE_ = "HostRuntimeInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String CONNECTION_STATE;
    public final String POWER_STATE;
    public final String STANDBY_MODE;
    public final String IN_MAINTENANCE_MODE;
    public final String IN_QUARANTINE_MODE;
    public final String BOOT_TIME;
    public final String HEALTH_SYSTEM_RUNTIME;
    public final HEALTH_STATUS_SYSTEM_RUNTIME HEALTH_SYSTEM_RUNTIME_;
    public final String DAS_HOST_STATE;
    public final DAS_FDM_HOST_STATE DAS_HOST_STATE_;
    public final String TPM_PCR_VALUES;
    public final String TPM_PCR_VALUES_LENGTH_;
    public final String TPM_PCR_VALUES_LENGTH_PC;
    public final TPM_DIGEST_INFO TPM_PCR_VALUES_;
    public final String VSAN_RUNTIME_INFO;
    public final VSAN_RUNTIME_INFO VSAN_RUNTIME_INFO_;
    public final String NETWORK_RUNTIME_INFO;
    public final RUNTIME_INFO_NETWORK_RUNTIME_INFO NETWORK_RUNTIME_INFO_;
    public final String V_FLASH_RESOURCE_RUNTIME_INFO;
    public final VFLASH_MANAGER_VFLASH_RESOURCE_RUN_TIME_INFO V_FLASH_RESOURCE_RUNTIME_INFO_;
    public final String HOST_MAX_VIRTUAL_DISK_CAPACITY;
    public final String CRYPTO_STATE;
    public final String CRYPTO_KEY_ID;
    public final CRYPTO_KEY_ID CRYPTO_KEY_ID_;
    public final String STATELESS_NVDS_MIGRATION_READY;
    public final String STATE_ENCRYPTION;
    public final RUNTIME_INFO_STATE_ENCRYPTION_INFO STATE_ENCRYPTION_;

    /**
     * Each helper is built on exactly the string its plain sibling holds. This keeps a pair such
     * as HEALTH_SYSTEM_RUNTIME and HEALTH_SYSTEM_RUNTIME_ aligned, because both start from arg +
     * ".healthSystemRuntime".
     */
    public RUNTIME_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        CONNECTION_STATE = arg + ".connectionState";
        POWER_STATE = arg + ".powerState";
        STANDBY_MODE = arg + ".standbyMode";
        IN_MAINTENANCE_MODE = arg + ".inMaintenanceMode";
        IN_QUARANTINE_MODE = arg + ".inQuarantineMode";
        BOOT_TIME = arg + ".bootTime";
        HEALTH_SYSTEM_RUNTIME = arg + ".healthSystemRuntime";
        HEALTH_SYSTEM_RUNTIME_ = new HEALTH_STATUS_SYSTEM_RUNTIME(arg + ".healthSystemRuntime");
        DAS_HOST_STATE = arg + ".dasHostState";
        // DAS_FDM_HOST_STATE comes from the cluster package but follows the same prefix
        // convention. Under prefix "h" its paths start with "h.dasHostState".
        DAS_HOST_STATE_ = new DAS_FDM_HOST_STATE(arg + ".dasHostState");
        TPM_PCR_VALUES = arg + ".tpmPcrValues";
        TPM_PCR_VALUES_LENGTH_ = arg + ".tpmPcrValues._length";
        TPM_PCR_VALUES_LENGTH_PC = arg + ".tpmPcrValues.length";
        // tpmPcrValues is an array member, so it gets both length paths as well as a
        // TPM_DIGEST_INFO helper whose paths start with "h.tpmPcrValues".
        TPM_PCR_VALUES_ = new TPM_DIGEST_INFO(arg + ".tpmPcrValues");
        VSAN_RUNTIME_INFO = arg + ".vsanRuntimeInfo";
        VSAN_RUNTIME_INFO_ = new VSAN_RUNTIME_INFO(arg + ".vsanRuntimeInfo");
        NETWORK_RUNTIME_INFO = arg + ".networkRuntimeInfo";
        // This helper chains deeper. For prefix "h",
        // NETWORK_RUNTIME_INFO_.NETWORK_RESOURCE_RUNTIME_.PNIC_RESOURCE_INFO_.PNIC_DEVICE is
        // "h.networkRuntimeInfo.networkResourceRuntime.pnicResourceInfo.pnicDevice".
        NETWORK_RUNTIME_INFO_ = new RUNTIME_INFO_NETWORK_RUNTIME_INFO(arg + ".networkRuntimeInfo");
        V_FLASH_RESOURCE_RUNTIME_INFO = arg + ".vFlashResourceRuntimeInfo";
        // The segment is "vFlashResourceRuntimeInfo" with a lowercase v. It has to match what the
        // VFLASH_MANAGER_VFLASH_RESOURCE_RUN_TIME_INFO helper receives, so both use the same
        // literal.
        V_FLASH_RESOURCE_RUNTIME_INFO_ = new VFLASH_MANAGER_VFLASH_RESOURCE_RUN_TIME_INFO(arg + ".vFlashResourceRuntimeInfo");
        HOST_MAX_VIRTUAL_DISK_CAPACITY = arg + ".hostMaxVirtualDiskCapacity";
        CRYPTO_STATE = arg + ".cryptoState";
        CRYPTO_KEY_ID = arg + ".cryptoKeyId";
        // The field and the imported type share the name CRYPTO_KEY_ID. The declared type resolves
        // through the import, while the String field holds the plain path.
        CRYPTO_KEY_ID_ = new CRYPTO_KEY_ID(arg + ".cryptoKeyId");
        STATELESS_NVDS_MIGRATION_READY = arg + ".statelessNvdsMigrationReady";
        STATE_ENCRYPTION = arg + ".stateEncryption";
        // Under prefix "h", STATE_ENCRYPTION_.PROTECTION_MODE is
        // "h.stateEncryption.protectionMode".
        STATE_ENCRYPTION_ = new RUNTIME_INFO_STATE_ENCRYPTION_INFO(arg + ".stateEncryption");
    }
}
