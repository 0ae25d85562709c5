/*
 * Holds precomputed dotted path strings for the fields of a recovered group, each formed by
 * appending a fixed suffix to the root prefix given to the constructor. Every field is final and
 * set once in the constructor, so an instance never changes after creation. Each of the eight
 * repeated elements gets a plain path, two length paths and a nested helper object built from that
 * same plain path, so the nested paths continue beneath the parent element.
 */
package com.vmware.vim.constants.dr.storageProvider;

/*
 * RECOVERED_GROUP
 * ================================
 */
public final class RECOVERED_GROUP {
    // Element paths
    public final String DYNAMIC_TYPE;
    /**
     * WARNING_CNT and ERROR_CNT are single-value paths with no length paths or nested helper.
     */
    public final String WARNING_CNT;
    public final String ERROR_CNT;
    public final String DEVICE_GROUP;
    /**
     * The two length paths differ only in the underscore: with root "g" they are
     * "g.deviceGroup._length" and "g.deviceGroup.length".
     */
    public final String DEVICE_GROUP_LENGTH_;
    public final String DEVICE_GROUP_LENGTH_PC;
    /**
     * Receives the same prefix as DEVICE_GROUP, so its paths sit one level below
     * "root.deviceGroup".
     */
    public final RECOVERED_DEVICE_GROUP DEVICE_GROUP_;
    public final String FAILED_DEVICE_GROUP;
    public final String FAILED_DEVICE_GROUP_LENGTH_;
    public final String FAILED_DEVICE_GROUP_LENGTH_PC;
    public final FAILED_DEVICE_GROUP FAILED_DEVICE_GROUP_;
    public final String DEVICE;
    public final String DEVICE_LENGTH_;
    public final String DEVICE_LENGTH_PC;
    public final RECOVERED_DEVICE DEVICE_;
    public final String FAILED_DEVICE;
    public final String FAILED_DEVICE_LENGTH_;
    public final String FAILED_DEVICE_LENGTH_PC;
    public final FAILED_DEVICE FAILED_DEVICE_;
    public final String DATASTORE;
    public final String DATASTORE_LENGTH_;
    public final String DATASTORE_LENGTH_PC;
    public final RECOVERED_DATASTORE DATASTORE_;
    public final String FAILED_DATASTORE;
    public final String FAILED_DATASTORE_LENGTH_;
    public final String FAILED_DATASTORE_LENGTH_PC;
    public final FAILED_DATASTORE FAILED_DATASTORE_;
    public final String RDM;
    public final String RDM_LENGTH_;
    public final String RDM_LENGTH_PC;
    public final RECOVERED_RDM RDM_;
    public final String FAILED_RDM;
    public final String FAILED_RDM_LENGTH_;
    public final String FAILED_RDM_LENGTH_PC;
    public final FAILED_RDM FAILED_RDM_;

    // Namespace types
    public static final String NS_TYPE_ = "dr0:DrStorageProviderRecoveredGroup";
    /**
     * NS_TYPE_ is TYPE_ with a "dr0:" prefix; both are static and do not depend on any root.
     */
    public static final String TYPE_ = "DrStorageProviderRecoveredGroup";

    // Constructor & initializer
    public RECOVERED_GROUP(final String root) {
        // Plain string concatenation: an empty root yields ".dynamicType" and a null root yields
        // "null.dynamicType", because Java renders null as text; the root is not checked.
        DYNAMIC_TYPE = root + ".dynamicType";
        WARNING_CNT = root + ".warningCnt";
        ERROR_CNT = root + ".errorCnt";
        DEVICE_GROUP = root + ".deviceGroup";
        DEVICE_GROUP_LENGTH_ = root + ".deviceGroup._length";
        DEVICE_GROUP_LENGTH_PC = root + ".deviceGroup.length";
        // Nested helpers are created eagerly, so constructing one RECOVERED_GROUP also constructs
        // eight nested helper objects.
        DEVICE_GROUP_ = new RECOVERED_DEVICE_GROUP(root + ".deviceGroup");
        FAILED_DEVICE_GROUP = root + ".failedDeviceGroup";
        FAILED_DEVICE_GROUP_LENGTH_ = root + ".failedDeviceGroup._length";
        FAILED_DEVICE_GROUP_LENGTH_PC = root + ".failedDeviceGroup.length";
        FAILED_DEVICE_GROUP_ = new FAILED_DEVICE_GROUP(root + ".failedDeviceGroup");
        DEVICE = root + ".device";
        DEVICE_LENGTH_ = root + ".device._length";
        DEVICE_LENGTH_PC = root + ".device.length";
        DEVICE_ = new RECOVERED_DEVICE(root + ".device");
        FAILED_DEVICE = root + ".failedDevice";
        FAILED_DEVICE_LENGTH_ = root + ".failedDevice._length";
        FAILED_DEVICE_LENGTH_PC = root + ".failedDevice.length";
        FAILED_DEVICE_ = new FAILED_DEVICE(root + ".failedDevice");
        DATASTORE = root + ".datastore";
        DATASTORE_LENGTH_ = root + ".datastore._length";
        DATASTORE_LENGTH_PC = root + ".datastore.length";
        DATASTORE_ = new RECOVERED_DATASTORE(root + ".datastore");
        FAILED_DATASTORE = root + ".failedDatastore";
        FAILED_DATASTORE_LENGTH_ = root + ".failedDatastore._length";
        FAILED_DATASTORE_LENGTH_PC = root + ".failedDatastore.length";
        FAILED_DATASTORE_ = new FAILED_DATASTORE(root + ".failedDatastore");
        RDM = root + ".rdm";
        RDM_LENGTH_ = root + ".rdm._length";
        RDM_LENGTH_PC = root + ".rdm.length";
        RDM_ = new RECOVERED_RDM(root + ".rdm");
        FAILED_RDM = root + ".failedRdm";
        FAILED_RDM_LENGTH_ = root + ".failedRdm._length";
        FAILED_RDM_LENGTH_PC = root + ".failedRdm.length";
        FAILED_RDM_ = new FAILED_RDM(root + ".failedRdm");
    }
}
