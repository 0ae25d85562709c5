/*
 * Builds the property paths of a VirtualMachineWindowsQuiesceSpec record; prefix "q" yields
 * "q.timeout" and "q.vssBackupContext".
 */
package com.vmware.vim.constants.vim.vm;

public final class WINDOWS_QUIESCE_SPEC {
    public final static String NS_TYPE_ = "vim25:VirtualMachineWindowsQuiesceSpec";


    public final static String TYPE_ = "VirtualMachineWindowsQuiesceSpec";

    public final String DYNAMIC_TYPE;
    public final String TIMEOUT;
    public final String VSS_BACKUP_TYPE;
    public final String VSS_BOOTABLE_SYSTEM_STATE;
    public final String VSS_PARTIAL_FILE_SUPPORT;
    public final String VSS_BACKUP_CONTEXT;


    /**
     * All six fields are plain path strings; a null prefix turns into the text "null" in each one.
     */
    public WINDOWS_QUIESCE_SPEC(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        TIMEOUT=prefix+".timeout";
        VSS_BACKUP_TYPE=prefix+".vssBackupType";
        VSS_BOOTABLE_SYSTEM_STATE=prefix+".vssBootableSystemState";
        VSS_PARTIAL_FILE_SUPPORT=prefix+".vssPartialFileSupport";
        VSS_BACKUP_CONTEXT=prefix+".vssBackupContext";
    }

}
