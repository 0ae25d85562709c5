/*
 * Builds dotted property-path strings under a prefix chosen by the caller, and keeps the
 * namespaced and plain type names as static constants. The constructor appends each property name
 * after a '.'. For each of the two array properties it also derives "_length" and "length" paths
 * and passes the array path to a nested path builder, so one instance builds the whole tree of
 * paths at once.
 */
package com.vmware.vim.constants.vim;

public final class HTTP_NFC_LEASE_INFO {
    public static final String NS_TYPE_ = "vim25:HttpNfcLeaseInfo";
    public static final String TYPE_ = "HttpNfcLeaseInfo";

    public final String DYNAMIC_TYPE;
    public final String LEASE;
    public final String ENTITY;
    public final String DEVICE_URL;
    public final String DEVICE_URL_LENGTH_;
    public final String DEVICE_URL_LENGTH_PC;
    public final HTTP_NFC_LEASE_DEVICE_URL DEVICE_URL_;
    public final String TOTAL_DISK_CAPACITY_IN_KB;
    public final String LEASE_TIMEOUT;
    public final String HOST_MAP;
    public final String HOST_MAP_LENGTH_;
    public final String HOST_MAP_LENGTH_PC;
    public final HTTP_NFC_LEASE_DATASTORE_LEASE_INFO HOST_MAP_;

    public HTTP_NFC_LEASE_INFO(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        LEASE = prefix + '.' + "lease";
        ENTITY = prefix + '.' + "entity";
        DEVICE_URL = prefix + '.' + "deviceUrl";
        // With prefix "lease" this gives "lease.deviceUrl._length", and the next line gives
        // "lease.deviceUrl.length".
        DEVICE_URL_LENGTH_ = DEVICE_URL + '.' + "_length";
        DEVICE_URL_LENGTH_PC = DEVICE_URL + '.' +  "length";
        // Must come after DEVICE_URL is assigned, because Java will not compile a read of a blank
        // final field before it is set.
        DEVICE_URL_ = new HTTP_NFC_LEASE_DEVICE_URL(DEVICE_URL);
        TOTAL_DISK_CAPACITY_IN_KB = prefix + '.' + "totalDiskCapacityInKB";
        LEASE_TIMEOUT = prefix + '.' + "leaseTimeout";
        HOST_MAP = prefix + '.' + "hostMap";
        HOST_MAP_LENGTH_ = HOST_MAP + '.' + "_length";
        HOST_MAP_LENGTH_PC = HOST_MAP + '.' +  "length";
        HOST_MAP_ = new HTTP_NFC_LEASE_DATASTORE_LEASE_INFO(HOST_MAP);
	}
}
