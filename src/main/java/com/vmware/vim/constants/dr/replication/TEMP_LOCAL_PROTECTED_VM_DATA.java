/*
 * Builds the full set of property paths for a DrReplicationTempLocalProtectedVmData value from one
 * prefix. A scalar field gets a single path. A structured field gets both its own path and a
 * builder of the matching type rooted at that path, so deeper fields can be addressed. An array
 * field also gets two length paths, one ending in ._length and one in .length. The constructor
 * sets every field in declaration order, and the object is immutable afterwards.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.vimext.DEVICE_INFO;
import com.vmware.vim.constants.dr.vimext.DIRECTORY_LOCATION;
import com.vmware.vim.constants.dr.vimext.FILE_INFO;
import com.vmware.vim.constants.dr.vimext.FILE_LOCATION;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class TEMP_LOCAL_PROTECTED_VM_DATA {
    public final String DYNAMIC_TYPE;
    public final String REF;
    public final String STATE;
    public final String VM_REF;
    public final String VM_ID;
    public final String NAME;
    public final String BIOS_UUID;
    public final String INSTANCE_UUID;
    public final String PARENT_REF;
    public final String CONFIG_FILE_LOCATION;
    public final FILE_LOCATION CONFIG_FILE_LOCATION_;
    public final String SNAPSHOT_DIRECTORY;
    public final DIRECTORY_LOCATION SNAPSHOT_DIRECTORY_;
    public final String SUSPEND_DIRECTORY;
    public final DIRECTORY_LOCATION SUSPEND_DIRECTORY_;
    public final String LOG_DIRECTORY;
    public final DIRECTORY_LOCATION LOG_DIRECTORY_;
    public final String REPLICABLE_DEVICES;
    public final String REPLICABLE_DEVICES_LENGTH_;
    public final String REPLICABLE_DEVICES_LENGTH_PC;
    public final VIRTUAL_DEVICE REPLICABLE_DEVICES_;
    public final String LOGS_MIRRORED;
    public final String FT_MIRRORED;
    public final String EXCLUDED_DEVICE_KEYS;
    public final String EXCLUDED_DEVICE_KEYS_LENGTH_;
    public final String EXCLUDED_DEVICE_KEYS_LENGTH_PC;
    public final String USER_PROTECTED_DEVICES;
    public final String USER_PROTECTED_DEVICES_LENGTH_;
    public final String USER_PROTECTED_DEVICES_LENGTH_PC;
    public final DEVICE_INFO USER_PROTECTED_DEVICES_;
    public final String PROVIDER_PROTECTED_DEVICES;
    public final String PROVIDER_PROTECTED_DEVICES_LENGTH_;
    public final String PROVIDER_PROTECTED_DEVICES_LENGTH_PC;
    public final DEVICE_INFO PROVIDER_PROTECTED_DEVICES_;
    public final String FILE_INFO;
    public final FILE_INFO FILE_INFO_;
    public final String UNRESOLVED_DEVICE_KEYS;
    public final String UNRESOLVED_DEVICE_KEYS_LENGTH_;
    public final String UNRESOLVED_DEVICE_KEYS_LENGTH_PC;
    public final String DR_VM_IDENTITY;
    public static final String NS_TYPE_ = "dr0:DrReplicationTempLocalProtectedVmData";
    public static final String TYPE_ = "DrReplicationTempLocalProtectedVmData";
    /**
     * Every path is computed once, here, by string concatenation; a null basePath is not checked
     * and yields paths that begin with "null".
     */
    public TEMP_LOCAL_PROTECTED_VM_DATA(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.REF = basePath + ".ref";
        this.STATE = basePath + ".state";
        this.VM_REF = basePath + ".vmRef";
        this.VM_ID = basePath + ".vmId";
        this.NAME = basePath + ".name";
        this.BIOS_UUID = basePath + ".biosUUID";
        this.INSTANCE_UUID = basePath + ".instanceUUID";
        this.PARENT_REF = basePath + ".parentRef";
        // The String and the FILE_LOCATION builder share the prefix basePath.configFileLocation,
        // so the string names the whole value and the builder's fields name its parts.
        this.CONFIG_FILE_LOCATION = basePath + ".configFileLocation";
        this.CONFIG_FILE_LOCATION_ = new FILE_LOCATION(basePath + ".configFileLocation");
        // Three directory fields use the same DIRECTORY_LOCATION builder type with different
        // roots; for example, basePath "vm" gives the roots "vm.snapshotDirectory",
        // "vm.suspendDirectory" and "vm.logDirectory".
        this.SNAPSHOT_DIRECTORY = basePath + ".snapshotDirectory";
        this.SNAPSHOT_DIRECTORY_ = new DIRECTORY_LOCATION(basePath + ".snapshotDirectory");
        this.SUSPEND_DIRECTORY = basePath + ".suspendDirectory";
        this.SUSPEND_DIRECTORY_ = new DIRECTORY_LOCATION(basePath + ".suspendDirectory");
        this.LOG_DIRECTORY = basePath + ".logDirectory";
        this.LOG_DIRECTORY_ = new DIRECTORY_LOCATION(basePath + ".logDirectory");
        this.REPLICABLE_DEVICES = basePath + ".replicableDevices";
        this.REPLICABLE_DEVICES_LENGTH_ = basePath + ".replicableDevices._length";
        this.REPLICABLE_DEVICES_LENGTH_PC = basePath + ".replicableDevices.length";
        // The element paths of replicableDevices come from a VIRTUAL_DEVICE builder, taken from
        // the vim.vm.device constants package and rooted at the array path.
        this.REPLICABLE_DEVICES_ = new VIRTUAL_DEVICE(basePath + ".replicableDevices");
        this.LOGS_MIRRORED = basePath + ".logsMirrored";
        this.FT_MIRRORED = basePath + ".ftMirrored";
        // excludedDeviceKeys and unresolvedDeviceKeys get only their own path and two length
        // paths, with no element builder.
        this.EXCLUDED_DEVICE_KEYS = basePath + ".excludedDeviceKeys";
        this.EXCLUDED_DEVICE_KEYS_LENGTH_ = basePath + ".excludedDeviceKeys._length";
        this.EXCLUDED_DEVICE_KEYS_LENGTH_PC = basePath + ".excludedDeviceKeys.length";
        this.USER_PROTECTED_DEVICES = basePath + ".userProtectedDevices";
        this.USER_PROTECTED_DEVICES_LENGTH_ = basePath + ".userProtectedDevices._length";
        this.USER_PROTECTED_DEVICES_LENGTH_PC = basePath + ".userProtectedDevices.length";
        // userProtectedDevices and providerProtectedDevices both use DEVICE_INFO builders, told
        // apart only by their roots.
        this.USER_PROTECTED_DEVICES_ = new DEVICE_INFO(basePath + ".userProtectedDevices");
        this.PROVIDER_PROTECTED_DEVICES = basePath + ".providerProtectedDevices";
        this.PROVIDER_PROTECTED_DEVICES_LENGTH_ = basePath + ".providerProtectedDevices._length";
        this.PROVIDER_PROTECTED_DEVICES_LENGTH_PC = basePath + ".providerProtectedDevices.length";
        this.PROVIDER_PROTECTED_DEVICES_ = new DEVICE_INFO(basePath + ".providerProtectedDevices");
        // The FILE_INFO String field shares its name with the imported FILE_INFO type. The
        // declaration of FILE_INFO_ still resolves to the class, because Java looks up types and
        // variables separately.
        this.FILE_INFO = basePath + ".fileInfo";
        this.FILE_INFO_ = new FILE_INFO(basePath + ".fileInfo");
        this.UNRESOLVED_DEVICE_KEYS = basePath + ".unresolvedDeviceKeys";
        this.UNRESOLVED_DEVICE_KEYS_LENGTH_ = basePath + ".unresolvedDeviceKeys._length";
        this.UNRESOLVED_DEVICE_KEYS_LENGTH_PC = basePath + ".unresolvedDeviceKeys.length";
        this.DR_VM_IDENTITY = basePath + ".drVmIdentity";
    }
}   // class
