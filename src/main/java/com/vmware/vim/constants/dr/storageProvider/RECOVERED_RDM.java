/*
 * Holds dotted path strings for a recovered RDM's fields, each the constructor's root prefix plus
 * a fixed suffix; it has no repeated elements, so it has no length paths or nested helpers.
 */
package com.vmware.vim.constants.dr.storageProvider;

/*
 * RECOVERED_RDM
 * ================================
 */
public final class RECOVERED_RDM {
    // Element paths
    public final String DYNAMIC_TYPE;
    public final String PROTECTED_LUN_UUID;
    public final String RECOVERED_LUN_UUID;
    public final String DEVICE;
    public final String DEVICE_NAME;
    public final String DEVICE_GROUP;
    public final String DEVICE_GROUP_NAME;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderRecoveredRdm";
    public static final String TYPE_ = "DrStorageProviderRecoveredRdm";

    // Constructor & initializer
    public RECOVERED_RDM(final String root) {
        DYNAMIC_TYPE = root + ".dynamicType";
        // With root "r", the two LUN paths are "r.protectedLunUuid" and "r.recoveredLunUuid".
        PROTECTED_LUN_UUID = root + ".protectedLunUuid";
        RECOVERED_LUN_UUID = root + ".recoveredLunUuid";
        DEVICE = root + ".device";
        DEVICE_NAME = root + ".deviceName";
        // Device and device group each have one path for the value and a separate path for its
        // name.
        DEVICE_GROUP = root + ".deviceGroup";
        DEVICE_GROUP_NAME = root + ".deviceGroupName";
    }
}
