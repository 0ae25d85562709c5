/*
 * Builds dotted paths for a protected VM's info from one prefix. Scalar properties get one string
 * each. The config file and the snapshot, suspend and log directories also get nested
 * FILE_LOCATION or DIRECTORY_LOCATION path objects on the same sub-prefix. The replicable device
 * array gets "._length" and ".length" variants plus a VIRTUAL_DEVICE object.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.vimext.DIRECTORY_LOCATION;
import com.vmware.vim.constants.dr.vimext.FILE_LOCATION;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class PROTECTED_VM_VM_INFO
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmVmInfo";
    public static final String TYPE_ = "DrReplicationProtectedVmVmInfo";

    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String BIOS_UUID;
    public final String INSTANCE_UUID;
    public final String PRODUCTION_VM_INVALID;
    public final String PRODUCTION_VM_FAULT;
    public final String NAME;
    public final String CONFIG_FILE_LOCATION;
    public final FILE_LOCATION CONFIG_FILE_LOCATION_;
    public final String SNAPSHOT_DIRECTORY;
    public final DIRECTORY_LOCATION SNAPSHOT_DIRECTORY_;
    public final String SUSPEND_DIRECTORY;
    public final DIRECTORY_LOCATION SUSPEND_DIRECTORY_;
    public final String LOG_DIRECTORY;
    public final DIRECTORY_LOCATION LOG_DIRECTORY_;
    public final String REPLICABLE_DEVICE;
    public final String REPLICABLE_DEVICE_LENGTH_;
    public final String REPLICABLE_DEVICE_LENGTH_PC;
    public final VIRTUAL_DEVICE REPLICABLE_DEVICE_;

    public PROTECTED_VM_VM_INFO(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.VM = path + ".vm";
        // The property names keep upper-case "UUID", so with prefix "v" these give "v.biosUUID"
        // and "v.instanceUUID".
        this.BIOS_UUID = path + ".biosUUID";
        this.INSTANCE_UUID = path + ".instanceUUID";
        this.PRODUCTION_VM_INVALID = path + ".productionVmInvalid";
        this.PRODUCTION_VM_FAULT = path + ".productionVmFault";
        this.NAME = path + ".name";
        this.CONFIG_FILE_LOCATION = path + ".configFileLocation";
        CONFIG_FILE_LOCATION_ = new FILE_LOCATION(path + ".configFileLocation");
        this.SNAPSHOT_DIRECTORY = path + ".snapshotDirectory";
        // Three DIRECTORY_LOCATION objects are built, each on its own directory prefix. With
        // prefix "v", the snapshot one starts from "v.snapshotDirectory" and the log one from
        // "v.logDirectory".
        SNAPSHOT_DIRECTORY_ = new DIRECTORY_LOCATION(path + ".snapshotDirectory");
        this.SUSPEND_DIRECTORY = path + ".suspendDirectory";
        SUSPEND_DIRECTORY_ = new DIRECTORY_LOCATION(path + ".suspendDirectory");
        this.LOG_DIRECTORY = path + ".logDirectory";
        LOG_DIRECTORY_ = new DIRECTORY_LOCATION(path + ".logDirectory");
        this.REPLICABLE_DEVICE = path + ".replicableDevice";
        this.REPLICABLE_DEVICE_LENGTH_ = path + ".replicableDevice._length";
        this.REPLICABLE_DEVICE_LENGTH_PC = path + ".replicableDevice.length";
        // REPLICABLE_DEVICE_ uses a type from another package than the other nested objects, but
        // it is likewise constructed from a single prefix string.
        REPLICABLE_DEVICE_ = new VIRTUAL_DEVICE(path + ".replicableDevice");
    }
}
